/*
 * A serializable title, description, image and link record that can be passed between screens.
 */
package minebex.comic.boards.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable { //实现序列化

    public String title;
    public String img1;
    public String des;
    public String url;

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * The description field stays null when this constructor is used, so code that reads des must
     * allow null.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
}
