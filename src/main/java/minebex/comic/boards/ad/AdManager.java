/*
 * A process-wide entry point for full-screen and embedded ads. setActivity stores the screen
 * weakly, and each show call then builds an AdSlot and hands its load to whenReady, which starts
 * the ad SDK first if needed. Full-screen ads always end by posting their close event on EventBus,
 * whether the ad loads, fails or the SDK cannot start. Embedded ads replace what the given
 * container holds and simply leave it unchanged on failure.
 */
package minebex.comic.boards.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 激励视频、插屏、banner和信息流广告。Callers set the activity first:
 * AdManager.getInstance().setActivity(activity).showVideoAdOnce().
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    /**
     * A weak reference, so the singleton does not keep a finished screen alive. It starts empty,
     * so calls made before setActivity find no activity.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this so the show call can be chained right after it.
     */
    public AdManager setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }

    /**
     * 激励视频。ADCloseEvent is posted when the video closes or cannot be shown, so the screen
     * waiting for it goes on either way.
     */
    public void showVideoAdOnce() {
        showFullScreenAd(AdConfig.getVideoCodeId(), new ADCloseEvent());
    }

    /**
     * 插屏广告，关闭时发出ADDialogCloseEvent。
     */
    public void loadDialogAdNew() {
        showFullScreenAd(AdConfig.getDialogCodeId(), new ADDialogCloseEvent());
    }

    /**
     * 底部banner，600x150
     */
    public void showBannerBottom(ViewGroup container) {
        // The height is the width times 0.25. On a 360 dp wide screen, for example, that is 90 dp.
        showExpressAd(container, AdConfig.getBannerCodeId(), 150f / 600f);
    }

    /**
     * 信息流
     */
    public void loadExpressAd(ViewGroup container) {
        // The height is the width times 9/16. On a 360 dp wide screen, for example, that is 202.5
        // dp.
        showExpressAd(container, AdConfig.getFeedCodeId(), 9f / 16f);
    }

    private void showFullScreenAd(String codeId, Object closeEvent) {
        Activity activity = activityRef.get();
        if (activity == null) {
            // With no screen to show on, the close event is posted at once so whoever waits for it
            // can go on.
            EventBus.getDefault().post(closeEvent);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The second runnable is the SDK-init failure path, which also posts the close event.
        whenReady(() -> TTAdManagerHolder.get().createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(AdConfig.AD_LOG_TAG, "全屏广告加载失败--" + code + "--" + message);
                        EventBus.getDefault().post(closeEvent);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // The screen may have closed while the ad loaded, and showing on it then
                        // would fail. Posting the event keeps the waiter from hanging.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            EventBus.getDefault().post(closeEvent);
                            return;
                        }
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.i(AdConfig.AD_LOG_TAG, "全屏广告展示");
                            }

                            @Override
                            public void onAdClose() {
                                EventBus.getDefault().post(closeEvent);
                            }
                        });
                        ad.showFullScreenVideoAd(activity);
                    }
                }), () -> EventBus.getDefault().post(closeEvent));
    }

    private void showExpressAd(ViewGroup container, String codeId, float heightRatio) {
        Activity activity = activityRef.get();
        // Embedded ads post no event, so a missing screen or container just means no ad.
        if (activity == null || container == null) {
            return;
        }
        float widthDp = UIUtils.getScreenWidthDp(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp, widthDp * heightRatio)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        whenReady(() -> TTAdManagerHolder.get().createAdNative(activity)
                .loadExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(AdConfig.AD_LOG_TAG, "模板广告加载失败--" + code + "--" + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        // Clears the container first, so repeated loads leave a single ad in it.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                    }
                }), () -> {
        });
    }

    /**
     * Runs the load once the SDK is up, starting it first when this screen was reached without
     * the splash screen having done so.
     */
    private void whenReady(Runnable load, Runnable onFail) {
        if (TTAdManagerHolder.isInitAndReady()) {
            // When the SDK is already up, the load runs at once on the caller's thread.
            load.run();
            return;
        }
        // Otherwise the load runs only from the init success callback.
        TTAdManagerHolder.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                load.run();
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(AdConfig.AD_LOG_TAG, "初始化失败--" + code + "--" + msg);
                onFail.run();
            }
        });
    }
}
