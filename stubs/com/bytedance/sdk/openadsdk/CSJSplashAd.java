// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only. The splash is a blank view that reports shown, then closed
// after a short countdown.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private static final long COUNTDOWN_MILLIS = 3000;
    /**
     * The close type reported when the countdown runs out.
     */
    private static final int CLOSE_COUNTDOWN = 1;

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View blank = new View(container.getContext());
        blank.setBackgroundColor(Color.WHITE);
        container.addView(blank, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdSdk.runOnMain(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }, 0);
        TTAdSdk.runOnMain(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
            }
        }, COUNTDOWN_MILLIS);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
