/*
 * "Mine" settings screen. It sets the top bar title, and an image toggle reads and flips the
 * personalized-ad state kept by TTAdManagerHolder. It opens the privacy policy, the user agreement
 * and the ICP page. A feedback panel slides up and down. Every click comes through viewClick,
 * which the Butterknife binding connects to seven view ids. On submit, text that is blank after
 * trimming gets a prompt to write more. Otherwise a thank-you dialog appears, and its button
 * slides the panel out and clears the text.
 */
package minebex.comic.boards.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import minebex.comic.boards.R;
import minebex.comic.boards.activity.IcpActivity;
import minebex.comic.boards.activity.PrivacyActivity;
import minebex.comic.boards.ad.AdFragment;
import minebex.comic.boards.ad.TTAdManagerHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class MineFragment extends AdFragment {

    /**
     * This field is also a click target, so viewClick can change its icon in place.
     */
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    /**
     * The feedback panel that slideIn and slideOut animate.
     */
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    /**
     * Holds the feedback text. It is cleared whenever the panel is closed or the feedback is
     * submitted.
     */
    @BindView(R.id.et_des)
    EditText etDes;
    /**
     * This id comes from yidan.manhua.comg.R, not from minebex.comic.boards.R like the others. The
     * binding resolves it the same way.
     */
    @BindView(yidan.manhua.comg.R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The icon is chosen from the stored notice state at startup, so the screen matches the
     * setting left from earlier.
     */
    @Override
    protected void init() {
        //初始化TopBar
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        //个性化广告通知
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    /**
     * These seven ids must match the listeners registered in MineFragment_ViewBinding, which
     * forwards each of them here.
     */
    @OnClick({R.id.qib_private, R.id.qib_user, R.id.tv_icp, R.id.qib_user_notice, R.id.qib_advice, R.id.qib_close
            , R.id.qib_submit})
    public void viewClick(View view) {
        // Switching on R.id constants needs them to be compile-time constants, which they are in
        // an application module's R class.
        switch (view.getId()) {
            case R.id.qib_private:
                // The second argument picks which document PrivacyActivity shows, the policy or
                // the user agreement.
                PrivacyActivity.showRule(mActivity, PrivacyActivity.ShowPolicy);
                break;
            case R.id.qib_user:
                PrivacyActivity.showRule(mActivity, PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.tv_icp:
                startActivity(new Intent(mContext, IcpActivity.class));
                break;
            case R.id.qib_advice:
                slideIn(clAdvice);
                break;
            case R.id.qib_close:
                // The text is cleared before the slide-out, so the panel opens empty next time.
                etDes.setText("");
                slideOut(clAdvice);
                break;
            case R.id.qib_user_notice:
                // The icon, the stored state and the toast all change together, so the icon always
                // matches the stored value. For example, with the state on, a tap shows the close
                // icon, stores false and says it is off.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(mActivity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(mActivity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_submit:
                // Trimming first means text made only of spaces counts as empty and gets the
                // prompt.
                if (etDes.getText().toString().trim().isEmpty()) {
                    new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setMessage("请多写几个字呗~")
                            .addAction("确定", (dialog, index) -> dialog.dismiss()).show();
                } else {
                    new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！")
                            .addAction("确定", (dialog, index) -> {
                                // The panel hides and the text is cleared only when the user
                                // confirms the dialog, not when it is first shown.
                                slideOut(clAdvice);
                                etDes.setText("");
                                dialog.dismiss();
                            }).show();
                }
                break;
        }
    }

    /**
     * Slides the view up from the bottom over 500 ms. Visibility is set to VISIBLE only when the
     * animation ends.
     */
    private void slideIn(View view) {
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);

    }

    /**
     * Slides the view down over 200 ms. The listener has no actions, so any visibility change
     * after the slide is left to QMUIViewHelper.
     */
    private void slideOut(View view) {
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);

    }
}
