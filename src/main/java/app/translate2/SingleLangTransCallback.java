/*
 * Finishes a single-language list translation. It logs the elapsed time and closes the loading
 * dialog when one was shown. When cyreRel is set and the quota is short or the call failed with a
 * gRPC status, it restarts capture through the floating window controller. It then passes each
 * returned SegmentRecord to itemCallback and signals doneCallback. OnlineTransCallback passes it
 * as the Function3 result handler to ModelTypeConverter.singleLangTransForList, and it receives a
 * number, the result list and an error.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;
import app.glossary.SegmentRecord;
import app.helper.CommonUtils;
import app.translate.RemainingTimeChecker;
import app.task4.FloatingWindowController;

import com.ixbebex.a11y.FloatingWindowService;

import io.grpc.StatusException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class SingleLangTransCallback implements Function3 {

    public final int mode;

    public final String api;

    public final String srcLang;

    public final String targetLang;

    public final ArrayList texts;

    /**
     * Wall-clock milliseconds taken before the request. The log reports the current time minus
     * this value, so a start of 1000 and an end of 1350 log t:350.
     */
    public final long startTime;

    public final boolean showLoading;

    public final Context context;

    public final boolean floating;

    public final boolean cyreRel;

    public final Function2 doneCallback;

    public final Function2 itemCallback;

    public SingleLangTransCallback(int i, String str, String str2, String str3, ArrayList arrayList, long j, boolean z, Context context, boolean z2, boolean z3, Function2 doneCallback, Function2 itemCallback) {
        this.mode = i;
        this.api = str;
        this.srcLang = str2;
        this.targetLang = str3;
        this.texts = arrayList;
        this.startTime = j;
        this.showLoading = z;
        this.context = context;
        this.floating = z2;
        this.cyreRel = z3;
        this.doneCallback = doneCallback;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        String str = this.api;
        String str2 = this.srcLang;
        String str3 = this.targetLang;
        ArrayList arrayList = this.texts;
        Context context = this.context;
        Function2 doneCallback = this.doneCallback;
        Function2 itemCallback = this.itemCallback;
        Integer num = (Integer) obj;
        List list = (List) obj2;
        Throwable th = (Throwable) obj3;
        Integer one = 1;

        try {
            int size = arrayList.size();
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.startTime;
            Logger.info("LSTT", "gonlineTrans end, mode:" + i + ", " + str + ", " + str2 + ", " + str3 + ", " + size + ", t:" + (currentTimeMillis - j) + ", error:" + (th != null ? th : ""));
            if (this.showLoading) {
                TranslationHelper.toggleLoadingDialog(context, this.floating);
            }
            // Checked on every call, whether or not the request succeeded, with false passed as
            // the second argument.
            boolean remainingIsEnough = RemainingTimeChecker.isRemainingEnough(this.floating, false);
            if (!remainingIsEnough || (th != null && th instanceof StatusException)) {
                if (this.cyreRel) {
                    Logger.error("LSTT", "closeCyreRel, mode:" + i + ", remainingIsEnough:" + remainingIsEnough + ",error:" + th);
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingWindowService);
                    FloatingWindowController controller = floatingWindowService.controller;
                    Intrinsics.checkNotNull(controller);
                    // Capture restarts only when cyreRel is on; without it, neither a short quota
                    // nor a status error changes anything here beyond the log line.
                    controller.sendStartCapture();
                }
            }
            // Items are delivered in list order, each tagged with 1, before doneCallback, so
            // consumers see every segment before completion; a null or empty list goes straight to
            // doneCallback.
            if (list != null && !list.isEmpty()) {
                for (SegmentRecord record : (List<SegmentRecord>) list) {
                    itemCallback.invoke(one, record);
                }
            }

            // doneCallback gets (1, null) even when an error arrived, so a failure is not passed
            // on from here.
            doneCallback.invoke(one, null);
        } catch (Exception e2) {
            // If any step above throws, the exception is logged and doneCallback is not reached
            // from this method.
            CommonUtils.logWithPrefix("singleLangTransForList callback error:", e2.getMessage(), "LSTT", e2);
        }
        return Boolean.FALSE;
    }
}
