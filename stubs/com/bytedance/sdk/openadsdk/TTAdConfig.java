// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final String appName;
    final boolean personalized;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        personalized = builder.personalized;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean personalized = true;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
