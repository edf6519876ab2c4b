// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.model.download.MLModelDownloadListener.
package com.huawei.hms.mlsdk.model.download;

public interface MLModelDownloadListener {
    void onProcess(long alreadyDownLength, long totalLength);
}
