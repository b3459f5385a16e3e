/*
 * Binds DrawFragment's feed container and start button from the layout, and nulls them on unbind.
 */
package minebex.comic.boards.fragment;

import android.view.View;
import android.widget.FrameLayout;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class DrawFragment_ViewBinding implements Unbinder {
  private DrawFragment target;

  public DrawFragment_ViewBinding(DrawFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout with matching types, or the binding throws while the
    // fragment is being created.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    DrawFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;
    target.qibStart = null;
  }
}
