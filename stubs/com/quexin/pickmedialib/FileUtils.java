package com.quexin.pickmedialib;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the pickmedialib library, which no registry serves: file names and deletion.
 */
public class FileUtils {

    /**
     * A name no other call gives: the time to the second and a random part, with no extension.
     */
    public static String getRandomFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Deletes the file at path if there is one.
     */
    public static void delFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
