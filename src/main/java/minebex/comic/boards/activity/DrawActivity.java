/*
 * A drawing screen. Companion.show starts it with an image path, which init decodes into
 * BoardView's background; with no path or an unreadable one, the page is plain white. BoardView
 * turns touch events into a list of Paths and repaints them all on every change. save asks the
 * same view to draw into a bitmap the size of the board and writes it as a PNG, so the file holds
 * exactly what is on screen.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import minebex.comic.boards.App;
import minebex.comic.boards.R;
import minebex.comic.boards.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A drawing board: finger strokes on a blank page, or on the image given to show(); 保存 writes
 * the picture as a PNG into the app's image folder.
 */
public class DrawActivity extends BaseActivity {
    /**
     * A single static instance, so callers write DrawActivity.Companion.show(context, path).
     */
    public static final Companion Companion = new Companion();

    private BoardView board;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the board with the image at path as the background to draw on.
         */
        public void show(Context context, String path) {
            Intent intent = new Intent(context, DrawActivity.class);
            // The extra name "path" must match the one init reads back.
            intent.putExtra("path", path);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("画板");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        board = new BoardView(this);
        String path = getIntent().getStringExtra("path");
        // A null or empty extra skips decoding and leaves background null.
        if (!TextUtils.isEmpty(path)) {
            // decode may give null, and BitmapFactory also gives null for data that is not an
            // image. Either way the board falls back to a white page.
            board.background = decode(path);
        }
        FrameLayout container = findViewById(R.id.fl_board);
        container.addView(board, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    /**
     * The image at path, or null if it cannot be read.
     */
    private static Bitmap decode(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void save() {
        // Before the first layout the board has no size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (board.getWidth() == 0 || board.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        // This runs BoardView.onDraw into the bitmap, so the file gets the white page, the fitted
        // background and every stroke at the view's pixel size.
        board.draw(new Canvas(bitmap));
        // getImgPath has no trailing "/", so the File(parent, child) form supplies the separator.
        File file = new File(App.getContext().getImgPath(), "draw_" + FileUtils.getRandomFileName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file, so a failed save leaves nothing behind in the image
            // folder.
            file.delete();
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaUtils.refreshSystemMedia(mContext, file.getAbsolutePath());
        Toast.makeText(mContext, "图片已保存", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps each finger stroke as a Path and draws them over a white page or the background image,
     * fitted in the middle.
     */
    private static class BoardView extends View {
        /**
         * Strokes in drawing order, so later ones are painted over earlier ones. Nothing here ever
         * removes an entry.
         */
        private final List<Path> paths = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF dst = new RectF();
        /**
         * Set by the activity before the view is added; when null, only the white page shows under
         * the strokes.
         */
        Bitmap background;

        BoardView(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            // The width is given in dp and turned into pixels. At density 3, for example, strokes
            // are 18 px wide.
            paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (background != null) {
                // The smaller ratio keeps the whole image inside the view with its shape kept. For
                // a 1080x1920 view and a 2000x1000 image, scale = min(0.54, 1.92) = 0.54, giving
                // 1080x540 and dst (0, 690, 1080, 1230).
                float scale = Math.min(getWidth() / (float) background.getWidth(), getHeight() / (float) background.getHeight());
                float w = background.getWidth() * scale;
                float h = background.getHeight() * scale;
                dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
                canvas.drawBitmap(background, null, dst, null);
            }
            for (Path path : paths) {
                canvas.drawPath(path, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // lineTo the same point makes a tap leave a dot.
                    Path path = new Path();
                    path.moveTo(x, y);
                    path.lineTo(x, y);
                    paths.add(path);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move with no stroke begun has nothing to extend, so it is ignored.
                    if (paths.isEmpty()) {
                        return true;
                    }
                    paths.get(paths.size() - 1).lineTo(x, y);
                    break;
                default:
                    // Up, cancel and other actions add no point. The last stroke simply stays as
                    // it is, and true keeps the gesture's later events coming to this view.
                    return true;
            }
            // Every change repaints all strokes from the start.
            invalidate();
            return true;
        }
    }
}
