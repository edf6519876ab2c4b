// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.common.MLException: an error with the SDK's
// numeric error code.
package com.huawei.hms.mlsdk.common;

public class MLException extends Exception {
    private final int errCode;

    public MLException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
