/*
 * Reads screen sizes from the context's display metrics and converts pixels to dp by dividing by
 * density.
 */
package minebex.comic.boards.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸：像素和dp换算
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        // A 1080 px wide screen at density 3 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static float px2dip(Context context, float px) {
        // Uses the same division as getScreenWidthDp, so 300 px at density 2 gives 150 dp.
        return px / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
