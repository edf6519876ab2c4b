package app.callback;

import com.huawei.hmf.tasks.OnFailureListener;

import app.activity.Logger;

/**
 * Failure listener that knows the language pair it was made for; kind 18 logs a failed model
 * preparation of the offline translator for that pair.
 */
public final class LanguagePairCallback implements OnFailureListener {
    public final int kind;
    public final String sourceLang;
    public final String targetLang;

    public LanguagePairCallback(int kind, String sourceLang, String targetLang) {
        this.kind = kind;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    public void onFailure(Exception e) {
        // This logs for every kind, since kind is stored but not read. e goes in as the throwable,
        // so its stack trace is kept.
        Logger.warn("HuaweiOfflineTranslator", "preparedModel failure, sourceLang:" + sourceLang + ", targetLang:" + targetLang, e);
    }
}
