/*
 * Two-argument callback whose kind picks one of nine behaviours. Kind 0 stores a timestamp in
 * MMKV. Kinds 1 to 4 take an Integer and a Throwable, treat a null Throwable as success and close
 * out the matching translation job, returning Unit. Kinds 5 and 6 compare two TextRectModels,
 * row-first and column-first, and return a signed Integer for sorting. Kind 7 and default are fold
 * steps over coroutine context elements: one builds a comma-joined string, the other combines
 * contexts while keeping any ContinuationInterceptor outermost.
 */
package app.locale;

import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.tencent.mmkv.MMKV;

import io.grpc.StatusException;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;

import app.activity.Logger;
import app.ixvavex.DragButtonTransJob;
import app.cyrerel.job.MaskStyle;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.ocr.job.BaseTransJob;
import user.UserManager;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.AppConfig;
import a11y.cyrerel.CyreRelManager;
import a11y.cyrerel.TranslateJobManager;
import translate.TransJobs;

import io.grpc.Status;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback2;

public final class ResultHandler implements ResultCallback2 {
    // selects which callback invoke performs
    public final int kind;

    public ResultHandler(int i) {
        this.kind = i;
    }

    @Override // functions.ResultCallback2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                Integer num = (Integer) obj2;
                // Saves the current epoch milliseconds under last_show_gpr_time; AppActionTask
                // hands this kind to the rating dialog's controls.
                long currentTimeMillis = System.currentTimeMillis();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    mmkv.putLong("last_show_gpr_time", currentTimeMillis);
                    return Unit.INSTANCE;
                }
                // A null mMMKV throws UninitializedPropertyAccessException instead of returning.
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            case 1:
                Integer num2 = (Integer) obj;
                Throwable th = (Throwable) obj2;
                String str = DragButtonTransJob.TAG;
                DragButtonTransJob dragButtonTransJob = DragButtonTransJob.instance;
                // A non-null Throwable means the job failed: it is logged, the floating window is
                // reset if its service exists, the error text is toasted and the job is finished
                // with the failure.
                if (th != null) {
                    Logger.error(str, "Translation failed", th);
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    if (floatingWindowService != null) {
                        FloatingWindowController floatingWindowController = floatingWindowService.controller;
                        // A live service must have a controller, otherwise checkNotNull throws.
                        Intrinsics.checkNotNull(floatingWindowController);
                        floatingWindowController.sendReset();
                    }
                    Context context = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(context);
                    String string = context.getString(R.string.tips_translate_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BubbleUtils.showShortToast(string, true);
                    // Only Exceptions are passed on; an Error or other Throwable becomes null.
                    dragButtonTransJob.finishTranslateJob(th instanceof Exception ? (Exception) th : null, true);
                } else {
                    Logger.warn(str, "Translation completed without result");
                    FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                    if (floatingWindowService2 != null) {
                        FloatingWindowController floatingWindowController2 = floatingWindowService2.controller;
                        Intrinsics.checkNotNull(floatingWindowController2);
                        floatingWindowController2.sendReset();
                    }
                    // With no Throwable and no result, the window is reset and the job finished
                    // without an exception and without the error toast.
                    BaseTransJob.finishJob(dragButtonTransJob, null, 3);
                }
                return Unit.INSTANCE;
            case 2:
                Integer num3 = (Integer) obj;
                Throwable th2 = (Throwable) obj2;
                ArrayList arrayList = CyreRelManager.pendingItems;
                // On failure the job is finished and capture restarted; unlike kind 1,
                // FloatingWindowService.instance is required here and a null one throws.
                if (th2 != null) {
                    Logger.error("A11yModeAutoTransManager", "A11yModeCyreRelManager error:" + th2, th2);
                    CyreRelManager.finishTrans();
                    FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingWindowService3);
                    FloatingWindowController floatingWindowController3 = floatingWindowService3.controller;
                    Intrinsics.checkNotNull(floatingWindowController3);
                    floatingWindowController3.sendStartCapture();
                    if (th2 instanceof StatusException) {
                        StatusException statusException = (StatusException) th2;
                        // A gRPC RESOURCE_EXHAUSTED status shows a quota toast, but only to pro or
                        // trial users. Trial users see the temporary daily limit, others the
                        // regular one, both read from remote config and formatted for the current
                        // locale, so 20000 becomes 20,000 in an English locale. Other users get no
                        // toast.
                        if (statusException.getStatus().getCode() == Status.RESOURCE_EXHAUSTED.getCode()) {
                            UserManager userManager = UserManager.INSTANCE;
                            if (UserManager.hasProOrTrial()) {
                                if (UserManager.isInTrialPeriod()) {
                                    Context context2 = FloatingWindowService.instance;
                                    Intrinsics.checkNotNull(context2);
                                    Format format = NumberFormat.getInstance();
                                    BaseApplication baseApplication = BaseApplication.currentApp;
                                    Intrinsics.checkNotNull(baseApplication);
                                    String string2 = context2.getString(R.string.tips_auto_trans_resource_exhausted_experience_pro_v2, format.format(Integer.valueOf(baseApplication.getRemoteConfig().getInt(AppConfig.tempVipCyreRelDailyMaxCharacters))));
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    BubbleUtils.showLongToast(string2, true);
                                } else {
                                    Context context3 = FloatingWindowService.instance;
                                    Intrinsics.checkNotNull(context3);
                                    Format format2 = NumberFormat.getInstance();
                                    BaseApplication baseApplication2 = BaseApplication.currentApp;
                                    Intrinsics.checkNotNull(baseApplication2);
                                    String string3 = context3.getString(R.string.tips_auto_trans_resource_exhausted_pro_v2, format2.format(Integer.valueOf(baseApplication2.getRemoteConfig().getInt(AppConfig.vipCyreRelDailyMaxCharacters))));
                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                    BubbleUtils.showLongToast(string3, true);
                                }
                                Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel remaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                            }
                        }
                    }
                    // An IllegalAccessException gets its own error log plus another finishTrans
                    // and capture restart.
                    if (th2 instanceof IllegalAccessException) {
                        CyreRelManager.finishTrans();
                        Logger.error("A11yModeAutoTransManager", "a11yModeCyreRel remaining==0, error:" + th2, th2);
                        FloatingWindowService floatingWindowService5 = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(floatingWindowService5);
                        FloatingWindowController floatingWindowController5 = floatingWindowService5.controller;
                        Intrinsics.checkNotNull(floatingWindowController5);
                        floatingWindowController5.sendStartCapture();
                    }
                } else {
                    SettingsDefaults.INSTANCE.getClass();
                    // On success the job is finished unless the mask style is MASK, in which case
                    // finishTrans is not called here.
                    if (SettingsDefaults.maskStyle.getValue() != MaskStyle.MASK) {
                        CyreRelManager.finishTrans();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Integer num4 = (Integer) obj;
                Throwable th3 = (Throwable) obj2;
                // Failure marks the current record, if any, as unsuccessful before stopping the
                // job with false; success stops it with true.
                if (th3 != null) {
                    Logger.error("A11yModeFullScreenTransManager", "accessibilityModeFullScreenTrans error:" + th3, th3);
                    TransJobRecord transJobRecord = TranslateJobManager.jobRecord;
                    if (transJobRecord != null) {
                        transJobRecord.setResult(false);
                    }
                    TranslateJobManager.stopJob(false, null);
                } else {
                    TranslateJobManager.stopJob(true, null);
                }
                return Unit.INSTANCE;
            case 4:
                Integer num5 = (Integer) obj;
                Throwable th4 = (Throwable) obj2;
                TransJobRecord transJobRecord2 = TransJobs.currentRecord;
                // The job is finished with true exactly when no Throwable arrived.
                if (th4 != null) {
                    TransJobs.finishJob(false);
                } else {
                    TransJobs.finishJob(true);
                }
                return Unit.INSTANCE;
            case 5:
                TextRectModel textRectModel = (TextRectModel) obj;
                TextRectModel textRectModel2 = (TextRectModel) obj2;
                // Row-first order: if the top edges differ by no more than the smaller line
                // height, the two rects share a row and their left edges decide; otherwise their
                // top edges do. Example: tops 100 and 112 with line heights 20 and 16 give a gap
                // of 12, within 16, so the result is left1 minus left2.
                int min = Math.min(textRectModel.getLineHeight(), textRectModel2.getLineHeight());
                int i = textRectModel.getCoordinate().top - textRectModel2.getCoordinate().top;
                // The int result is boxed into an Integer, negative, zero or positive like a
                // Comparator result.
                return ((float) Math.abs(i)) <= ((float) min) * 1.0f ? textRectModel.getCoordinate().left - textRectModel2.getCoordinate().left : i;
            case 6:
                TextRectModel textRectModel3 = (TextRectModel) obj;
                TextRectModel textRectModel4 = (TextRectModel) obj2;
                int min2 = Math.min(textRectModel3.getLineHeight(), textRectModel4.getLineHeight());
                // Column-first order: horizontal centres use integer halving of the width, and
                // centres within twice the smaller line height count as one column, ordered by top
                // edge. Example: left 10 width 100 gives centre 60, left 30 width 80 gives 70; the
                // gap of 10 is within 2 × 20 = 40, so the tops decide.
                int width = textRectModel3.getCoordinate().width() / 2;
                int i2 = textRectModel3.getCoordinate().left;
                int i3 = width + i2;
                int width2 = textRectModel4.getCoordinate().width();
                int i4 = textRectModel4.getCoordinate().left;
                int i5 = i3 - ((width2 / 2) + i4);
                return ((float) Math.abs(i5)) <= ((float) min2) * 2.0f ? textRectModel3.getCoordinate().top - textRectModel4.getCoordinate().top : i5;
            case 7:
                String str2 = (String) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str2, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // The first element starts the string without a separator; later ones add ", "
                // first, so A then B gives "A, B".
                if (str2.length() == 0) {
                    return contextElement.toString();
                }
                return str2 + ", " + contextElement;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(contextElement2, "element");
                // Any element with the same key is removed first, so adding a key that is already
                // present replaces it.
                CoroutineContext minusKey = coroutineContext.minusKey(contextElement2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyCoroutineContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptorElement = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    // Without an interceptor the element is simply appended.
                    if (interceptorElement == null) {
                        return new CombinedContext(minusKey, contextElement2);
                    }
                    // With an interceptor, it is taken out and re-added last so it stays
                    // outermost. Example: acc is Job plus Dispatcher and the element is Name: the
                    // remainder without the interceptor is Job, so the result is ((Job, Name),
                    // Dispatcher); if only the interceptor remained, the result is (Name,
                    // Dispatcher).
                    CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                    return minusKey2 == emptyCoroutineContext ? new CombinedContext(contextElement2, interceptorElement) : new CombinedContext(new CombinedContext(minusKey2, contextElement2), interceptorElement);
                }
                // An empty remainder leaves the element alone as the result.
                return contextElement2;
        }
    }
}
