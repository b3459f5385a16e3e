/*
 * Robolectric test of the dubbing tab in MainActivity: it checks the counts shown in the banner
 * and in the sound grid, and that tapping a grid item opens SelectVideoActivity with that sound's
 * url. Ads are off for the test, and HTTPS image loads are routed through the proxy properties to
 * a MockWebServer that fails every request at once, so no outside network is reached.
 */
package minebex.comic.boards.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.activity.SelectVideoActivity;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.entity.AudioModel;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioFramentTest {
    private final MockWebServer images = new MockWebServer();
    private boolean adDisable;

    @Before
    public void setUp() throws Exception {
        adDisable = AdConfig.adDisable;
        AdConfig.adDisable = true;
        QueueDispatcher notFound = new QueueDispatcher();
        // With fail-fast on and an empty queue, each request gets a failure response at once
        // instead of waiting.
        notFound.setFailFast(true);
        images.setDispatcher(notFound);
        images.start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(images.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        AdConfig.adDisable = adDisable;
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        images.shutdown();
    }

    // The dubbing tab shows 5 banner and 39 grid sounds; a grid tap opens SelectVideoActivity with that sound.
    @Test
    public void gridTapOpensSelectVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_audio).performClick();
        ShadowLooper.idleMainLooper();
        // Tag "tab2" is the dubbing tab's fragment; requireView throws if its view has not been
        // created.
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").requireView();
        RecyclerView rv = tab.findViewById(R.id.rv);
        // Joining both counts into one string checks 5 banner items and 39 grid items in a single
        // assertion.
        assertEquals("5 39", ((Banner<?, ?>) tab.findViewById(R.id.banner)).getRealCount() + " " + rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectVideoActivity.class.getName(), next.getComponent().getClassName());
        // Grid position 4 must carry index 4 of getAudio2, so the grid lists those sounds in
        // order.
        assertEquals(AudioModel.getAudio2().get(4).url, next.getStringExtra("yinping"));
    }
}
