/*
 * Base of the app's screens. onCreate sets mContext and activity, sets the subclass's layout,
 * binds ButterKnife fields and then calls init, all in that order. A subclass that overrides
 * onCreate must set its own fields before calling super, as SelectVideoActivity does with
 * restored. It also owns the loading dialog, which onDestroy dismisses.
 */
package minebex.comic.boards.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        // The layout must be set before ButterKnife.bind, which must run before init, so bound
        // views exist by the time init uses them.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    /**
     * Replaces a loading dialog that is already shown, so at most one is on screen.
     */
    public void showLoading(String msg) {
        hideLoading();
        // A screen already finishing gets no new dialog.
        if (isFinishing()) {
            return;
        }
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    /**
     * Does nothing when no loading dialog is shown.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Subclasses change back behaviour by overriding doOnBackPressed; calling its super keeps
        // the default close.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes an open dialog before the window goes away, so it is not left on a destroyed
        // screen.
        hideLoading();
        super.onDestroy();
    }
}
