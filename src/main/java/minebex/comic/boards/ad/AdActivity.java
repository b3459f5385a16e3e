/*
 * Base for ad-showing screens: it stays registered with EventBus for the activity's lifetime and
 * receives close events. showVideoAd() records the caller's class name in a static field, so only
 * that class reacts to ADCloseEvent, through the overridable adCloseCallBack(). Both
 * showSecondPage methods share one static timestamp, so at most one round of dialog and banner ads
 * is requested per AdDelay across all subclasses; AdConfig flags gate each ad kind.
 */
package minebex.comic.boards.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import minebex.comic.boards.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 激励视频广告：广告播放结束， 才触发adCloseCallBack
 *
 * xxActivity extends AdActivity
 */
public abstract class AdActivity extends BaseActivity {
    public static boolean onlyOneVideo = true;
    public static String curVideoClass;
    public static long lastWatchVideo;

    /**
     * 3,600,000 ms. Because lastShowDialog starts at 0, the first call after launch passes, while
     * a call 30 minutes after the last round is skipped.
     */
    public static long AdDelay = 1000 * 60 * 60;// 60分钟才出现一次广告
    public static long lastShowDialog;

    protected boolean isShowDialog = false;//只弹出一次对话框。防止重叠

    /**
     * 监听广告关闭
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Subscribe handlers receive events only while registered; unregistering in onDestroy
        // drops the bus's reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 激励视频
     */
    public void showVideoAd() {
        if (AdConfig.adDisable) {
            // With ads disabled the reward path still runs, so callers get the callback either
            // way.
            adCloseCallBack();
            return;
        }
        curVideoClass = getClass().getName();
        AdManager.getInstance().setActivity(this).showVideoAdOnce();
    }

    private void loadDialogAd() {
        if (AdConfig.vacation == AdConfig.VACATION_WORKING || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD))//上班族  不展示插屏广告，【休息日可以】
            return;

        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    private void showBannerAd(ViewGroup bannerView) {
        if (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOBANNERAD) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerBottom(bannerView);
    }

    /**
     * 2个banner广告
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdConfig.adDisable)
            return;

        //限制一个小时，展示一次广告。
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            // Stamped before the ads are requested, so calls to either method within the next hour
            // are skipped even if these requests fail.
            lastShowDialog = System.currentTimeMillis();

            loadDialogAd();

            if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
                //banner 第二广告 马甲休息才有
                showBannerAd(bannerView2);
            }
            //banner 广告
            showBannerAd(bannerView);
        }
    }

    /**
     * 仅仅banner广告
     */
    protected void showSecondPage_OneBanner(ViewGroup bannerView) {
        if (AdConfig.adDisable)
            return;

        //限制一个小时，展示一次广告。
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();

            loadDialogAd();
            //banner 广告
            showBannerAd(bannerView);
        }
    }

    /**
     * 信息流
     */
    protected void showFeedAd(ViewGroup container) {
        if (AdConfig.adDisable)
            return;
        AdManager.getInstance().setActivity(this).loadExpressAd(container);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent closeEvent) {
        // The first live instance of the requesting class clears curVideoClass, so other instances
        // and later events do not fire the callback again.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent closeEvent) {
        if (isShowDialog){
            isShowDialog = false;
        }
    }

    protected void adCloseCallBack() {
    }

    /**
     * 展示提示语
     */
    public void showToast(String message){
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
