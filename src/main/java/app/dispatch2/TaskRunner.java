/*
 * Packs many small deferred jobs into one Runnable: the kind code set at construction picks a
 * branch of run(), and first and second carry the two objects that branch casts and uses. Branches
 * forward future and task outcomes to listeners or owners, finish reflective activity stops, keep
 * swipe and drag animations going by reposting the same instance, drain a reference queue for
 * cleanup, and release ML text resources. The fields are final, so an instance can be posted again
 * unchanged, as kinds 5 and 19 do. Some constructors store their arguments in swapped order, so
 * each caller must put objects in the slots its kind expects.
 */
package app.dispatch2;

import app.apimanager.ApiManager;
import apicall.internal.ApiRequest;
import apicall.internal.ConnectionKey;
import app.apimanager.SignInCoordinator;
import app.cache.CacheStore;
import app.callback.AssetConfigReader;
import app.callbacks.Completer;
import app.camera.tasks.CallbackTask;
import mlkit.core.CleanerReference;
import app.client.Client;
import account.service.AccountAccessor;
import app.common.AccountAccessorStub;
import account.service.BinderProxy;
import app.common.Checks;
import account.service.ResolveAccountRequest;
import app.compat.ViewCompat;
import app.concurrent.ResultFuture;
import app.connection.ConnectResult;
import app.dialog.DialogHelper;
import app.task8.DispatchTask;
import app.drag.DragHelper;
import app.executor.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.ActivityRecreator;
import app.lifecycle.LifecycleHook;
import app.task6.DispatchEntry;
import app.task6.ListenableTask;
import app.listeners.DeferredResult;
import app.listeners.OcrResultListener;
import com.huawei.hmf.tasks.OnFailureListener;
import app.listeners.ResultDispatcher;
import app.net.nio.InstallRequest;
import app.net.nio.SocketConnection;
import app.net.request.EncodedRequest;
import ocr.pipeline.AsyncOcrTask;
import app.calsato.CalsaToItemDeleteTask;
import app.calsato.CalsaToMainFragment;
import app.calsato.TransItemViewHolder;
import app.result.ResultHandler;
import app.scroll.FeatureKeys;
import app.scroll.ItemAnimator;
import app.scroll.ItemTouchHelper;
import app.scroll.LanguageAdapter;
import app.scroll.ResultHolder;
import app.scroll.SwipeAnimation;
import signin.SignInResult;
import app.tasks.CompleteListener;
import app.tasks.ContinuationListener;
import app.tasks.FailureListener;
import app.tasks.ItemSink;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;
import app.task3.TaskContinuation;
import app.tasks.TaskSource;
import app.tasks.ThreadPool;
import app.callback2.LegacyTextDelegate;
import app.threads.ThreadChecks;
import user.UserManager;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    // Selects which of the small tasks below run() performs.
    public final int kind;
    /**
     * Primary operand each branch casts; for the self-reposting kinds 5 and 19 it holds the swipe
     * animation or the view being settled.
     */
    public final Object first;
    /**
     * Secondary operand, usually the owner, holder or callback that receives the outcome.
     */
    public final Object second;

    /**
     * Stores the arguments in natural order, first then second.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Swaps the slots: obj becomes second and obj2 becomes first; the boolean is not read and only
     * tells this overload apart from the three-argument one.
     */
    public TaskRunner(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Fixes kind 19, the drag-settle loop; the behavior goes to second and the view to first, and
     * the boolean is not read.
     */
    public TaskRunner(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 19;
        this.second = swipeDismissBehavior;
        this.first = view;
    }

    /**
     * Fixes kind 5, the finished-swipe check; the helper goes to second and the swipe animation to
     * first, and the int is not read.
     */
    public TaskRunner(ItemTouchHelper itemTouchHelper, FeatureKeys featureKeys, int i) {
        this.kind = 5;
        this.second = itemTouchHelper;
        this.first = featureKeys;
    }

    /**
     * Used by kind 25: hands the completed task's error to the entry's failure listener while
     * holding the entry lock, so delivery is serialized with kinds 24 and 26 on the same entry.
     */
    private final void dispatchFailure() {
        synchronized (((DispatchEntry) this.second).lock) {
            ((OnFailureListener) ((DispatchEntry) this.second).payload).onFailure(((ListenableTask) this.first).getError());
        }
    }

    /**
     * Used by kind 26: hands the completed task's result to the entry's OCR listener under the
     * same entry lock.
     */
    private final void dispatchSuccess() {
        synchronized (((DispatchEntry) this.second).lock) {
            ((OcrResultListener) ((DispatchEntry) this.second).payload).onResult(((ListenableTask) this.first).getResult());
        }
    }

    @Override
    public final void run() {
        // Each case casts first and second to the types it expects, so a mismatched pairing only
        // shows up here as a ClassCastException, not at construction.
        switch (this.kind) {
            // Reads an already completed future and forwards its outcome to the holder; runtime
            // exceptions and errors are routed to fail as well, so none of them escape run().
            case 0: {
                ExecutorHolder executorHolder = (ExecutorHolder) this.second;
                Object result;
                try {
                    result = FutureResults.getDone((Future) this.first);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException with no cause is reported whole, so fail never
                    // receives null.
                    if (cause == null) {
                        executorHolder.fail(e);
                        return;
                    }
                    executorHolder.fail(cause);
                    return;
                } catch (RuntimeException e2) {
                    executorHolder.fail(e2);
                    return;
                } catch (Error e3) {
                    executorHolder.fail(e3);
                    return;
                }
                // Reached only when getDone returned normally.
                executorHolder.succeed(result);
                return;
            }
            // Waits for the future without reacting to interrupts, then reports success or failure
            // to the optional completer; if the source was cancelled, this pending future is
            // cancelled without interrupting. The finally block clears runner on every path,
            // including exceptions not caught here.
            case 1:
                try {
                    AbstractPendingFuture pendingFuture = (PendingFuture) this.second;
                    Object result2 = FutureResults.getUninterruptibly((ResultFuture) this.first);
                    Completer completer = pendingFuture.callback;
                    // With no completer the outcome is dropped, but runner is still cleared.
                    if (completer != null) {
                        completer.onSuccess(result2);
                    }
                } catch (CancellationException unused) {
                    ((PendingFuture) this.second).cancel(false);
                } catch (ExecutionException e4) {
                    AbstractPendingFuture pendingFuture2 = (PendingFuture) this.second;
                    Throwable cause2 = e4.getCause();
                    Completer completer2 = pendingFuture2.callback;
                    if (completer2 != null) {
                        completer2.onFailure(cause2);
                    }
                } finally {
                    ((PendingFuture) this.second).runner = null;
                }
                return;
            // Runs the component runtime's instance-component step with the optional provider in
            // first and the provider in second.
            case 2:
                ComponentRuntime._lambda$processInstanceComponents$2((com.google.firebase.components.OptionalProvider) this.first, (Provider) this.second);
                return;
            // Runs the component runtime's set-component step with the lazy set in first and the
            // provider in second.
            case 3:
                ComponentRuntime._lambda$processSetComponents$3((com.google.firebase.components.LazySet) this.first, (Provider) this.second);
                return;
            // Delivers the event to the handler stored as the key of a subscriber map entry; the
            // entry's value is not read here.
            case 4: {
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }
            // Confirms a finished swipe before deletion: it acts only while the list is attached,
            // the swipe was not cancelled and the holder still has an adapter position. If the
            // item animator is running or any pending swipe is not done, the runner reposts itself
            // and retries on a later pass.
            case 5: {
                SwipeAnimation swipeAnimation = (FeatureKeys) this.first;
                ResultHolder resultHolder = swipeAnimation.viewHolder;
                ItemTouchHelper itemTouchHelper = (ItemTouchHelper) this.second;
                RecyclerView recyclerView = itemTouchHelper.recyclerView;
                // A detached list or a cancelled swipe drops the check with no repost.
                if (recyclerView != null && recyclerView.mIsAttached && !swipeAnimation.cancelled) {
                    int adapterPosition = resultHolder.getAdapterPosition();
                    // Stays -1 unless the holder is bound to the list's current LanguageAdapter at
                    // a valid position.
                    int transItemPosition = -1;
                    // A holder that lost its adapter position is abandoned, not retried.
                    if (adapterPosition != -1) {
                        RecyclerView.ItemAnimator itemAnimator = itemTouchHelper.recyclerView.getItemAnimator();
                        if (itemAnimator == null || !itemAnimator.isRunning()) {
                            ArrayList arrayList = itemTouchHelper.pendingSwipes;
                            int size = arrayList.size();
                            int i = 0;
                            while (true) {
                                // Falling off the end means every pending swipe is done, which
                                // also holds for an empty list, so the confirmation proceeds.
                                if (i >= size) {
                                    CalsaToMainFragment calsaToMainFragment = itemTouchHelper.owner.fragment;
                                    Intrinsics.checkNotNullParameter(resultHolder, "viewHolder");
                                    ResultHolder transItemHolder = (TransItemViewHolder) resultHolder;
                                    // Each missing piece (binding adapter, owner list or adapter),
                                    // or a binding to a different adapter, leaves
                                    // transItemPosition at -1.
                                    if (transItemHolder.bindingAdapter != null) {
                                        RecyclerView ownerRecyclerView = transItemHolder.ownerRecyclerView;
                                        if (ownerRecyclerView != null) {
                                            LanguageAdapter adapter = (LanguageAdapter) ownerRecyclerView.getAdapter();
                                            if (adapter != null) {
                                                int position = transItemHolder.ownerRecyclerView.getAdapterPositionInRecyclerView(transItemHolder);
                                                if (position != -1 && transItemHolder.bindingAdapter == adapter) {
                                                    transItemPosition = position;
                                                }
                                            }
                                        }
                                    }
                                    // A swiped item at position 0 gets no delete dialog from this
                                    // path; any other value, -1 included, reaches the dialog.
                                    if (transItemPosition == 0) {
                                        return;
                                    }
                                    Context context = calsaToMainFragment.getContext();
                                    String string = calsaToMainFragment.getString(R.string.tips_delete_confirm);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    // Both callbacks carry the fragment and the resolved position,
                                    // so the dialog's choice acts on the same row that was swiped.
                                    DialogHelper.showNoticeDialog(context, string, new CallbackTask(resultHolder, calsaToMainFragment, transItemPosition, 9), new CalsaToItemDeleteTask(calsaToMainFragment, transItemPosition, 2));
                                    return;
                                }
                                // One unfinished swipe breaks the scan and leads to the repost
                                // below.
                                if (!((SwipeAnimation) arrayList.get(i)).done) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reposting this same instance means the retry sees the same swipe
                        // animation and helper.
                        itemTouchHelper.recyclerView.post(this);
                    }
                }
                return;
            }
            // Must run on the main thread, which is checked before any state changes; then marks
            // the handler's flag, flags the user state as attached and unhooks the draw listener.
            case 6: {
                ResultHandler resultHandler = ResultHandler.getInstance();
                resultHandler.getClass();
                ThreadChecks.checkMainThread();
                resultHandler.instance.set(true);
                ((UserManager) this.second).state.attached = true;
                View rootView = ((UserManager) this.second).rootView;
                UserManager drawListener = (UserManager) this.first;
                // first is the listener itself, so removal uses the same object that was
                // registered.
                rootView.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((UserManager) this.second).state.drawListeners.clear();
                return;
            }
            // Stores second as the hook's saved state.
            case 7:
                ((LifecycleHook) this.first).savedState = this.second;
                return;
            // Unregisters the hook from the application's activity lifecycle callbacks.
            case 8:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleHook) this.second);
                return;
            // Stops an activity through a reflected method that takes the activity thread and
            // token: the three-parameter form with a reason string when it was found, otherwise
            // the two-parameter form.
            case 9: {
                Object token = this.second;
                Object activityThread = this.first;
                try {
                    Method method = ActivityRecreator.performStopActivity3ParamsMethod;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e5) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses, other messages and all other throwables, including
                    // reflection failures, are logged and swallowed.
                    if (e5.getClass() == RuntimeException.class && e5.getMessage() != null
                            && e5.getMessage().startsWith("Unable to stop")) {
                        throw e5;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            }
            // Tells the job scheduler the job is finished; false asks for no reschedule.
            case 10: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i2 = JobInfoSchedulerService.jobCount;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            // Handles the outcome of connecting the client for a registered request; if no request
            // is registered under the reader's key, nothing happens.
            case 11: {
                ConnectResult connectResult = (ConnectResult) this.first;
                AssetConfigReader assetConfigReader = (AssetConfigReader) this.second;
                Client client = (Client) assetConfigReader.context;
                ApiRequest apiRequest = (ApiRequest) ((ApiManager) assetConfigReader.config).requests.get((ConnectionKey) assetConfigReader.packageName);
                if (apiRequest != null) {
                    // Code 0 is success; any other result is delivered to the request unchanged.
                    if (connectResult.code == 0) {
                        assetConfigReader.encrypt = true;
                        // A ready client is subscribed only if an accessor was already stored;
                        // otherwise kind 12 subscribes once it stores one, because it sees encrypt
                        // set here.
                        if (client.isReady()) {
                            if (assetConfigReader.encrypt) {
                                AccountAccessor accountAccessor = (AccountAccessor) assetConfigReader.cache;
                                if (accountAccessor != null) {
                                    client.subscribe(accountAccessor, (Set) assetConfigReader.lock);
                                }
                            }
                        } else {
                            // A client that is not ready is subscribed with no accessor and its
                            // own subscriptions; a SecurityException is logged, recorded on the
                            // client and delivered to the request as result code 10.
                            try {
                                client.subscribe(null, client.getSubscriptions());
                            } catch (SecurityException e6) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e6);
                                client.setClientId("Failed to get service from broker.");
                                apiRequest.deliver(new ConnectResult(10), null);
                            }
                        }
                    } else {
                        apiRequest.deliver(connectResult, null);
                    }
                }
                return;
            }
            // Finishes a sign-in attempt: on success it resolves the account accessor from the
            // returned binder and stores it with the coordinator's scopes on the reader; on
            // failure it reports the status to the reader. Every branch disconnects the sign-in
            // client.
            case 12: {
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.second;
                SignInResult signInResult = (SignInResult) this.first;
                ConnectResult signInStatus = signInResult.signInClient;
                if (signInStatus.code == 0) {
                    AccountAccessor accountAccessor2 = null;
                    ResolveAccountRequest resolveAccountRequest = signInResult.resultHolder;
                    Checks.checkNotNull(resolveAccountRequest);
                    ConnectResult accountStatus = resolveAccountRequest.connectionResult;
                    // A successful sign-in whose account resolution failed is logged as an
                    // unexpected state and then handled as a failure.
                    if (accountStatus.code != 0) {
                        String valueOf = String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        signInCoordinator.reader.removeCallback(accountStatus);
                        signInCoordinator.client.disconnect();
                        return;
                    }
                    AssetConfigReader assetConfigReader2 = signInCoordinator.reader;
                    IBinder iBinder = resolveAccountRequest.accountAccessorBinder;
                    if (iBinder != null) {
                        int i3 = AccountAccessorStub.CODE;
                        // A binder in the same process yields its local interface directly;
                        // otherwise calls go through a proxy for that descriptor.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accountAccessor2 = (AccountAccessor) queryLocalInterface;
                        } else {
                            accountAccessor2 = new BinderProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    Set set = signInCoordinator.scopes;
                    assetConfigReader2.getClass();
                    // Both the accessor and the scopes are needed; if either is null, the reader
                    // is told of a result with code 4.
                    if (accountAccessor2 != null && set != null) {
                        assetConfigReader2.cache = accountAccessor2;
                        assetConfigReader2.lock = set;
                        // encrypt is set by kind 11 on a successful connection, so subscribing
                        // here happens only after that; otherwise kind 11 later uses the values
                        // stored just above.
                        if (assetConfigReader2.encrypt) {
                            ((Client) assetConfigReader2.context).subscribe(accountAccessor2, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        assetConfigReader2.removeCallback(new ConnectResult(4));
                    }
                } else {
                    signInCoordinator.reader.removeCallback(signInStatus);
                }
                signInCoordinator.client.disconnect();
                return;
            }
            // Runs a continuation that yields a further task, then attaches the same listener to
            // that task for success, failure and completion on the pool's main executor, so its
            // outcome flows back. If the continuation throws, the owner task fails; a
            // RuntimeExecutionException is unwrapped to its cause when that cause is an Exception.
            case 13: {
                ContinuationListener continuationListener = (ContinuationListener) this.second;
                PendingTaskImpl ownerTask = (PendingTaskImpl) continuationListener.owner;
                PendingTask nextTask;
                try {
                    nextTask = ((TaskContinuation) continuationListener.listener).process((PendingTask) this.first);
                } catch (RuntimeExecutionException e7) {
                    if (e7.getCause() instanceof Exception) {
                        ownerTask.fail((Exception) e7.getCause());
                        return;
                    }
                    ownerTask.fail(e7);
                    return;
                } catch (Exception e8) {
                    ownerTask.fail(e8);
                    return;
                }
                Dispatcher dispatcher = ThreadPool.mainExecutor;
                nextTask.addOnSuccessListener(dispatcher, continuationListener);
                nextTask.addOnFailureListener(dispatcher, continuationListener);
                nextTask.addOnCompleteListener(dispatcher, continuationListener);
                return;
            }
            // Passes the finished task to the completion listener while holding the monitor of the
            // holder's listener field.
            case 14:
                synchronized (((ContinuationListener) this.second).listener) {
                    ((CompleteListener) ((ContinuationListener) this.second).owner).submit((PendingTask) this.first);
                }
                return;
            // Reports the task's exception to the failure listener under the same monitor; a null
            // exception fails the not-null check, so this kind suits only failed tasks.
            case 15:
                synchronized (((ContinuationListener) this.second).listener) {
                    FailureListener failureListener = (FailureListener) ((ContinuationListener) this.second).owner;
                    Exception exception = ((PendingTask) this.first).getException();
                    Checks.checkNotNull(exception);
                    failureListener.onFailure(exception);
                }
                return;
            // Passes the task's result to the item sink under the same monitor.
            case 16:
                synchronized (((ContinuationListener) this.second).listener) {
                    ((ItemSink) ((ContinuationListener) this.second).owner).accept(((PendingTask) this.first).getResult());
                }
                return;
            // Loads a follow-up task from the cache store with the previous task's result, then
            // chains the listener onto it as kind 13 does. Any exception from reading that result
            // or loading is caught: failures go to the listener instead of an owner task, and
            // cancellation cancels the listener.
            case 17: {
                ContinuationListener continuationListener2 = (ContinuationListener) this.second;
                PendingTaskImpl loaded;
                try {
                    loaded = ((CacheStore) continuationListener2.listener).load(((PendingTask) this.first).getResult());
                } catch (RuntimeExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        continuationListener2.onFailure((Exception) e9.getCause());
                        return;
                    }
                    continuationListener2.onFailure(e9);
                    return;
                } catch (CancellationException unused2) {
                    continuationListener2.cancel();
                    return;
                } catch (Exception e10) {
                    continuationListener2.onFailure(e10);
                    return;
                }
                Dispatcher dispatcher2 = ThreadPool.mainExecutor;
                loaded.addOnSuccessListener(dispatcher2, continuationListener2);
                loaded.addOnFailureListener(dispatcher2, continuationListener2);
                loaded.addOnCompleteListener(dispatcher2, continuationListener2);
                return;
            }
            // Completes the task with the callable's value; exceptions fail it directly, and other
            // throwables are wrapped in a RuntimeException so fail always receives an Exception.
            case 18: {
                PendingTaskImpl pendingTask = (PendingTaskImpl) this.first;
                try {
                    pendingTask.succeed(((Callable) this.second).call());
                } catch (Exception e11) {
                    pendingTask.fail(e11);
                } catch (Throwable th2) {
                    pendingTask.fail(new RuntimeException(th2));
                }
                return;
            }
            // Advances the drag helper's settling and reposts on the next animation frame while it
            // reports more to do; the loop stops once the helper is gone or settling ends.
            case 19: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.second).viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) this.first;
                    WeakHashMap weakHashMap = ViewCompat.pendingViews;
                    view.postOnAnimation(this);
                }
                return;
            }
            // Blocks on the reference queue and runs the cleanup of each enqueued reference until
            // the tracking set is empty, so run() does not return before then. A reference is
            // cleared and cleaned only if it was still in its refs collection, and removal takes
            // it out first; an interrupt is ignored and the wait resumes.
            case 20: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.first;
                Set set2 = (Set) this.second;
                while (!set2.isEmpty()) {
                    try {
                        CleanerReference cleanerReference = (CleanerReference) referenceQueue.remove();
                        if (cleanerReference.refs.remove(cleanerReference)) {
                            cleanerReference.clear();
                            cleanerReference.cleanupTask.run();
                        }
                    } catch (InterruptedException unused3) {
                    }
                }
                return;
            }
            // Runs an ML Kit callable and completes the source: an MlKitException fails the
            // source's task as is, any other exception is wrapped with an internal-error message,
            // and a normal return sets the result; errors propagate.
            case 21: {
                Callable callable = (Callable) this.first;
                TaskSource taskSource = (TaskSource) this.second;
                PendingTaskImpl sourceTask = taskSource.identify;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (MlKitException e12) {
                    sourceTask.fail(e12);
                    return;
                } catch (Exception e13) {
                    sourceTask.fail(new MlKitException("Internal error has occurred when executing ML Kit tasks", e13));
                    return;
                }
                taskSource.setResult(callResult);
                return;
            }
            // Drops one reference to the OCR task, and the count must not fall below zero. For
            // example, a count of 2 becomes 1 and nothing closes, while a count of 1 becomes 0, so
            // the task is finished and its closed flag is set to false. The source then completes
            // with a null result in every case.
            case 22: {
                AsyncOcrTask asyncOcrTask = (AsyncOcrTask) this.first;
                TaskSource taskSource2 = (TaskSource) this.second;
                int decrementAndGet = ((AtomicInteger) asyncOcrTask.refCount).decrementAndGet();
                boolean countValid = true;
                if (decrementAndGet < 0) {
                    countValid = false;
                }
                Checks.checkState(countValid);
                if (decrementAndGet == 0) {
                    asyncOcrTask.finish();
                    ((AtomicBoolean) asyncOcrTask.closed).set(false);
                }
                zzrr.zza();
                taskSource2.setResult(null);
                return;
            }
            // Runs the wrapped runnable with the delegate's state set to the current thread; the
            // check fails if another thread already held it.
            case 23: {
                LegacyTextDelegate legacyTextDelegate = (LegacyTextDelegate) this.first;
                Checks.checkState(((Thread) ((AtomicReference) legacyTextDelegate.state).getAndSet(Thread.currentThread())) == null);
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                } catch (Throwable th3) {
                    // On failure the owner is still cleared and the delegate released; a cleanup
                    // error is attached to the original as suppressed, and the original is
                    // rethrown.
                    try {
                        ((AtomicReference) legacyTextDelegate.state).set(null);
                        legacyTextDelegate.release();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                ((AtomicReference) legacyTextDelegate.state).set(null);
                legacyTextDelegate.release();
                return;
            }
            // Passes the task to the result dispatcher under the entry's lock, as kinds 25 and 26
            // do for their listeners.
            case 24:
                synchronized (((DispatchEntry) this.second).lock) {
                    ((ResultDispatcher) ((DispatchEntry) this.second).payload).dispatchResult((ListenableTask) this.first);
                }
                return;
            case 25:
                dispatchFailure();
                return;
            case 26:
                dispatchSuccess();
                return;
            // Sets the deferred result from the callable; an exception fails the deferred result's
            // owner instead, and errors are not caught.
            case 27: {
                DeferredResult deferredResult = (DeferredResult) this.first;
                try {
                    deferredResult.setResult(((Callable) this.second).call());
                } catch (Exception e14) {
                    deferredResult.owner.fail(e14);
                }
                return;
            }
            // Flushes the install request held in first through the socket connection.
            case 28:
                ((SocketConnection) this.second).flushPending((InstallRequest) this.first);
                return;
            // Every kind outside 0 to 28 lands here: it sends the address array in first through
            // the encoded request held in the dispatch task's second slot, with null for the other
            // two arguments.
            default:
                ((EncodedRequest) ((DispatchTask) this.second).second).send(null, (InetAddress[]) this.first, null);
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 0 appends the holder it will complete, for diagnostics; every other kind uses
        // Object's default text.
        switch (this.kind) {
            case 0:
                return TaskRunner.class.getSimpleName() + "," + ((ExecutorHolder) this.second);
            default:
                return super.toString();
        }
    }
}
