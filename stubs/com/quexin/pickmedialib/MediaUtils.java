package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the pickmedialib library, which no registry serves: tells the media store about a
 * new file, or removes a file's rows from it.
 */
public class MediaUtils {

    /**
     * Has the media scanner add (or update) the file at path.
     */
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void deleteVideo(Context context, String path) {
        delete(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static void deletePicture(Context context, String path) {
        delete(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static void deleteAudio(Context context, String path) {
        delete(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * Deletes the rows of that collection whose file is path; the file itself is left alone.
     */
    private static void delete(Context context, Uri collection, String path) {
        try {
            context.getContentResolver().delete(collection, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (RuntimeException e) {
            // Rows the app did not create may not be deletable; there is nothing more to do then.
            e.printStackTrace();
        }
    }
}
