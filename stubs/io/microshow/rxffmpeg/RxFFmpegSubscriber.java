package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Stand-in for the RxFFmpeg library, which no registry serves: turns the events of
 * RxFFmpegInvoke.runCommandRxJava into these callbacks.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    /**
     * ffmpeg was stopped by a signal before it finished.
     */
    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegProgress event) {
        onProgress(event.progress, event.progressTime);
    }

    @Override
    public final void onError(Throwable t) {
        if (t instanceof CancellationException) {
            onCancel();
        } else {
            onError(t.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
