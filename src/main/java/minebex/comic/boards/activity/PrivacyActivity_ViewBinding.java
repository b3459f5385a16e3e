/*
 * Binds PrivacyActivity's WebView and top bar. The constructor looks up both views in the given
 * view, or in the decor view, and throws if either is missing. The two ids come from different R
 * classes, as in the activity. unbind() clears both fields, and a second call throws
 * IllegalStateException.
 */
package minebex.comic.boards.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, yidan.manhua.comg.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topBar = null;
  }
}
