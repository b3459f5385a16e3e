/*
 * playVideo() puts a title and a URL into the intent, and init() reads them back to title the top
 * bar, configure the NiceVideoPlayer with a TxVideoPlayerController and start playback at once.
 * The player held by NiceVideoPlayerManager is released in both onStop() and onDestroy(), so
 * hiding the screen ends playback. Back leaves full screen first and closes the page only on a
 * later press.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import minebex.comic.boards.ad.AdActivity;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;
import com.video.playerplug.NiceVideoPlayerManager;
import com.video.playerplug.TxVideoPlayerController;

import yidan.manhua.comg.R;

public class VideoPlayer extends AdActivity {
    @BindView(minebex.comic.boards.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(minebex.comic.boards.R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void playVideo(Context context, String title, String url){
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return minebex.comic.boards.R.layout.activity_player_video;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer(){
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // The controller is attached before start(), so its title and controls are in place when
        // playback begins.
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While the player is full screen, back only leaves full screen and the activity stays
        // open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here ends playback as soon as the screen is hidden, not only when it is
        // destroyed.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
