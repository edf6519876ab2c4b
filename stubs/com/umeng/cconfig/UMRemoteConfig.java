// Stand-in for com.umeng.cconfig.UMRemoteConfig (Umeng remote config SDK, not served by the registry).
// No remote server: a value exists only when the host sets the system property "umeng.cconfig.<key>"
// (the start command uses this to point endpoints at this machine); otherwise null, and the app falls
// back to the default its ConfigItem names.
package com.umeng.cconfig;

import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

public final class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();
    private RemoteConfigSettings settings;
    private OnConfigStatusChangedListener listener;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return System.getProperty("umeng.cconfig." + key);
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Nothing is fetched, so the listener is only kept; with auto update off it would be told on activate. */
    public void setOnNewConfigfecthed(OnConfigStatusChangedListener listener) {
        this.listener = listener;
    }
}
