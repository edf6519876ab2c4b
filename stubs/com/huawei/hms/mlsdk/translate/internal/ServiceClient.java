// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.translate.internal.ServiceClient: REST clients
// for a host, making the calls of TranslateApi with OkHttp (JSON body, the given headers).
package com.huawei.hms.mlsdk.translate.internal;

import com.google.gson.JsonObject;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ServiceClient {
    private static final ServiceClient INSTANCE = new ServiceClient();
    private final OkHttpClient client = new OkHttpClient();

    public static ServiceClient getInstance() {
        return INSTANCE;
    }

    public Host forHost(String baseUrl) {
        return new Host(baseUrl);
    }

    public final class Host {
        private final String baseUrl;

        Host(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public <T> T create(Class<T> api) {
            if (api != TranslateApi.class) {
                throw new IllegalArgumentException("unknown api " + api);
            }
            TranslateApi translateApi = (path, headers, language, serviceType) -> () -> {
                JsonObject json = new JsonObject();
                json.addProperty("language", language);
                json.addProperty("serviceType", serviceType);
                return post(path, headers, json.toString());
            };
            return api.cast(translateApi);
        }

        private Response<String> post(String path, Map<String, String> headers, String json) throws java.io.IOException {
            Request.Builder request = new Request.Builder().url(baseUrl + path)
                    .post(RequestBody.create(json, MediaType.get("application/json")));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (okhttp3.Response response = client.newCall(request.build()).execute()) {
                byte[] bytes = response.body() != null ? response.body().bytes() : new byte[0];
                if (response.isSuccessful()) {
                    return new Response<>(response.code(), new String(bytes, "UTF-8"), null);
                }
                return new Response<>(response.code(), null, new ResponseBody(bytes));
            }
        }
    }
}
