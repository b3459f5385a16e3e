/*
 * Assigns DubActivity's title bar, video view and two image buttons from the inflated layout, and
 * sets them back to null on unbind.
 */
package minebex.comic.boards.activity;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

public class DubActivity_ViewBinding implements Unbinder {
  private DubActivity target;

  @UiThread
  public DubActivity_ViewBinding(DubActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubActivity_ViewBinding(DubActivity target, View source) {
    this.target = target;

    // topBar's id comes from yidan.manhua.comg.R, which is imported here as R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // Every id except topBar comes from minebex.comic.boards.R; all are required, so a missing view
    // fails at binding.
    target.videoView = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.video_view, "field 'videoView'", VideoView.class);
    target.qibExport = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.qib_export, "field 'qibExport'", QMUIAlphaImageButton.class);
    target.qibListener = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.qib_listener, "field 'qibListener'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubActivity target = this.target;
    // A second call fails here, because target is cleared just below, before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields that the constructor set.
    target.topBar = null;
    target.videoView = null;
    target.qibExport = null;
    target.qibListener = null;
  }
}
