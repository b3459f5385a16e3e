/*
 * Robolectric test of VideoPlayer: playVideo's intent is replayed to build the activity, whose
 * NiceVideoPlayer holds a VideoView as its first child. The test checks that the url and the title
 * reach the player, that the first back press only leaves full screen and a second one finishes,
 * and that stopping the activity stops the video. The controller is kept in a field so tearDown
 * can destroy it and turn ads back on.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import java.util.ArrayList;

import com.video.playerplug.NiceVideoPlayer;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private ActivityController<VideoPlayer> c;

    @After
    public void tearDown() {
        c.destroy();
        AdConfig.adDisable = false;
    }

    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view showing the text; out.get(0) throws when there is none, which
        // fails the test.
        return out.get(0);
    }

    @Test
    public void playsUrlWithTitleBackLeavesFullScreenFirstStopReleases() {
        AdConfig.adDisable = true;
        Activity host = Robolectric.setupActivity(Activity.class);
        VideoPlayer.playVideo(host, "海边日落", "http://127.0.0.1/v.mp4");
        c = Robolectric.buildActivity(VideoPlayer.class, shadowOf(host).getNextStartedActivity()).setup();
        VideoPlayer act = c.get();
        NiceVideoPlayer player = act.findViewById(R.id.video_player);
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertNotNull(find(player, "海边日落"));
        // The full-screen control is found by its label text.
        find(player, "全屏").performClick();
        assertTrue(player.isFullScreen());
        act.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
        // The pause and stop pass through the controller so the lifecycle stop reaches the video.
        c.pause().stop();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
