// Stand-in for the CSJ (Pangle) ad SDK's TTAdConfig: the app's settings for the SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    /**
     * Setters here ignore their arguments; the SDK's Builder stores each in the config.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
