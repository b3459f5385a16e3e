// Stand-in for the playerplug video player library, which no registry serves: a FrameLayout that
// plays a url with android.widget.VideoView, with a full-screen mode entered from its controller.
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Plays through one VideoView that start() adds on its first call. Full screen here only moves the
 * view into the window's content area, without the landscape rotation or the action-bar hiding
 * that the library's player performs.
 */
public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private Map<String, String> headers;
    private VideoView videoView;
    private TxVideoPlayerController controller;
    private boolean started;

    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Kept for callers; VideoView is the only player here.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (videoView == null) {
            videoView = new VideoView(getContext());
            addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                    Gravity.CENTER));
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        if (url != null && headers != null) {
            videoView.setVideoURI(Uri.parse(url), headers);
        } else if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
        started = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Moves the player over the whole content area of its window.
     */
    public void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (fullScreen || content == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        moveTo(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /**
     * @return whether the player was in full screen and has left it
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        moveTo(normalParent, normalIndex, normalParams);
        fullScreen = false;
        return true;
    }

    private void moveTo(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, index, params);
        if (started) {
            videoView.start();
        }
    }

    public void release() {
        started = false;
        exitFullScreen();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
