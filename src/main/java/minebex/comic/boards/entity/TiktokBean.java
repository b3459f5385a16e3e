/*
 * A Tiktok-style video record stored with LitePal, with a helper that parses a JSON array of these
 * records through Gson.
 */
package minebex.comic.boards.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport implements Serializable {
    public String title;
    public String movUrl;
    public String smallUrl;
    public String videoTime;
    public String authorName;
    public List<String> tags;
    public String statDataTypeKey;

    /**
     * Joins the tags with no separator, so ["a","b"] gives "ab". A null tags list throws
     * NullPointerException in the for-each loop.
     */
    public String gettagsstr() {
        String str = "";
        for (String s : tags) {
            str += s;
        }
        return str;
    }

    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // TiktokBean elements rather than untyped maps.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
