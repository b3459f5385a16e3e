/*
 * Binds TypesActivity's top bar, grid and banner container by view id, searching under the
 * window's decor view unless another root is given; unbind() nulls those fields again. The ids
 * come from the same two R classes that the activity's annotations name.
 */
package minebex.comic.boards.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

public class TypesActivity_ViewBinding implements Unbinder {
  private TypesActivity target;

  public TypesActivity_ViewBinding(TypesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypesActivity_ViewBinding(TypesActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.rv, "field 'rv'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TypesActivity target = this.target;
    // A second unbind() finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.bannerView = null;
  }
}
