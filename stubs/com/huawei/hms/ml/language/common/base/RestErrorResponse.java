// Stand-in for Huawei ML Kit's com.huawei.hms.ml.language.common.base.RestErrorResponse: the error
// body the translation service returns, read with Gson.
package com.huawei.hms.ml.language.common.base;

public class RestErrorResponse {
    private String retCode;

    public String getRetCode() {
        return retCode;
    }
}
