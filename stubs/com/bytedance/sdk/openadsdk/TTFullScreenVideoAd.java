// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only. Used for rewarded videos and interstitials alike: a blank
// screen that reports shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View blank = new View(activity);
        blank.setBackgroundColor(Color.BLACK);
        blank.setClickable(true);
        if (content != null) {
            content.addView(blank, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TTAdSdk.runOnMain(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, 0);
        TTAdSdk.runOnMain(() -> {
            if (content != null) {
                content.removeView(blank);
            }
            if (listener != null) {
                listener.onAdClose();
            }
        }, 0);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
