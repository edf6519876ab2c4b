/*
 * Continues or ends an online translation depending on a detection result. When no error arrived
 * and the result carries a segment, it wraps that result in a one-item SimpleTransItemRecord list
 * and hands it to ModelTypeConverter.singleLangTransForList. An OnlineTransCallback2 carries the
 * record id, languages, source text, start time and RetryOnTimeoutCallback forward. Otherwise it
 * calls the loading-dialog toggle, logs the failure, may show a network-error toast, and reports
 * the error to the RetryOnTimeoutCallback.
 */
package app.translate2;

import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.provider.OverlayTextUtil;
import app.task4.FlowDefaults;
import app.translate3.SimpleTransItemRecord;

public final class TranslateFailureCallback implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final Context context;
    public final String targetLang;
    public final String srcLang;
    public final boolean showToast;
    public final String recordId;
    public final RetryOnTimeoutCallback callback;
    public final String sourceText;
    public final long startTime;

    public TranslateFailureCallback(String str, Context context, String str2, String str3, boolean z, String str4, RetryOnTimeoutCallback retryOnTimeoutCallback, String str5, long j) {
        this.tag = str;
        this.context = context;
        this.targetLang = str2;
        this.srcLang = str3;
        this.showToast = z;
        this.recordId = str4;
        this.callback = retryOnTimeoutCallback;
        this.sourceText = str5;
        this.startTime = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        detection.DetectResult cursorUtil = (detection.DetectResult) obj;
        Throwable th = (Throwable) obj2;
        String str = this.tag;
        Context context = this.context;
        String str2 = this.targetLang;
        String str3 = this.srcLang;
        boolean z = this.showToast;
        String str4 = this.recordId;
        RetryOnTimeoutCallback retryOnTimeoutCallback = this.callback;
        // The success branch needs both a null error and a non-null segment. A missing segment
        // with no error still takes the failure path, so the callback then receives null for both
        // result and error.
        if (th == null && (cursorUtil != null ? cursorUtil.segment : null) != null) {
            app.model.ModelTypeConverter.singleLangTransForList(str, context, str2, OverlayTextUtil.singletonListOf(new SimpleTransItemRecord(str3, str2, OverlayTextUtil.singletonListOf(cursorUtil))), z, false, new OnlineTransCallback2(str4, str3, str2, this.sourceText, this.startTime, th, context, z, retryOnTimeoutCallback));
        } else {
            TranslationHelper.toggleLoadingDialog(context, z);
            Logger.error("STT", "gonlineTrans failure, recordId:" + str4 + ", srcLang:" + str3 + ", targetLang:" + str2 + ", error:" + th, th);
            Integer num = (Integer) FlowDefaults.pageIndexState.get();
            // The toast is skipped only when pageIndexState holds exactly 1; a null state or any
            // other page index shows it.
            if (num == null || num.intValue() != 1) {
                // The message text comes from FloatingWindowService.instance, not the stored
                // context, and checkNotNull throws if that instance is null.
                Context context2 = FloatingWindowService.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                String string = context2.getString(R.string.tips_translate_net_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BubbleUtils.showShortToast(string, z);
            }
            retryOnTimeoutCallback.invoke(null, th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
