// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.translate.internal.RequestHeaders: the headers
// of a cloud translation request, with the API key the app set on MLApplication.
package com.huawei.hms.mlsdk.translate.internal;

import com.huawei.hms.mlsdk.common.MLApplication;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestHeaders {
    private final Map<String, String> headers;

    private RequestHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> toMap() {
        return new LinkedHashMap<>(headers);
    }

    public static final class Builder {
        public RequestHeaders build() {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("Content-Type", "application/json");
            String apiKey = MLApplication.getInstance().getApiKey();
            if (apiKey != null) {
                headers.put("Authorization", "Bearer " + apiKey);
            }
            return new RequestHeaders(headers);
        }
    }
}
