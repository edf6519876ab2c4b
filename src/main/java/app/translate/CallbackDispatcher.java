/*
 * Adapts one stored target object to several callback interfaces. accept casts the target to the
 * type chosen by kind and forwards the value. onProgress hands progress to a TaskContinuation on
 * the main thread. saveToDb writes a TransJobRecord's job and result texts through the app
 * database and reports the outcome to a ResultCallbackWrapper. kind and target are fixed at
 * construction, and each method relies on target being the type it casts to.
 */
package app.translate;

import android.os.Handler;
import android.os.Looper;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.TransJob;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.job.TransJobRecord;

import app.callback2.DispatchingCallback;
import app.database.dao.TransJobDao;
import app.database.dao.TransJobDaoImpl;
import app.database.dao.TransResultTextDao;
import app.database.dao.TransResultTextDaoImpl;
import app.dispatch.SwitchDispatcher;
import app.ocr.OcrErrorHandler;
import app.ocr.RemoteOcrCallback;
import app.ocr.server.OcrResponseHandler;
import app.task3.TaskContinuation;
import app.translate2.OnlineTransErrorHandler;
import app.translate2.TranslateItemsCallback;
import app.translate2.TranslateResultCallback;
import app.update.ProgressRunnable;
import api.grpc.dispatch.RpcInvoker;
import app.callback.ResultCallbackWrapper;
import consumers.CallbackAware;
import consumer.ValueConsumer;
import source.ResultSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements CallbackAware, ValueConsumer, ResultSource, app.base.BaseActivity2 {
    /**
     * Only accept reads kind to pick the cast; onProgress and saveToDb ignore it and each cast
     * target to one fixed type.
     */
    public final int kind;
    /**
     * Its runtime type must match what the method being called casts it to, or that cast throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onProgress(long j, long j2) {
        // target must be a TaskContinuation here, whatever kind holds.
        TaskContinuation taskContinuation = (TaskContinuation) this.target;
        // A Handler on the main looper moves the update onto the main thread, so callers may
        // report from any thread; the runnable runs later, after onProgress has returned.
        new Handler(Looper.getMainLooper()).post(new ProgressRunnable(taskContinuation, j, j2, 2));
    }

    @Override
    public void saveToDb(ResultCallbackWrapper resultCallbackWrapper) {
        TransJobDao calsaToItemDao;
        TransResultTextDao ocrServerItemDao;
        // target must be a TransJobRecord here.
        TransJobRecord transJobRecord = (TransJobRecord) this.target;
        AppDatabase database = AppDatabase.getInstance();
        // A missing database or DAO leaves insert null, which leads to onError below; one job is
        // inserted, so the value reported is the first element of the returned list.
        List<Long> insert = (database == null || (calsaToItemDao = database.getCalsaToItemDao()) == null) ? null : ((TransJobDaoImpl) calsaToItemDao).insert(new TransJob[]{transJobRecord.toTransJob()});
        AppDatabase database2 = AppDatabase.getInstance();
        // The result texts are written whether or not the job insert produced an id, and nothing
        // here reports their outcome.
        if (database2 != null && (ocrServerItemDao = database2.getOcrServerItemDao()) != null) {
            TransResultText[] texts = (TransResultText[]) ((Collection) transJobRecord.toTransResultTexts()).toArray(new TransResultText[0]);
            TransResultText[] textsCopy = Arrays.copyOf(texts, texts.length);
            ((TransResultTextDaoImpl) ocrServerItemDao).insert(textsCopy);
        }
        // Exactly one of onNext or onError fires, and onComplete follows in both cases, so the
        // wrapper sees completion even after an error.
        if (insert != null && !insert.isEmpty()) {
            resultCallbackWrapper.onNext(insert.get(0));
        } else {
            resultCallbackWrapper.onError(new IllegalStateException("save result to db error"));
        }
        resultCallbackWrapper.onComplete();
    }

    @Override
    public void accept(Object obj) {
        // Several kinds share a target type. A kind with no case of its own, such as 29 or a
        // negative value, falls to default and is treated as a TaskContinuation. A kind paired
        // with a target of another type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
            case 4:
            case 6:
            case 15:
                ((TaskContinuation) this.target).invoke(obj);
                return;
            case 1:
            case 21:
            default:
                ((TaskContinuation) this.target).invoke(obj);
                return;
            case 2:
            case 3:
            case 8:
            case 9:
            case 14:
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                ((CallbackDispatcher2) this.target).invoke(obj);
                return;
            case 7:
                ((SaveGlossaryErrorHandler) this.target).invoke(obj);
                return;
            case 10:
            case 24:
            case 28:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 11:
                ((DispatchingCallback) this.target).invoke(obj);
                return;
            case 12:
            case 13:
                ((UserResultCallback) this.target).invoke(obj);
                return;
            case 16:
                ((RpcInvoker) this.target).invoke(obj);
                return;
            case 17:
                ((RemoteOcrCallback) this.target).invoke(obj);
                return;
            case 18:
                ((OcrErrorHandler) this.target).invoke(obj);
                return;
            case 19:
                ((OcrResponseHandler) this.target).invoke(obj);
                return;
            case 20:
                ((app.ocr.server.OcrErrorHandler) this.target).invoke(obj);
                return;
            case 22:
                ((TextLanguageCallback) this.target).invoke(obj);
                return;
            case 23:
                ((Function1) this.target).invoke(obj);
                return;
            case 25:
                ((OnlineTransErrorHandler) this.target).invoke(obj);
                return;
            case 26:
                ((TranslateItemsCallback) this.target).invoke(obj);
                return;
            case 27:
                ((TranslateResultCallback) this.target).invoke(obj);
                return;
        }
    }
}
