/*
 * Immutable record of seven strings for one comic, set once in the constructor and read through
 * getters. Being Serializable lets the whole object travel inside an Intent extra.
 */
package minebex.comic.boards.entity;

import java.io.Serializable;

/**
 * One comic row of the bundled database; travels to DetailActivity as a Serializable extra.
 */
public class DataModel implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while the field layout stays
     * compatible, so change it only when the fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String type;
    private final String renqi;
    private final String author;
    private final String miaoshu;
    private final String content;
    private final String img;

    public DataModel(String title, String type, String renqi, String author, String miaoshu, String content, String img) {
        this.title = title;
        this.type = type;
        this.renqi = renqi;
        this.author = author;
        this.miaoshu = miaoshu;
        this.content = content;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRenqi() {
        return renqi;
    }

    public String getAuthor() {
        return author;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
