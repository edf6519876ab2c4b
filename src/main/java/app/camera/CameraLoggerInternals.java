package app.camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.logging.Logger;
import functions.Action;
import app.adapters.ErrorConsumer;
import app.batch.BatchProgressHandler;
import app.batch.NextConsumer;
import app.callbacks.BatchCallback;
import functions.ResultCallback;
import app.collections.ListJoiner;
import app.defaults.DefaultActions;
import app.handlers.BatchFailureHandler;
import kotlin.jvm.internal.Ref.IntRef;
import app.logging.LogMessage;
import app.logging.LogTag;
import observers.CallbackObserver;
import io.reactivex.Observable;
import app.schedulers.WorkerSchedulers;
import app.sources.WrappedObservable;
import app.state.SharedState;
import app.task2.ItemGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Members of CameraLogger as they stood there that nothing in the tree calls: a batch job over a
 * list of keys (scheduleBatch), a grouping helper (createCombinedItem), a java.util.logging line
 * writer (logFine) and an unused shared-state field. Their types exist nowhere in the tree, so this
 * file is kept out of the build (build-excludes.txt, README).
 */
final class CameraLoggerInternals {
    public static SharedState sharedState = null;

    public static void scheduleBatch(ArrayList arrayList, BatchCallback batchCallback) {
        // Start time handed to the progress handler.
        long jCurrentTimeMillis = System.currentTimeMillis();
        ListJoiner.joinToString(arrayList, ",", null, null, null, 62);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // One source per key, each as its own observable.
            com.google.gson.internal.OooO00o_2 source = new com.google.gson.internal.OooO00o_2((String) obj, 3);
            arrayList2.add(new WrappedObservable(source, 0));
        }
        Observable[] observables = (Observable[]) arrayList2.toArray(new Observable[0]);
        Observable observableArray = Observable.combine(Arrays.copyOf(observables, observables.length));
        // Shared by the progress and failure handlers, so both work on the same per-key results.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The total is the number of keys, so duplicate keys each count.
        int size2 = arrayList.size();
        // A mutable int the progress handler keeps across its calls.
        IntRef intRef = new IntRef();
        // The combined work runs on the background scheduler, and the progress and failure
        // handlers receive results on the main-thread scheduler.
        Observable observableOnMain = observableArray.subscribeOn(WorkerSchedulers.background).observeOn(AndroidSchedulers.mainThread());
        BatchProgressHandler progressHandler = new BatchProgressHandler(linkedHashMap, intRef, size2, batchCallback, jCurrentTimeMillis);
        NextConsumer nextConsumer = new NextConsumer(progressHandler, 29);
        BatchFailureHandler failureHandler = new BatchFailureHandler(13, batchCallback, linkedHashMap);
        ErrorConsumer errorConsumer = new ErrorConsumer(failureHandler, 0);
        // Completion does nothing beyond what the progress handler has done.
        Action onComplete = DefaultActions.EMPTY;
        observableOnMain.subscribe(new CallbackObserver(nextConsumer, errorConsumer, onComplete));
    }

    /**
     * At least one callback is required.
     */
    public static ItemGroup createCombinedItem(ResultCallback... itemGroupsArray) {
        // An empty argument list is rejected before any group is built.
        if (itemGroupsArray.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new ItemGroup(itemGroupsArray, 4);
    }

    public static final void logFine(Logger logger, LogMessage logMessage, LogTag logTag, String str) {
        // The text is padded on the right to 22 characters, so "scan" gets 18 spaces; longer text
        // is not cut. The line is built even when FINE is off.
        logger.fine("" + logTag.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logMessage.name);
    }

}
