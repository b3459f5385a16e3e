/*
 * Bridges RxFFmpeg's subscriber callbacks to a small Listener interface, dropping each callback
 * when no listener is set or the activity is finishing or destroyed.
 */
package minebex.comic.boards.util;

import android.app.Activity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Passes an ffmpeg run's callbacks on to a Listener, unless the activity is gone by then.
 */
public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
    private final Activity activity;
    private Listener listener;

    public MyRxFFmpegSubscriber(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MyRxFFmpegSubscriber setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private boolean canCall() {
        return listener != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onFinish() {
        if (canCall()) {
            // onFinish carries no result, so success is reported with the fixed message "ok".
            listener.onSuccess("ok");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (canCall()) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onCancel() {
        if (canCall()) {
            listener.cancel();
        }
    }

    @Override
    public void onError(String message) {
        if (canCall()) {
            // Errors always carry the fixed code "-1" and RxFFmpeg's own message.
            listener.onFail("-1", message);
        }
    }

    public interface Listener {
        void onSuccess(String message);

        void onFail(String code, String message);

        void onProgress(int progress);

        void cancel();
    }
}
