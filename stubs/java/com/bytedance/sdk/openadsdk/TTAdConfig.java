/* Stand-in for the Pangle ad SDK's configuration (TTAdConfig): keeps the personalisation data. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    String data;

    public String getData() {
        return data;
    }

    /** The app id and the display and download options have no effect in this stand-in. */
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder debug(boolean debug) {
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
            return config;
        }
    }
}
