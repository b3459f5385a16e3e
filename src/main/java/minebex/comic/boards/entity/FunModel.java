/*
 * Builds the fixed list of function tiles, each pairing a mipmap drawable id with a title.
 */
package minebex.comic.boards.entity;

import minebex.comic.boards.R;

import java.util.ArrayList;
import java.util.List;

public class FunModel {
    public String title;
    public int img;

    public FunModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Returns a new list on every call, so callers can change it without touching anyone else's
     * copy. It has exactly ten entries, main1_fun01 through main1_fun10 in that order. Every title
     * is the empty string, so a tile is identified only by its image and its position.
     */
    public static List<FunModel> getFun(){
        List<FunModel> funModels = new ArrayList<>();
        funModels.add(new FunModel(R.mipmap.main1_fun01, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun02, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun03, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun04, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun05, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun06, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun07, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun08, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun09, ""));
        funModels.add(new FunModel(R.mipmap.main1_fun10, ""));
        return funModels;
    }
}
