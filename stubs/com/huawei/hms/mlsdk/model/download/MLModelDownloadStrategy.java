// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy: the
// conditions a model download runs under; the stand-in has no conditions to set.
package com.huawei.hms.mlsdk.model.download;

public final class MLModelDownloadStrategy {

    private MLModelDownloadStrategy() {
    }

    public static final class Factory {
        public MLModelDownloadStrategy create() {
            return new MLModelDownloadStrategy();
        }
    }
}
