// Stand-in for Umeng's UMRemoteConfig (com.umeng.umsdk:abtest), which Maven Central does not serve.
// There is no Umeng server here, so no fetch ever completes: getConfigValue answers null (callers
// then use their own defaults) and the fetch listener is kept but never called.
package com.umeng.cconfig;

import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    /** Values of the last activated fetch; empty since nothing is fetched. */
    private final Map<String, String> activeValues = new ConcurrentHashMap<>();
    private volatile RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();
    private volatile OnConfigStatusChangedListener listener;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings configSettings) {
        this.settings = configSettings;
    }

    public RemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public void setOnNewConfigfecthed(OnConfigStatusChangedListener configListener) {
        this.listener = configListener;
    }

    /** The fetched value of the key, or null when none was fetched. */
    public String getConfigValue(String key) {
        return activeValues.get(key);
    }
}
