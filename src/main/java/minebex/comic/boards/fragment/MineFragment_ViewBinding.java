/*
 * Binds MineFragment's top bar, notice icon, feedback panel and text field. It registers one
 * debounced click listener for each of the seven ids handled by viewClick and keeps each clicked
 * view so unbind can remove its listener.
 */
package minebex.comic.boards.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

/**
 * Holds the fragment and the seven clickable views until unbind runs.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View qibUserNoticeView;

  private View qibAdviceView;

  private View qibPrivateView;

  private View qibUserView;

  private View tvIcpView;

  private View qibCloseView;

  private View qibSubmitView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, and each result is copied into its own
    // field before the next lookup.
    View view;
    // topBar resolves through the imported yidan.manhua.comg.R. The other ids name
    // minebex.comic.boards.R explicitly.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The notice icon is both a field and a click target, so it is first found as a plain View,
    // then cast to ImageView and also given a listener.
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, minebex.comic.boards.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    qibUserNoticeView = view;
    // Butterknife's DebouncingOnClickListener folds rapid repeat taps into one, so viewClick runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The panel and the text field have no listener, so the type-checked lookup is enough for
    // them.
    target.clAdvice = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, minebex.comic.boards.R.id.et_des, "field 'etDes'", EditText.class);
    // This button only handles clicks, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_advice, "method 'viewClick'");
    qibAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_private, "method 'viewClick'");
    qibPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_user, "method 'viewClick'");
    qibUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.tv_icp, "method 'viewClick'");
    tvIcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_close, "method 'viewClick'");
    qibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, minebex.comic.boards.R.id.qib_submit, "method 'viewClick'");
    qibSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound fields are cleared first, then every stored view loses its listener, so no click
    // reaches the fragment after unbinding.
    target.topBar = null;
    target.qib_user_notice = null;
    target.clAdvice = null;
    target.etDes = null;

    qibUserNoticeView.setOnClickListener(null);
    qibUserNoticeView = null;
    qibAdviceView.setOnClickListener(null);
    qibAdviceView = null;
    qibPrivateView.setOnClickListener(null);
    qibPrivateView = null;
    qibUserView.setOnClickListener(null);
    qibUserView = null;
    tvIcpView.setOnClickListener(null);
    tvIcpView = null;
    qibCloseView.setOnClickListener(null);
    qibCloseView = null;
    qibSubmitView.setOnClickListener(null);
    qibSubmitView = null;
  }
}
