// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.translate.internal.TranslateApi: the cloud
// translation REST calls.
package com.huawei.hms.mlsdk.translate.internal;

import java.util.Map;

public interface TranslateApi {
    Submit<String> postLanguages(String path, Map<String, String> headers, String language, String serviceType);
}
