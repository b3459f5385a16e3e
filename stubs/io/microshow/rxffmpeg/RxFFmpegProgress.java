package io.microshow.rxffmpeg;

/**
 * Stand-in for the RxFFmpeg library, which no registry serves: one progress event of a run.
 */
public class RxFFmpegProgress {
    /**
     * Percent done, 0 to 100, and the output time reached in microseconds.
     */
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
