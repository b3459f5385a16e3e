/*
 * Starts the ad SDK and keeps the personalized-ads switch. init reads the switch from
 * SharedPreferences to build the SDK config, and updateNotice writes it back and passes it to the
 * running SDK. Both use the same "ad_setting" file through prefs().
 */
package minebex.comic.boards.ad;

import android.content.Context;
import android.content.SharedPreferences;

import minebex.comic.boards.App;
import minebex.comic.boards.R;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK入口：初始化，以及个性化广告开关（默认开启，保存在SharedPreferences里）。
 */
public class TTAdManagerHolder {
    private static final String PREFS_NAME = "ad_setting";
    private static final String KEY_NOTICE = "personalized_ad";

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.Callback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(App.getContext().getString(R.string.app_name))
                .personalized(getNoticeState())
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    public static boolean isInitAndReady() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 个性化广告是否开启
     */
    public static boolean getNoticeState() {
        // True when the switch has never been saved.
        return prefs().getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        // Saving first means the next init agrees with what the running SDK is told on the next
        // line.
        prefs().edit().putBoolean(KEY_NOTICE, open).apply();
        TTAdSdk.updatePersonalized(open);
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
