// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslateSetting: the
// language pair of a cloud translator.
package com.huawei.hms.mlsdk.translate.cloud;

public final class MLRemoteTranslateSetting {
}
