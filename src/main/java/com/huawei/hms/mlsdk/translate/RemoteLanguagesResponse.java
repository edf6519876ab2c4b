package com.huawei.hms.mlsdk.translate;

import java.util.List;

/**
 * Reply of the cloud's supported-language query, read with Gson: a service code and the
 * languages.
 */
public class RemoteLanguagesResponse {
    private String code;
    /**
     * Null when the reply has no data object, so check it before reading languages.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The data part of the reply: one entry per supported language.
     */
    public static class DataBean {
        /**
         * Null when the reply omits the list.
         */
        private List<RemoteLanguageResult> languages;

        public List<RemoteLanguageResult> getLanguages() {
            return languages;
        }
    }
}
