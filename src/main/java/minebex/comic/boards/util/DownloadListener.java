/*
 * Callback with two outcomes: success with a local image path, or fail.
 */
package minebex.comic.boards.util;

public interface DownloadListener {
    void success(String localImg);

    void fail();
}
