/*
 * Looks up the activity's required views by id, stores them in its fields and routes clicks on the
 * submit button to onViewClick. unbind reverses this so the activity no longer holds the views or
 * the listener. Construct it after the content view is set, and call unbind at most once.
 */
package minebex.comic.boards.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

/**
 * Binds AdviceActivity's views and its submit click. topBar takes its id from yidan.manhua.comg.R
 * and the other views from minebex.comic.boards.R, matching the annotations.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  private View btnSubmitView;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.btnSubmit, "method 'onViewClick'");
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores further clicks until its pending reset has run, so
    // taps in quick succession reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.editDes = null;
    target.editPhone = null;

    // Removing the listener drops the anonymous class's reference to target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
