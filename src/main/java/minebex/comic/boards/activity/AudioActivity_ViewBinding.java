/*
 * Fills AudioActivity's two view fields from the inflated layout, and fails at construction if
 * either view is absent or of another type.
 */
package minebex.comic.boards.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * rv comes from minebex.comic.boards.R and topBar from yidan.manhua.comg.R. unbind nulls both and
 * throws if called twice.
 */
public class AudioActivity_ViewBinding implements Unbinder {
  private AudioActivity target;

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target) {
    // The decor view covers the whole window, so this binding must be built after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, yidan.manhua.comg.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above and throws
    // instead of writing to a released activity.
    this.target = null;

    target.rv = null;
    target.topBar = null;
  }
}
