/*
 * Receives the result of one offline language model download and reports it. On success it records
 * the language in OfflineTranslator's shared downloaded list and passes the language code to its
 * callback. On failure it logs the error and passes the exception to its callback. downloadModel
 * registers two instances per download, one holding the success callback and one the failure
 * callback.
 */
package app.remoteconfig;

import java.util.ArrayList;

import app.activity.Logger;
import app.callback.CompressionMethod;
import functions.ResultCallback;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.OnFailureListener;

public final class ModelDownloadCallback implements OnSuccessListener, OnFailureListener {
    public final String lang;
    public final ResultCallback callback;

    public ModelDownloadCallback(String lang, ResultCallback callback) {
        this.lang = lang;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        String str = this.lang;
        Logger.info("HuaweiOfflineTranslator", CompressionMethod.concat("downloadModel success, lang:", str));
        ArrayList list = OfflineTranslator.downloadedLanguages;
        // The check keeps the shared list free of duplicates when the same language is downloaded
        // more than once.
        if (!list.contains(str)) {
            list.add(str);
        }
        this.callback.invoke(str);
    }

    @Override
    public void onFailure(Exception exc) {
        Logger.error("HuaweiOfflineTranslator", "downloadModel failure, lang:" + this.lang + ", error:" + exc, exc);
        // The language is logged here but is not passed on, so the failure callback only gets the
        // exception.
        this.callback.invoke(exc);
    }
}
