/*
 * Picks one of two online routes for a list of segment records and starts it, after asking
 * GipManager.isTransAllowed about sourceLang, the string in batchItem, and mode. When the route is
 * allowed, it checks remaining time, may show a hint, and logs the segment count and total input
 * length. It then sends an analytics event and runs a TranslateRunnable on the io executor, whose
 * OnlineTransCallback holds both a ResultHandler and an OnlineTransFallback. Otherwise it hands
 * the records to TranslationHelper.sendOnlineTranslation. Both routes pass on the caller's
 * glossaryMap, translatedMap and doneCallback.
 */
package app.translate2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import analytics.AnalyticsEvents;
import app.activity.Logger;
import app.glossary.SegmentRecord;
import app.ocr.server.TaskRouter;
import app.task2.TranslateRunnable;
import app.task4.TaskRunnable;
import app.translate.GipManager;
import app.translate.RemainingTimeChecker;
import app.translate3.Dispatchers;
import builders.TranslateMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.rx.Schedulers;

public final class OnlineTranslateTask implements Runnable {
    public final Context context;
    public final ArrayList segments;
    public final String sourceLang;
    /**
     * The holder's element is cast to String when run executes, not at construction, so it must
     * hold a String by then; the holder itself is passed on to ResultHandler and
     * OnlineTransFallback.
     */
    public final Ref.ObjectRef batchItem;
    public final int mode;
    public final String sourceText;
    public final boolean networkAllowed;
    public final boolean requestId;
    public final boolean verbose;
    public final Function2 resultCallback;
    public final LinkedHashMap glossaryMap;
    public final LinkedHashMap translatedMap;
    public final Function2 doneCallback;
    public final ArrayList translatedResults;

    /**
     * Parameters reach fields under other names: requestId goes to sourceText, forceRefresh to
     * networkAllowed, useCache to requestId, networkAllowed to verbose, errorCallback to
     * batchItem, cjkIdMapping to glossaryMap and sourceMap to translatedMap. Check this mapping
     * before adding or reordering arguments.
     */
    public OnlineTranslateTask(ArrayList translatedResults, ArrayList segments, String sourceLang, Ref.ObjectRef errorCallback, int mode, Context context, String requestId, boolean forceRefresh, boolean useCache, boolean networkAllowed, Function2 resultCallback, LinkedHashMap cjkIdMapping, LinkedHashMap sourceMap, Function2 doneCallback) {
        this.translatedResults = translatedResults;
        this.segments = segments;
        this.sourceLang = sourceLang;
        this.batchItem = errorCallback;
        this.mode = mode;
        this.context = context;
        this.sourceText = requestId;
        this.networkAllowed = forceRefresh;
        this.requestId = useCache;
        this.verbose = networkAllowed;
        this.resultCallback = resultCallback;
        this.glossaryMap = cjkIdMapping;
        this.translatedMap = sourceMap;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void run() {
        ArrayList translatedResults = this.translatedResults;
        translatedResults.size();
        ArrayList segments = this.segments;
        segments.size();
        GipManager gipManager = GipManager.instance;

        // The language pair and mode decide which route is taken; both routes end in a
        // ResultHandler (the translation-result callback), differing only in its last argument.
        boolean transAllowed = GipManager.isTransAllowed(this.sourceLang, (String) this.batchItem.element, Integer.valueOf(this.mode));
        ResultHandler translationResultCallback;

        if (transAllowed) {
            Context context = this.context;
            ArrayList records = this.segments;
            String sourceLang = this.sourceLang;
            String batchItem = (String) this.batchItem.element;
            String sourceText = this.sourceText;
            int mode = this.mode;
            boolean networkAllowed = this.networkAllowed;
            boolean requestId = this.requestId;
            boolean verbose = this.verbose;
            Function2 resultCallback = this.resultCallback;
            LinkedHashMap glossaryMap = this.glossaryMap;
            LinkedHashMap translatedMap = this.translatedMap;
            Function2 doneCallback = this.doneCallback;
            translationResultCallback = new ResultHandler(this.sourceLang, this.batchItem, glossaryMap, translatedMap, (functions.ResultCallback2) doneCallback, 0);
            // The fallback is built from the same inputs; it runs on the main thread when time is
            // short and is also handed to the online callback.
            OnlineTransFallback ocrEngineList = new OnlineTransFallback(context, records, sourceLang, this.batchItem, sourceText, mode, networkAllowed, requestId, verbose, (functions.ResultCallback2) resultCallback, glossaryMap, translatedMap, (functions.ResultCallback2) doneCallback);

            // Too little remaining time ends the run here. The fallback goes to the main looper
            // inside a TaskRunnable with code 16, and no hint, log, analytics event or request
            // follows.
            boolean remaining = RemainingTimeChecker.isRemainingEnough(networkAllowed, true);
            if (!remaining) {
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(16, ocrEngineList, this.context));
                return;
            }

            if (requestId) {
                TranslationHelper.showHint(this.context, networkAllowed);
            }

            // The count and length describe the records as they stand now; for example, inputs
            // "ab" and "cde" give count 2 and total length 5 in the log line.
            int segmentCount = segments.size();
            int totalLength = 0;

            for (Object segObj : segments) {
                SegmentRecord segment = (SegmentRecord) segObj;
                totalLength += segment.input.length();
            }

            Object[] logArgs = new Object[1];
            StringBuilder logMsg = new StringBuilder();
            logMsg.append("gonlineTrans, mode:").append(mode);
            logMsg.append(", ").append(sourceText);
            logMsg.append(", ").append(sourceLang);
            logMsg.append(", ").append(batchItem);
            logMsg.append(", ").append(segmentCount);
            logMsg.append(", ").append(totalLength);
            logArgs[0] = logMsg.toString();
            Logger.log("LSTT", logArgs);

            AnalyticsEvents.user_trans_google_online.send();

            // The same map instance goes to both TaskRouter and OnlineTransCallback, so entries
            // one of them adds are visible to the other.
            LinkedHashMap requestIdMap = new LinkedHashMap();
            // The timestamp is taken before the request is scheduled and is handed to the callback
            // along with the records.
            long timestamp = System.currentTimeMillis();
            TaskRouter taskRouter = new TaskRouter(requestIdMap, 3);
            OnlineTransCallback onlineTranslationCallback = new OnlineTransCallback(requestIdMap, sourceText, this.context, batchItem, networkAllowed, verbose, requestId, mode, sourceLang, segments, ocrEngineList, timestamp, translationResultCallback);
            CoroutineDispatcher dispatcher = Dispatchers.io;
            String targetLang = batchItem;
            // This check throws if the target string is null, before any work is scheduled; the
            // log line above has already been written by then.
            Intrinsics.checkNotNullParameter(targetLang, "targetLang");
            // The callback and router travel inside the TranslateRunnable, which runs on the io
            // executor rather than on this thread.
            Schedulers.io.execute(new TranslateRunnable(sourceLang, batchItem, segments, onlineTranslationCallback, taskRouter, 1));
        } else {
            Context context = this.context;
            ArrayList records = this.segments;
            String sourceLang = this.sourceLang;
            String batchItem = (String) this.batchItem.element;
            String sourceText = this.sourceText;
            // If forNumber yields null for this mode, the next check throws before anything is
            // sent.
            TranslateMode translateMode = TranslateMode.forNumber(this.mode);
            Intrinsics.checkNotNullExpressionValue(translateMode, "forNumber(...)");
            boolean networkAllowed = this.networkAllowed;
            boolean requestId = this.requestId;
            boolean verbose = this.verbose;
            Function2 resultCallback = this.resultCallback;
            LinkedHashMap glossaryMap = this.glossaryMap;
            LinkedHashMap translatedMap = this.translatedMap;
            Function2 doneCallback = this.doneCallback;
            translationResultCallback = new ResultHandler(this.sourceLang, this.batchItem, glossaryMap, translatedMap, (functions.ResultCallback2) doneCallback, 1);
            // Unlike the allowed branch, this method runs no remaining-time check, log or
            // analytics event before handing off.
            TranslationHelper.sendOnlineTranslation(context, records, sourceLang, batchItem, sourceText, translateMode, networkAllowed, requestId, verbose, translationResultCallback, resultCallback);
        }
    }
}
