/*
 * Runs the app's launch screen: it decides whether ads are on, fills the static ad settings in
 * AdConfig and AdActivity from a server config, and then opens MainActivity. Control flows from
 * init() to one of two config requests, queryAdMethod or initAdConfig, and both end in showMain().
 * After a 500 ms delay, showMain either starts the ad SDK and a full-screen splash ad through
 * loadSplashAd, or goes straight to goToMainActivity. Every success, failure and close path ends
 * in goToMainActivity, which starts MainActivity and finishes this screen. The two config requests
 * share the loadCount retry counter, and later screens read the static AdConfig flags set here.
 */
package minebex.comic.boards.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.ad.TTAdManagerHolder;
import minebex.comic.boards.ad.UIUtils;
import minebex.comic.boards.base.BaseActivity;
import minebex.comic.boards.entity.AdConfigModel;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    /**
     * Filled in by LauncherActivity_ViewBinding. It is made visible and given content only when a
     * splash ad renders, and it is emptied in goToMainActivity.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Load timeout in milliseconds, passed to loadSplashAd as its last argument, so 5 seconds.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Attempt counter shared by both config requests. It starts at 1 and onError retries while it
     * is 1 or 2. Trace: attempt 1 fails and it becomes 2, attempt 2 fails and it becomes 3,
     * attempt 3 fails and 3 > 2 calls showMain. So at most three requests are made before the app
     * moves on without fresh config.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before super.onCreate so they run before any content view is set,
        // because requestWindowFeature throws if it is called after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {

        // When the launch intent only brings an already running task to the front, this screen
        // closes at once instead of running the config and ad flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets AdActivity's static ad-pacing state on each launch that gets past the check
        // above, before any config is loaded.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;

        // With a stored app id of "1", or no splash code id, queryAdMethod runs; it uses a fixed
        // key and also stores every ad code id. Otherwise initAdConfig uses the stored app id as
        // the key and leaves the code ids as they are.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            initAdConfig();
        }

    }

    /**
     * Starts Umeng analytics with the stored id and this build's channel string, and turns on
     * automatic page tracking. It is called only from showMain, when ads are enabled.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.UmengId, this.getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Every exit from this screen goes through here, including the brought-to-front check in init
     * and goToMainActivity, so none of them plays an exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        // 把出场动画关掉
        overridePendingTransition(0, 0);

    }

    /**
     * Reached once a config request has answered, or once all three attempts have failed. It can
     * turn ads off, then continues after a short delay.
     */
    private void showMain() {

        Log.i("广告TAG", "showMain--" + AdConfig.adDisable);

        // A missing splash code id turns off all ads for the session, not just the splash, because
        // every later branch checks adDisable.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }

        // The work runs 500 ms later on the looper of the calling thread. The callers are
        // observers made with RxLife.toMain, so that is the main thread.
        new Handler().postDelayed(() -> {

            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // On success the splash ad is loaded only if the config enabled it; otherwise the
                // app goes straight to MainActivity. Navigation from these callbacks is wrapped in
                // runOnUiThread.
                TTAdManagerHolder.init(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.isShowSplashAd) {
                            loadSplashAd();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMainActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // Marks ads off for the rest of the session, so other screens reading
                        // adDisable also skip ads after the SDK failed to start.
                        AdConfig.adDisable = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                });
            } else {
                goToMainActivity();
            }

        }, 500);
    }

    /**
     * Http请求
     */

    private void queryAdMethod() {

        // Sends a fixed key and copies the returned entries into AdConfig, including the app id
        // and every ad code id, so a later launch can take the initAdConfig path.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "yidan.manhua.comg")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull AdConfigModel model) {
                        // There are three outcomes: code 200 with an obj map applies the full
                        // config; code 200 with no map, or any other code, only sets adDisable
                        // from closeAd. Each outcome then calls showMain.
                        if (model.getCode() == 200) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // Each setter gets the map value for its key, or null when that
                                // key is absent.
                                AdConfig.setAdAppId(obj.get("appName"));
                                AdConfig.setSplashCodeId(obj.get("huawei"));
                                AdConfig.setVideoCodeId(obj.get("vivo"));
                                AdConfig.setDialogCodeId(obj.get("xiaomi"));
                                AdConfig.setBannerCodeId(obj.get("oppo"));
                                AdConfig.setFeedCodeId(obj.get("three"));

                                // In this branch, a closeAd other than 1 leaves adDisable as it
                                // was. In the branches below, adDisable is set to false
                                // explicitly.
                                if (model.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }

                                // The server's vacation value is the default. An adMode of "1" to
                                // "5" replaces it with the matching AdConfig constant, and any
                                // other or missing adMode keeps the server value.
                                AdConfig.vacation = model.getVacation();
                                String adMode = obj.get("adMode");

                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }

                                // adDelay is given in minutes and stored in milliseconds: "3"
                                // becomes 3 * 60 * 1000 = 180000. A non-numeric value is only
                                // logged, and AdActivity.AdDelay keeps its previous value.
                                String adDelay = obj.get("adDelay");

                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int minutes = Integer.parseInt(adDelay);
                                        AdActivity.AdDelay = minutes * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The splash ad shows when "zol" is empty and the mode is not
                                // VACATION_OFF_WORK_NOSPLASHAD. Otherwise it is hidden only when
                                // AdConfig.isHuawei() is true. For example, a non-empty "zol" on a
                                // device where isHuawei() is false still shows the splash.
                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                }

                            } else {
                                if (model.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                } else {
                                    AdConfig.adDisable = false;
                                }
                            }

                        } else {
                            if (model.getCloseAd() == 1) {
                                AdConfig.adDisable = true;
                            } else {
                                AdConfig.adDisable = false;
                            }
                        }
                        // Runs after every onNext outcome, so the screen always moves on once any
                        // response arrives.
                        showMain();

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // See loadCount for the retry trace. Each retry calls this same method
                        // again and makes a new subscription.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    // Left empty: showMain is driven only from onNext and onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same response handling as queryAdMethod, but the key is the stored app id. It does not
     * change any ad code ids, and it adds a check on status and this build's channel.
     */
    private void initAdConfig() {

        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull AdConfigModel adConfigModel) {

                        Log.i("广告TAG", "http--" + adConfigModel.toString());
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // When status is "0", the map entry keyed by this build's channel
                                // string is read. If it equals "5.5", ignoring case, ads are
                                // turned off.
                                if ("0".equals(obj.get("status"))) {
                                    //隐藏广告
                                    String channel = obj.get(getString(R.string.channel));
                                    if ("5.5".equalsIgnoreCase(channel)) {
                                        AdConfig.adDisable = true;
                                    }
                                }

                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                // The adMode, adDelay and zol handling below matches queryAdMethod
                                // step for step.
                                AdConfig.vacation = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");

                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }

                                String adDelay = obj.get("adDelay");

                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int minutes = Integer.parseInt(adDelay);
                                        AdActivity.AdDelay = minutes * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.vacation != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    AdConfig.isShowSplashAd = true;
                                } else {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                }

                            } else {
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                } else {
                                    AdConfig.adDisable = false;
                                }
                            }

                        } else {
                            if (adConfigModel.getCloseAd() == 1) {
                                AdConfig.adDisable = true;
                            } else {
                                AdConfig.adDisable = false;
                            }
                        }

                        // Called for every response outcome, as in queryAdMethod.
                        showMain();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // This uses the same loadCount as queryAdMethod. init picks only one of
                        // the two methods per launch, so the counter serves only that method's
                        // retries.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Returns without doing anything when the SDK reports it is not ready. Otherwise it asks for a
     * splash sized to the screen and hands the result to the listener below.
     */
    final void loadSplashAd() {
        if (!TTAdManagerHolder.isInitAndReady()) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // The image size is given in pixels, and the express view size in dp: the width comes from
        // UIUtils.getScreenWidthDp, and the pixel height is converted with UIUtils.px2dip.
        int expectExpressWidth = UIUtils.getScreenWidthInPx(this);
        int expectExpressHeight = UIUtils.getScreenHeight(this);
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        float expressViewHeight = UIUtils.px2dip(this, expectExpressHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(expectExpressWidth, expectExpressHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad returns without navigating.
                if (csjSplashAd == null) {
                    return;
                }

                // The container stays hidden unless an ad has actually rendered.
                mSplashContainer.setVisibility(View.VISIBLE);


                csjSplashAd.showSplashView(mSplashContainer);


                // The listener is attached after showSplashView. Only closing the ad moves on to
                // MainActivity; showing and clicking are just logged.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "开屏广告展示成功--");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMainActivity();
                    }
                });
            }

            // Left empty: the ad is shown from onSplashRenderSuccess instead.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            // A load failure or timeout skips the ad and opens MainActivity.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "开屏广告加载失败--" + csjAdError.getCode() +
                        "--" + csjAdError.getMsg());
                goToMainActivity();
            }

            // A render failure also skips the ad and opens MainActivity.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();
            }

        }, AD_TIME_OUT);
    }

    /**
     * The single exit toward MainActivity, reached from the ad-off path, SDK start success or
     * failure, splash close, and load or render failure. The null check covers a container that
     * the view binding has already cleared in unbind.
     */
    final void goToMainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng session is tracked on every resume and pause, whether or not initUmeng has
        // run.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain splash_container, because the binding uses
        // findRequiredViewAsType for it.
        return R.layout.activity_launcher;
    }

}
