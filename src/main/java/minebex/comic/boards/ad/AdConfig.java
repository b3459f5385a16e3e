/*
 * Holds process-wide ad settings in static fields: the ad app id and per-format code ids assigned
 * through the setters, on/off flags, and the vacation mode that AdActivity and AdFragment compare
 * against the VACATION constants. getSplashCodeId() is the only getter with logic; it picks
 * between two ids by distribution channel, and isHuawei() reads that channel from a string
 * resource through the App context.
 */
package minebex.comic.boards.ad;

import android.text.TextUtils;

import minebex.comic.boards.App;
import minebex.comic.boards.R;

public class AdConfig {
    /**
     * 国内版  代码位
     */
    private static String AD_APP_ID = "1";
    private static String SplashCodeId = "";
    private static String SplashCodeId_other = "";
    private static String VideoCodeId = "";
    private static String DialogCodeId = "";
    private static String BannerCodeId = "";
    private static String BannerCodeId_600x150 = "";
    private static String FeedCodeId = "";

    public static boolean isShowAd = true;//是否展示广告的开关，控制全局的广告故障。

    /**
     * Defaults to false, so ads stay on until something sets this flag.
     */
    public static boolean adDisable;//是否关闭广告, 控制局部的广告开关。

    public static boolean isShowSplashAd = true;//是否展示 开屏广告

    public static final String AD_LOG_TAG = "广告TAG";

    /**
     * The server sends these values as vacation and as adMode, so these constants must keep their
     * values.
     */
    public static final int VACATION_WORKING = 0;//上班族
    public static final int VACATION_OFF_WORK = 1;//休息族
    public static final int VACATION_HOLIDAY = 2;//假期(节假日)族
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;//休息不弹开屏广告族
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;//休息不弹插屏广告族
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;//休息不弹banner广告族

    /**
     * Starts as VACATION_OFF_WORK, in which AdActivity lets the dialog and both banners through
     * until another value is assigned.
     */
    public static int vacation = VACATION_OFF_WORK;//马甲是否休息的标记

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    /**
     * 开屏广告代码位
     */
    public static String getSplashCodeId() {
        // On this channel the main splash id is returned even when the alternate is set; on other
        // channels a non-empty alternate wins, otherwise the main id is used.
        if (isHuawei()) {
            return SplashCodeId;
        }

        if (!TextUtils.isEmpty(SplashCodeId_other)) {
            return SplashCodeId_other;
        }
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }


    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    public static boolean isHuawei() {
        // Calling equals on the literal means a null resource value gives false instead of
        // throwing; App.getContext() must already be available to any caller.
        return "huawei".equals(App.getContext().getString(R.string.channel));//判断是否是华为渠道
    }
}
