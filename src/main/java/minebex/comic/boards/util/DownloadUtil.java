/*
 * Downloads one URL to a file path on a new background thread, streaming the body in 8 KB chunks,
 * and reports the outcome to a listener on the main thread. The static Companion instance holds
 * the method, so callers go through the Companion field.
 */
package minebex.comic.boards.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file. Callers reach it as DownloadUtil.Companion.downloadAudio(...).
 */
public class DownloadUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fetches url into the file at path on a worker thread, then calls listener.success(path),
         * or listener.fail() after removing any partial file, on the main thread.
         */
        public void downloadAudio(Context context, String url, String path, DownloadListener listener) {
            // Created on the calling thread but bound to the main looper, so both posted callbacks
            // run on the UI thread whichever thread calls this.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                boolean ok = false;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    // Only 2xx codes count: 200 through 299 divide to 2, while a 404 gives 4 and
                    // leaves ok false without writing anything.
                    if (conn.getResponseCode() / 100 == 2) {
                        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        // Set only after try-with-resources has closed both streams, so a failure
                        // while writing or closing still ends in fail.
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                if (ok) {
                    main.post(() -> listener.success(path));
                } else {
                    // Runs on every failure, including a non-2xx reply that never opened the file,
                    // so a file already at path is removed too.
                    new File(path).delete();
                    main.post(listener::fail);
                }
            }).start();
        }
    }
}
