// Stand-in for Huawei Network Kit's com.huawei.hms.network.httpclient.Response: status code, the
// converted body of a success and the raw body of an error.
package com.huawei.hms.network.httpclient;

public final class Response<T> {
    private final int code;
    private final T body;
    private final ResponseBody errorBody;

    public Response(int code, T body, ResponseBody errorBody) {
        this.code = code;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int getCode() {
        return code;
    }

    public T getBody() {
        return body;
    }

    public ResponseBody getErrorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + "}";
    }
}
