// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only. Init always succeeds, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initSuccess;
    private static boolean personalized = true;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, Callback callback) {
        personalized = config.personalized;
        runOnMain(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        }, 0);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * The personalised-ad switch, handed over when the user flips it.
     */
    public static void updatePersonalized(boolean on) {
        personalized = on;
    }

    public static boolean isPersonalized() {
        return personalized;
    }

    static void runOnMain(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
