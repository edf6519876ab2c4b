// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.model.download.MLLocalModelManager: keeps the
// set of offline translation models "downloaded" in this process (a download reports its progress
// and records the model; nothing is fetched).
package com.huawei.hms.mlsdk.model.download;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MLLocalModelManager {
    private static final MLLocalModelManager INSTANCE = new MLLocalModelManager();
    /** Stand-in size of one language model, reported through the download listener. */
    private static final long MODEL_SIZE = 1024L * 1024L;
    private final Map<String, MLLocalTranslatorModel> models = new LinkedHashMap<>();

    public static MLLocalModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> Task<Set<T>> getModels(Class<T> type) {
        Set<T> result = new LinkedHashSet<>();
        if (type.isAssignableFrom(MLLocalTranslatorModel.class)) {
            for (MLLocalTranslatorModel model : models.values()) {
                result.add(type.cast(model));
            }
        }
        return Tasks.fromResult(Collections.unmodifiableSet(result));
    }

    public Task<Void> downloadModel(MLLocalTranslatorModel model, MLModelDownloadStrategy strategy, MLModelDownloadListener listener) {
        if (listener != null) {
            listener.onProcess(0L, MODEL_SIZE);
            listener.onProcess(MODEL_SIZE, MODEL_SIZE);
        }
        synchronized (this) {
            models.put(model.getLanguageCode(), model);
        }
        return Tasks.fromResult(null);
    }

    public synchronized boolean isDownloaded(String languageCode) {
        return models.containsKey(languageCode);
    }
}
