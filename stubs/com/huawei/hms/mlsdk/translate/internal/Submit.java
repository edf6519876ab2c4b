// Stand-in for Huawei Network Kit's Submit: one prepared REST call, run with execute().
package com.huawei.hms.mlsdk.translate.internal;

import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;

public interface Submit<T> {
    Response<T> execute() throws IOException;
}
