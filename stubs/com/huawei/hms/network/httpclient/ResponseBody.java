// Stand-in for Huawei Network Kit's com.huawei.hms.network.httpclient.ResponseBody.
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public final class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() throws IOException {
        return bytes;
    }
}
