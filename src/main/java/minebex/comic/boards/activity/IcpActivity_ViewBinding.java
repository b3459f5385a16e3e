/*
 * Binds IcpActivity's title bar and ProgressWebView fields from the inflated layout and clears
 * them on unbind, which may be called only once.
 */
package minebex.comic.boards.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import minebex.comic.boards.view.ProgressWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

public class IcpActivity_ViewBinding implements Unbinder {
  private IcpActivity target;

  @UiThread
  public IcpActivity_ViewBinding(IcpActivity target) {
    // Using the decor view as the root means this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IcpActivity_ViewBinding(IcpActivity target, View source) {
    this.target = target;

    // topBar's id is from yidan.manhua.comg.R and webView's is from minebex.comic.boards.R; both
    // views must exist with these types, or construction throws.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IcpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
