// Stand-in for Huawei ML Kit's on-device translator (com.huawei.hms.mlsdk.translate.local.
// MLLocalTranslator, native models): it needs both languages' models in MLLocalModelManager and
// "translates" by tagging the text with the target language, so the app's code around it runs.
package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy;

public final class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;
    private boolean prepared;
    private boolean stopped;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    /**
     * Completes at once without awaiting the downloadModel calls; the SDK's task completes only
     * when the models are ready.
     */
    public synchronized Task<Void> preparedModel(MLModelDownloadStrategy strategy, MLModelDownloadListener listener) {
        MLLocalModelManager manager = MLLocalModelManager.getInstance();
        for (String lang : new String[]{setting.getSourceLangCode(), setting.getTargetLangCode()}) {
            if (!manager.isDownloaded(lang)) {
                manager.downloadModel(new MLLocalTranslatorModel.Factory(lang).create(), strategy, listener);
            }
        }
        prepared = true;
        return Tasks.fromResult(null);
    }

    public synchronized Task<String> asyncTranslate(String text) {
        if (stopped) {
            return Tasks.fromException(new MLException("The translator has been stopped.", 2));
        }
        MLLocalModelManager manager = MLLocalModelManager.getInstance();
        if (!prepared || !manager.isDownloaded(setting.getSourceLangCode()) || !manager.isDownloaded(setting.getTargetLangCode())) {
            return Tasks.fromException(new MLException("The local model is not downloaded.", 22));
        }
        return Tasks.fromResult("[" + setting.getTargetLangCode() + "] " + text);
    }

    public synchronized void stop() {
        stopped = true;
    }
}
