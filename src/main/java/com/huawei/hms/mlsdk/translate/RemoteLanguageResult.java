package com.huawei.hms.mlsdk.translate;

/**
 * One supported language in the cloud's reply, by its language code.
 */
public class RemoteLanguageResult {
    /**
     * Gson leaves this null when an entry has no code.
     */
    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }
}
