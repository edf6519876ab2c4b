/*
 * Handles the end of an earlier online step. The class is a Function1 that takes the Throwable, or
 * null on success, and returns Unit. On success it turns the collected per-key text lists into
 * SimpleTransItemRecord entries and passes them to ModelTypeConverter.singleLangTransForList, with
 * a chained SingleLangTransCallback that carries the same request settings and both callbacks. On
 * failure it closes the loading dialog if one was shown, logs, shows a toast and reports to
 * doneCallback.
 */
package app.translate2;

import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.model.ModelTypeConverter;
import app.task4.FlowDefaults;
import app.translate3.SimpleTransItemRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineTransCallback implements Function1 {

    /**
     * Keys become record keys in insertion order, because LinkedHashMap iterates that way; each
     * value must be a List.
     */
    public final LinkedHashMap itemsByKey;

    public final String api;

    public final Context context;

    public final String targetLang;

    public final boolean floating;

    public final boolean cyreRel;

    public final boolean showLoading;

    public final int mode;

    public final String srcLang;

    public final ArrayList texts;

    public final Function2 doneCallback;

    public final long startTime;

    public final Function2 itemCallback;

    public OnlineTransCallback(LinkedHashMap linkedHashMap, String str, Context context, String str2, boolean z, boolean z2, boolean z3, int i, String str3, ArrayList arrayList, Function2 doneCallback, long j, Function2 itemCallback) {
        this.itemsByKey = linkedHashMap;
        this.api = str;
        this.context = context;
        this.targetLang = str2;
        this.floating = z;
        this.cyreRel = z2;
        this.showLoading = z3;
        this.mode = i;
        this.srcLang = str3;
        this.texts = arrayList;
        this.doneCallback = doneCallback;
        this.startTime = j;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable exc = (Throwable) obj;
        Function2 doneCallback = this.doneCallback;
        // Success needs both a null error and at least one key. A null error with an empty map
        // still takes the failure path, so doneCallback gets (1, null) and the log ends with
        // error:null.
        if (exc == null && !this.itemsByKey.isEmpty()) {
            LinkedHashMap linkedHashMap = this.itemsByKey;

            ArrayList arrayList = new ArrayList(linkedHashMap.size());

            for (Object item : linkedHashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                arrayList.add(new SimpleTransItemRecord(key, this.targetLang, (List) entry.getValue()));
            }

            // In this branch the chained SingleLangTransCallback closes the loading dialog and
            // calls doneCallback, so this branch does neither itself.
            ModelTypeConverter.singleLangTransForList(this.api, this.context, this.targetLang, arrayList, this.floating, this.cyreRel, new SingleLangTransCallback(this.mode, this.api, this.srcLang, this.targetLang, this.texts, this.startTime, this.showLoading, this.context, this.floating, this.cyreRel, this.doneCallback, this.itemCallback));
        } else {
            if (this.showLoading) {
                TranslationHelper.toggleLoadingDialog(this.context, this.floating);
            }
            // joinToString with limit -1 puts every text into the log, with no truncation.
            Logger.error("LSTT", "gonlineTrans failure, mode:" + this.mode + ", srcLang:" + this.srcLang + ", targetLang:" + this.targetLang + ", " + this.texts.size() + ", " + kotlin.collections.CollectionsKt.joinToString(this.texts, ",", "", "", -1, "...", null) + ", error:" + exc, exc);
            Integer num = (Integer) FlowDefaults.pageIndexState.getValue();
            // The toast is skipped only when the page index is exactly 1; a null value still shows
            // it.
            if (num == null || num.intValue() != 1) {
                Context context = FloatingWindowService.instance;
                Intrinsics.checkNotNull(context);
                BubbleUtils.showShortToast(context.getString(R.string.tips_translate_net_error), this.floating);
            }
            doneCallback.invoke(1, exc);
        }
        return Unit.INSTANCE;
    }
}
