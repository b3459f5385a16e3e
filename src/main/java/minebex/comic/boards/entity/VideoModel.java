/*
 * A plain video record holding an image, title, duration, link and tag text.
 */
package minebex.comic.boards.entity;

public class VideoModel {
    public String title;
    public String img;
    public String time;
    public String url;
    public String tags;

    /**
     * The parameters come image first, then title, which is not the order the fields are declared
     * in.
     */
    public VideoModel(String img, String title, String time, String url, String tags) {
        this.img = img;
        this.title = title;
        this.time = time;
        this.url = url;
        this.tags = tags;
    }
}
