package Jni;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Stand-in for the EpMedia library, which no registry serves: asks the system's ffprobe for a
 * media file's length.
 */
public class VideoUitls {

    /**
     * The length of the media at path in microseconds, or 0 when ffprobe cannot tell. Runs ffprobe
     * on the calling thread.
     */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration", "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (process.waitFor() == 0 && line != null) {
                return (long) (Double.parseDouble(line.trim()) * 1000000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
