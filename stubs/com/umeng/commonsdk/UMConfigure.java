// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), which Maven Central does not serve.
// It keeps what the app hands it (app key, channel, log switch, whether init ran) and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean preInitialized;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    /** Registers the app key and channel; collects nothing until init. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
        log("preInit, channel:" + channelName);
    }

    /** Starts the SDK after the user accepted the privacy prompt. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        log("init, channel:" + channelName + ", deviceType:" + deviceType);
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isPreInit() {
        return preInitialized;
    }

    public static String getChannel() {
        return channel;
    }

    private static void log(String msg) {
        if (logEnabled) {
            Log.d("UMConfigure", msg);
        }
    }
}
