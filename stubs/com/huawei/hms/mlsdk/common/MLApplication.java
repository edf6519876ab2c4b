// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.common.MLApplication: holds the API key and
// user region that the app sets at start.
package com.huawei.hms.mlsdk.common;

public final class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    private String apiKey;
    private int userRegion;

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setUserRegion(int userRegion) {
        this.userRegion = userRegion;
    }
}
