// Stand-in for Huawei ML Kit's com.huawei.hms.ml.language.common.utils.ExceptionUtils: turns any
// failure into an MLException, keeping an MLException as it is.
package com.huawei.hms.ml.language.common.utils;

import com.huawei.hms.mlsdk.common.MLException;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static MLException getMlException(Exception e) {
        if (e instanceof MLException) {
            return (MLException) e;
        }
        return new MLException(String.valueOf(e.getMessage()), 2);
    }
}
