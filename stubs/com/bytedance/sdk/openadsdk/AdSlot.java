// Stand-in for the CSJ (Pangle) ad SDK, an ad service that no registry serves: serves no real
// ads, plain views only.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final float expressHeightDp;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressHeightDp = builder.expressHeightDp;
    }

    public String getCodeId() {
        return codeId;
    }

    float getExpressHeightDp() {
        return expressHeightDp;
    }

    public static class Builder {
        private String codeId;
        private float expressHeightDp;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Sizes in dp; the width is taken from the container, the height sizes express views.
         */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressHeightDp = heightDp;
            return this;
        }

        /**
         * Accepted and ignored: the stand-in has no images.
         */
        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        /**
         * Accepted and ignored: every load here is a plain load.
         */
        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
