/*
 * Shows one translation job's history in a floating window. The constructor inflates the layout,
 * pads it below the status bar, wires a vertical RecyclerView and the refresh and back buttons,
 * then starts loadHistory for the job id. loadHistory zips the job query with its result-text
 * query off the main thread and hands the pair to JobLoadCallback on the main thread. saveError
 * writes one edited TransResultText back through the DAO. Both methods keep their subscription in
 * pendingQuery and each disposes whatever is there first, so a save cancels an unfinished load and
 * a new load cancels an unfinished save; only one request is tracked at a time.
 */
package app.overlay2;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.DensityUtils;
import app.adapter.MultiTypeListAdapter;
import app.database.dao.DaoQueries;
import app.database.dao.DbQueryTask;
import app.rx.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import observers.CompositeObserver;
import observers.ResultObserver;
import app.database.dao.TransJobDao;
import app.database.dao.TransJobDaoImpl;
import app.database.dao.TransResultTextDao;
import app.database.dao.TransResultTextDaoImpl;
import app.dispatch.SwitchDispatcher;
import app.overlay.FloatingPanel;
import app.remoteconfig.CallbackDispatcher;
import app.activity.Logger;
import app.scheduler.SchedulerProvider;
import app.task3.TaskContinuation;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;
import app.util2.Validation;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.TransJob;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;

import java.util.concurrent.atomic.AtomicReference;


public final class JobHistoryWindow extends BaseWindow {
    public final RecyclerView recyclerView;
    /**
     * Holds the observer of the latest load or save, which also serves as its disposable handle;
     * it is null before the first request and after a request that could not be started.
     */
    public AtomicReference pendingQuery;
    public TransJob job;
    /**
     * Job id used by the constructor's first load and by the text watcher when it saves edits.
     */
    public String jobId;
    /**
     * Log tag for the success message written by saveError.
     */
    public final String name;
    public final MultiTypeListAdapter adapter;
    public final FloatingWindowService floatService;

    // Loads the job and its result texts together, replacing any running query.
    public static void loadHistory(JobHistoryWindow self, String extraJobId) {
        // Cancels the previous load or save before starting over, so an older query cannot deliver
        // after the new one starts.
        if (self.pendingQuery != null) {
            ((Disposable) self.pendingQuery).dispose();
        }

        // Both stay null if the database or a DAO is missing; a null temp15 then clears
        // pendingQuery at the end.
        Observable temp1 = null;
        ResultObserver temp15 = null;

        AppDatabase temp2 = AppDatabase.getInstance();
        if (temp2 != null) {
            TransJobDao temp3 = temp2.getCalsaToItemDao();
            if (temp3 != null) {
                // Job query for extraJobId, built on the job DAO's database.
                Observable temp0 = DaoQueries.observe(((TransJobDaoImpl) temp3).__db,
                        new DbQueryTask(extraJobId, 1));

                AppDatabase temp4 = AppDatabase.getInstance();
                if (temp4 != null) {
                    TransResultTextDao temp5 = temp4.getOcrServerItemDao();
                    if (temp5 != null) {
                        temp1 = DaoQueries.observe(((TransResultTextDaoImpl) temp5).__db,
                                new DbQueryTask(extraJobId, 2));
                    }
                }

                // If the result-text DAO is missing, temp1 is still null here and this check fails
                // instead of zipping with null.
                Validation.checkNotNull(temp1, "other is null");
                // zip emits only once both queries have produced a value, pairing the n-th job
                // emission with the n-th text emission; the Pair holds the job first and the texts
                // second.
                Observable temp8 = Observable.zip(temp0, temp1, (job, texts) -> new Pair(job, texts));
                Scheduler temp9 = Schedulers.IO;
                // Work subscribes on the IO scheduler, and the last observeOn moves delivery to
                // the main thread, where the callbacks can touch views.
                Observable temp10 = temp8.subscribeOn(temp9).observeOn(temp9)
                    .observeOn(SchedulerProvider.mainScheduler());

                // Two JobLoadCallback instances, one given the job id and one not, are each
                // wrapped in a CallbackDispatcher and handed to the observer together.
                JobLoadCallback temp11 = new JobLoadCallback(self, extraJobId);
                CallbackDispatcher temp12 = new CallbackDispatcher(temp11, 19);
                JobLoadCallback temp13 = new JobLoadCallback(self);
                CallbackDispatcher temp14 = new CallbackDispatcher(temp13, 20);
                temp15 = new ResultObserver(temp12, temp14);
                temp10.subscribe(temp15);
            }
        }

        // Stored even when null, so a later dispose check finds no stale request.
        self.pendingQuery = temp15;
    }

    @Override
    public ViewGroup createRootView(FloatingWindowService service) {
        LayoutInflater temp0 = LayoutInflater.from(service);
        // Inflated with a null parent, so no parent layout params are applied to the root.
        View temp1 = temp0.inflate(R.layout.floating_main_right_history_job, null);
        return (ViewGroup) temp1;
    }

    // Stores the edited result text on the io scheduler and reports back on the main thread.
    public static void saveError(JobHistoryWindow self, String extraJobId, TransResultText resultText) {
        try {
            String temp0 = String.valueOf(resultText);
            // Disposing the shared slot here also cancels an unfinished history load.
            if (self.pendingQuery != null) {
                AtomicReference temp1 = self.pendingQuery;
                ((Disposable) temp1).dispose();
            }

            // Stays null when the database or DAO is missing, which leaves pendingQuery cleared.
            CompositeObserver temp2 = null;
            AppDatabase temp3 = AppDatabase.getInstance();
            if (temp3 != null) {
                TransResultTextDao temp4 = temp3.getOcrServerItemDao();

                if (temp4 != null) {
                    TransResultText[] temp5 = new TransResultText[]{resultText};
                    // The update is a Single; a null result means nothing is scheduled and
                    // pendingQuery is cleared.
                    io.reactivex.Single temp6 = ((TransResultTextDaoImpl) temp4).update(temp5);

                    if (temp6 != null) {
                        Scheduler temp8 = Schedulers.IO;
                        Scheduler temp9 = (temp8);
                        Validation.checkNotNull(temp9, "scheduler is null");

                        Scheduler temp10 = SchedulerProvider.mainScheduler();
                        // A saved edit is only logged.
                        TaskContinuation temp11 = result -> {
                            Logger.info(self.name, "updateTransItemInfo success, recordId=" + extraJobId + ", transResultText:" + resultText);
                            return kotlin.Unit.INSTANCE;
                        };
                        CallbackDispatcher temp12 = new CallbackDispatcher(temp11, 21);
                        // The SwitchDispatcher keeps the window, job id and edited text; it and
                        // the logging continuation are wrapped as the two dispatchers of the
                        // observer.
                        SwitchDispatcher temp13 = new SwitchDispatcher(self, extraJobId, resultText, 2);
                        CallbackDispatcher temp14 = new CallbackDispatcher(temp13, 18);
                        temp2 = new CompositeObserver(temp12, temp14, null);

                        // Callbacks run on the main thread, while the update itself is scheduled
                        // on the io scheduler; disposing pendingQuery also cancels the work that
                        // has not run yet.
                        temp6.subscribeOn(temp9).observeOn(temp10).subscribe(temp2);
                    }
                }
            }
            // The observer becomes the new handle, so the next edit's saveError can cancel this
            // update if it has not run yet.
            self.pendingQuery = temp2;
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked instead of
            // being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception passes through without being declared; the method never returns, and its return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public JobHistoryWindow(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel panel, String extraJobId) {
        // rootView is not assigned here; the lookups below read the one set up by the superclass.
        super(service, floatWindowManager, panel);
        this.floatService = service;
        this.jobId = extraJobId;
        this.name = "JobHistoryWindow";
        this.applyLayoutParams();
        View temp0 = this.rootView;
        ViewGroup temp1 = (ViewGroup) temp0.findViewById(R.id.mainWrap);
        int temp3 = CommonManager.statusBarHeight;
        float temp5 = 6f;
        int temp6 = DensityUtils.dpToPx(service, temp5);
        // Top padding equals the status bar height so content starts below it; bottom padding is
        // 6dp, for example 18px at density 3.0.
        temp1.setPadding(0, temp3, 0, temp6);
        View temp7 = this.rootView;
        View temp8 = temp7.findViewById(R.id.recyclerView);
        this.recyclerView = (RecyclerView) temp8;
        this.adapter = new MultiTypeListAdapter(this, 4);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager temp9 = new LinearLayoutManager(service, 1, false);
        this.recyclerView.setLayoutManager(temp9);
        this.recyclerView.setAdapter(this.adapter);
        View temp10 = this.rootView;
        ImageView temp11 = (ImageView) temp10.findViewById(R.id.refresh);
        // One listener class handles both buttons, given 0 for refresh and 1 for back.
        ActionClickListener2 temp12 = new ActionClickListener2(this, 0);
        temp11.setOnClickListener(temp12);
        View temp13 = this.rootView;
        ImageView temp14 = (ImageView) (temp13.findViewById(R.id.back));
        ActionClickListener2 temp15 = new ActionClickListener2(this, 1);
        temp14.setOnClickListener(temp15);
        // Runs last, after the adapter is attached, so the first results have a list to fill.
        loadHistory(this, this.jobId);
    }
}
