// Stand-in for com.umeng.cconfig.RemoteConfigSettings (Umeng remote config SDK, not served by the registry).
package com.umeng.cconfig;

public final class RemoteConfigSettings {
    public final boolean autoUpdateModeEnabled;

    RemoteConfigSettings(Builder builder) {
        this.autoUpdateModeEnabled = builder.autoUpdateModeEnabled;
    }

    public static final class Builder {
        boolean autoUpdateModeEnabled = true;

        public Builder setAutoUpdateModeEnabled(boolean enabled) {
            this.autoUpdateModeEnabled = enabled;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
