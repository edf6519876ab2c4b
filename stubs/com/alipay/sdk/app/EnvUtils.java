// Stand-in for the Alipay SDK's EnvUtils, which the registry does not serve: which Alipay environment payments use.
package com.alipay.sdk.app;

/** Holds the Alipay environment (online or sandbox). */
public class EnvUtils {
    public enum EnvEnum {
        ONLINE,
        SANDBOX
    }

    private static EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum value) {
        env = value;
    }

    public static boolean isSandBox() {
        return env == EnvEnum.SANDBOX;
    }
}
