package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the EpMedia library, which no registry serves: runs an ffmpeg command line with the
 * system's ffmpeg as a process on a worker thread.
 */
public class EpEditor {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * cmd holds ffmpeg's arguments separated by spaces; duration is the input's length in
     * microseconds (0 if unknown) and only scales onProgress. The listener is called on the worker
     * thread: onSuccess when ffmpeg exits with 0, onFailure otherwise.
     */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
                args.addAll(Arrays.asList(cmd.trim().split(" +")));
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = TIME.matcher(line);
                    if (m.find() && duration > 0) {
                        double seconds = Integer.parseInt(m.group(1)) * 3600
                                + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                        listener.onProgress((float) Math.min(1, seconds * 1000000 / duration));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }
}
