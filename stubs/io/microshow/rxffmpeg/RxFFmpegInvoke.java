package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the RxFFmpeg library, which no registry serves: runs the system's ffmpeg as a
 * process on an io thread and reports on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs "ffmpeg -y" with the given arguments (as RxFFmpegCommandList.build gives them). Emits
     * progress, then completes when ffmpeg exits with 0; fails with the exit code otherwise, or
     * with a CancellationException when a signal stopped ffmpeg. Cancelling the subscription ends
     * the process.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            try {
                List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y"));
                args.addAll(Arrays.asList(command));
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                emitter.setCancellable(process::destroy);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                long duration = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher d = DURATION.matcher(line);
                    Matcher t = TIME.matcher(line);
                    if (duration == 0 && d.find()) {
                        duration = micros(d);
                    } else if (t.find()) {
                        long time = micros(t);
                        int percent = duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0;
                        emitter.onNext(new RxFFmpegProgress(percent, time));
                    }
                }
                int code = process.waitFor();
                if (code == 0) {
                    emitter.onComplete();
                } else if (code > 128) {
                    emitter.tryOnError(new CancellationException("ffmpeg stopped by a signal"));
                } else {
                    emitter.tryOnError(new RuntimeException("ffmpeg exited with " + code));
                }
            } catch (IOException | InterruptedException e) {
                // After a cancel nobody listens any more, and tryOnError drops it.
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static long micros(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000000);
    }
}
