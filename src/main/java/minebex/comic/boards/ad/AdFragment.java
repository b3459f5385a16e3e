/*
 * Fragment counterpart of AdActivity: it registers with EventBus between onCreate and onDestroy,
 * starts rewarded video through the host activity, and runs fragmentAdClose() when the matching
 * close event arrives. It writes AdActivity's static curVideoClass, so activities and fragments
 * share one pending-video slot and the latest showVideoAd caller owns it.
 */
package minebex.comic.boards.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import minebex.comic.boards.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 激励视频广告：广告播放结束， 才触发fragmentAdClose
 */
public abstract class AdFragment extends BaseFragment  {

    private boolean isShowDialog = false;//只弹出一次对话框。防止重叠
    /**
     * 监听广告关闭
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            // Disabled ads still complete the reward path, so subclasses get fragmentAdClose()
            // either way.
            fragmentAdClose();
            return;
        }
        AdActivity.curVideoClass = getClass().getName();
        AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent closeEvent) {
        if (getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent closeEvent) {
        if (isShowDialog){
            isShowDialog = false;
        }
    }

    protected void fragmentAdClose() {

    }

    /**
     * 信息流
     */
    protected void showFeedAd(ViewGroup container) {
        // Unlike AdActivity.showFeedAd, this version also skips the feed in working mode and in
        // the no-popup mode on that channel, before it checks adDisable.
        if (AdConfig.vacation == AdConfig.VACATION_WORKING || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD))//上班族  不展示，【休息日可以】
            return;

        if (AdConfig.adDisable)
            return;
        AdManager.getInstance().setActivity(requireActivity()).loadExpressAd(container);
    }

}
