/*
 * Drawing tab screen. Tapping the start button sets clickPos and shows a video ad. When the ad
 * closes, fragmentAdClose opens DrawActivity. If no click is pending but imagePath is set, it
 * opens DrawActivity with that path instead. Both fields are then reset, so each ad close acts at
 * most once.
 */
package minebex.comic.boards.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import minebex.comic.boards.R;
import minebex.comic.boards.activity.DrawActivity;
import minebex.comic.boards.ad.AdFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PickerMediaParameter;

public class DrawFragment extends AdFragment {
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    /**
     * A value of -1 means no start-button tap is pending. Any other value opens a plain
     * DrawActivity.
     */
    private int clickPos = -1;
    /**
     * When non-empty and no click is pending, this path is passed to DrawActivity.Companion.show.
     */
    private String imagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void init() {
        qibStart.setOnClickListener(v -> {
            clickPos = 1;
            showVideoAd();
        });
    }


    @Override
    protected void fragmentAdClose() {
        // The clickPos check comes first, so a pending button tap takes precedence over a stored
        // image path.
        flFeed.post(() -> {
            if (clickPos != -1) {
                startActivity(new Intent(mContext, DrawActivity.class));
            } else if (!TextUtils.isEmpty(imagePath)) {
                DrawActivity.Companion.show(mContext, imagePath);
            }
            clickPos = -1;
            imagePath = "";
        });
    }

}
