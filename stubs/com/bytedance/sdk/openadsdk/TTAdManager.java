// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
