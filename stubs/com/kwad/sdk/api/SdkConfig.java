package com.kwad.sdk.api;

// Stands in for the Kuaishou ad SDK: the init settings, kept as given.

public final class SdkConfig {
    public final String appId;
    public final boolean showNotification;
    public final boolean debug;

    SdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.showNotification = builder.showNotification;
        this.debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
