/*
 * Adapts two-argument result callbacks to actions on TranslateJobManager, with the behaviour
 * picked by the int passed at construction.
 */
package app.ocr.job;

import kotlin.Unit;
import app.task4.SettingsDefaults;
import functions.ResultCallback2;
import app.glossary.CalsaToResult;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOcrCallback implements ResultCallback2 {
    public final int n;
    public final TranslateJobManager manager;

    public ItemOcrCallback(TranslateJobManager translateJobManager, int i2) {
        this.n = i2;
        this.manager = translateJobManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 receives a record id and a source language, and posts the record id to
        // SettingsDefaults.customServerUrl; the source language is only null-checked.
        switch (this.n) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "recordId");
                Intrinsics.checkNotNullParameter(str2, "srcLang");
                TranslateJobManager translateJobManager = this.manager;
                translateJobManager.getClass();
                "call itemOcrFinished, recordId:".concat(str);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.customServerUrl.postValue(str);
                break;
            // Any other n treats the first argument as a Boolean and posts a CalsaToResult built
            // from true and that value to SettingsDefaults.defaultEngineConfig; the string
            // argument is not used.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                TranslateJobManager translateJobManager2 = this.manager;
                translateJobManager2.getClass();
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.defaultEngineConfig.postValue(new CalsaToResult(true, booleanValue));
                break;
        }
        return Unit.INSTANCE;
    }
}
