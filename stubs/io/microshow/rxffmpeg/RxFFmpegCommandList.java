package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RxFFmpeg library, which no registry serves: collects ffmpeg's arguments.
 */
public class RxFFmpegCommandList {
    private final List<String> args = new ArrayList<>();

    public RxFFmpegCommandList append(String arg) {
        args.add(arg);
        return this;
    }

    /**
     * ffmpeg's arguments in the order appended, without the program name; RxFFmpegInvoke adds it.
     */
    public String[] build() {
        return args.toArray(new String[0]);
    }
}
