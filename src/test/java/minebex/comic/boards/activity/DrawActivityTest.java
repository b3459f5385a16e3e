/*
 * Robolectric test of the drawing flow with native graphics, so strokes are really rasterised and
 * the saved PNG can be decoded. Ads are switched off through the static AdConfig flag before the
 * test and the earlier value is put back afterwards, because the flag is global state shared with
 * other tests. The test goes from the main screen's drawing tab to DrawActivity through the
 * captured intent, draws one diagonal stroke, saves it and checks the file on disk.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import minebex.comic.boards.App;
import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * Holds the flag's value from before the test, so reset restores it instead of forcing a fixed
     * value.
     */
    private boolean adDisable;

    @Before
    public void adsOff() {
        adDisable = AdConfig.adDisable;
        AdConfig.adDisable = true;
    }

    @After
    public void reset() {
        AdConfig.adDisable = adDisable;
    }

    // The drawing tab's start opens DrawActivity; a stroke then 保存 writes a PNG holding it in the image folder.
    @Test
    public void strokeIsSavedAsPng() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_draw).performClick();
        // The click posts work to the main looper, and idling runs that work before the next view
        // lookup.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.qib_start).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the captured intent is
        // replayed into a new controller.
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, next).setup().get();
        // The drawing surface is taken by position, as the frame's first child.
        View board = ((ViewGroup) draw.findViewById(R.id.fl_board)).getChildAt(0);
        touch(board, MotionEvent.ACTION_DOWN, 20, 20);
        touch(board, MotionEvent.ACTION_MOVE, 100, 100);
        touch(board, MotionEvent.ACTION_UP, 100, 100);
        draw.findViewById(R.id.btn_save).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(App.getContext().getImgPath()).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            png = BitmapFactory.decodeStream(in);
        }
        // The corner pixel (5, height - 5) lies off the stroke from (20,20) to (100,100), while
        // (60,60) lies on it, so different colours show the stroke reached the file.
        assertNotEquals(png.getPixel(5, png.getHeight() - 5), png.getPixel(60, 60));
    }

    /**
     * Sends one synthetic event at (x, y), with zero times and zero meta state, straight to the
     * view.
     */
    private static void touch(View board, int action, float x, float y) {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
