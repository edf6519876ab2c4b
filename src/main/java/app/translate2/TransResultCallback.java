/*
 * Receives a Pair whose first value serves as the detected language and whose second is a map
 * keyed by segment id. It settles the source language and stores a hint on every segment. It then
 * starts OnlineTranslator.translate with the same context, api, target language, flags and both
 * callbacks.
 */
package app.translate2;

import app.online.OnlineTranslator;
import android.content.Context;

import androidx.lifecycle.OooOoOO;

import app.glossary.SegmentRecord;
import app.task4.SettingsDefaults;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransResultCallback implements Function2 {

    public final String srcLang;

    public final List segments;

    public final Context context;

    public final String api;

    public final String targetLang;

    public final boolean floating;

    public final boolean cyreRel;

    public final boolean showLoading;

    public final Function2 resultCallback;

    public final Function2 finishCallback;

    public TransResultCallback(Context context, String str, String str2, String str3, List list, Function2 resultCallback, Function2 finishCallback, boolean z, boolean z2, boolean z3) {
        this.srcLang = str;
        this.segments = list;
        this.context = context;
        this.api = str2;
        this.targetLang = str3;
        this.floating = z;
        this.cyreRel = z2;
        this.showLoading = z3;
        this.resultCallback = resultCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair result = (Pair) obj;
        Throwable th = (Throwable) obj2;
        // A null Pair throws here. The Pair's second value must be a Map whenever segments is
        // non-empty, or the cast in the loop fails.
        Intrinsics.checkNotNullParameter(result, "result");
        Object detectedLang = result.getFirst();
        String str = this.srcLang;
        // Only the literal "auto" triggers resolution; any other srcLang, including null, is used
        // as given. For example, "auto" with detected "ja" gives "ja", detected "und-Latn" with a
        // configured "fr" gives "fr", and with that setting also "auto" the result is "en".
        if (Intrinsics.areEqual(str, "auto")) {
            if (detectedLang != null && !detectedLang.equals("und-Latn")) {
                str = (String) detectedLang;
            } else {
                // detection failed: use the configured source language, else English
                SettingsDefaults.INSTANCE.getClass();
                OooOoOO liveData = SettingsDefaults.sourceLanguage;
                if (!Intrinsics.areEqual(liveData.OooO0Oo(), "auto")) {
                    str = (String) liveData.OooO0Oo();
                    if (str == null) {
                        str = "en";
                    }
                } else {
                    str = "en";
                }
            }
        }
        List list = this.segments;
        // Each segment's guide is overwritten with the map entry for its index. Indexes missing
        // from the map set guide to null. These guides must be filled in before the translation
        // runs.
        for (SegmentRecord record : (List<SegmentRecord>) list) {
            record.hint = (String) ((Map) result.getSecond()).get(record.id);
        }
        // Translation receives the resolved language, not srcLang, and the list passed on is the
        // same object whose hints were just set.
        OnlineTranslator.translate(this.context, null, this.api, list, str, this.targetLang, this.floating, this.cyreRel, this.showLoading, this.resultCallback, this.finishCallback);
        return Unit.INSTANCE;
    }
}
