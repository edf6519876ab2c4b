// Stand-in for Huawei ML Kit's com.huawei.hms.ml.common.utils.KeepOriginal: marks members that
// code shrinking must keep.
package com.huawei.hms.ml.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepOriginal {
}
