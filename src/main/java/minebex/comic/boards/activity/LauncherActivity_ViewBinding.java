/*
 * Binds LauncherActivity's splash container: the constructor finds splash_container in the given
 * view, or in the window's decor view, and assigns it to the activity's field. unbind() clears
 * that field and forgets the activity. A second unbind() throws IllegalStateException.
 */
package minebex.comic.boards.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
  }
}
