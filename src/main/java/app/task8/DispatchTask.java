/*
 * Runs one of several deferred jobs chosen by the final kind field. Each branch reads its inputs
 * from the untyped slots first, second and owner and casts them to the types it needs. The
 * four-argument constructor takes any kind, the transport constructor builds kind 0, the animation
 * constructor kind 8, and the no-argument one kind 11, which runs the default branch. The largest
 * branch, kind 7, runs one outlier-detection pass: it rotates each endpoint's counters, applies
 * the success-rate and failure-percentage rules, and reinstates endpoints whose ejection time has
 * run out. Other branches forward to a router, queue, executor or UI thread, or post a result back
 * to a callback.
 */
package app.task8;

import app.dispatch2.TaskRunner;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.koushikdutta.async.HostnameResolutionException;
import com.tencent.open.web.security.JniInterface;

import java.lang.ref.Reference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import app.guard.ExecutionGuard;

import app.view.ItemViewBinding;

import app.binding.AsyncRequest;

import app.task9.TaskScheduler;

import app.util.ImmutableList;
import app.util.ImmutableListIterator;
import app.util.ListHelper;
import app.util.ListSnapshot;

import app.ui.popup.ImmutableListBuilder;

import app.net.nio.FailureNotice;
import app.net.nio.ResolverCallback;

import app.request.EncodedRequest;

import app.archive.Tracing;

import app.messaging.EventBus;
import app.messaging.MessageRouter;
import app.messaging.Result;
import app.translate3.ExecutorHolder;

import app.rpc.Command;
import app.rpc.CommandQueue;
import app.rpc.Envelope;
import app.rpc.GrpcStatus;
import app.rpc.RpcChannel;

import app.outlier.EndpointStats;
import app.outlier.DetectionRule;
import app.outlier.DetectionConfig;
import app.outlier.OutlierDetector;
import app.outlier.DetectorState;

import app.padding.PaddingState;

import app.animation.AnimationUtil;
import app.animation.AnimationSettings;

import app.anchor.ActivityAnchor;

import app.transport.TransportContext;
import app.transport.TransportEvent;
import app.transport.encoder.EventEncoder;

import app.transport2.Transport;

import app.feedback.BrowserDialogViews;
import app.feedback.ModelTypeConverter;

import app.entry.EntryView;

import app.group.ItemGroup;

import app.rx.DisposableHelper;
import app.rx.DisposableHolder;
import app.rx.EmptyDisposable;

import app.exec.TaskExecutor;

import app.callback.Callback;

import app.task.TaskCallable;

import app.photo.PhotoTaskItem;

import app.retry.RetryTask;

import app.task7.Dispatcher;

/**
 * Runnable whose work is selected by {@code kind}; the meaning of the
 * three object slots depends on that kind.
 */
public final class DispatchTask implements Runnable {
    /**
     * Per kind, first holds: 0 ServiceChannel, 1 host name, 3 RpcChannel, 4 GrpcStatus, 5
     * ExecutionGuard, 6 Command, 7 DetectionConfig, 8 View, 9 DisposableHolder, 10 PhotoTaskItem,
     * default TaskCallable.
     */
    public Object first;
    /**
     * Per kind, second holds: 0 TransportContext, 3 and 4 Envelope, 7 RpcChannel, 8
     * BrowserDialogViews, 9 Runnable, 10 EncodedRequest, default Callback. For kind 6, toString
     * also reads it as a Runnable.
     */
    public Object second;
    /**
     * Per kind, owner holds: 0 TransportEvent, 1 ResolverCallback, 2 ActivityAnchor, 3
     * MessageRouter, 4 EventBus, 5 ItemViewBinding, 6 CommandQueue, 7 OutlierDetector, 8
     * ValueAnimator, 9 TaskExecutor, 10 ItemGroup, default Handler. A value of the wrong type
     * throws ClassCastException when run casts it.
     */
    public Object owner;
    public final int kind;

    /**
     * Kind 11 has no case of its own and runs the default branch, so first, second and owner must
     * be assigned before run is called.
     */
    public DispatchTask() {
        this.kind = 11;
    }

    public DispatchTask(ServiceChannel channel, TransportContext context, TransportEvent event) {
        // Reorders its arguments so the event goes to owner, the channel to first and the context
        // to second, which is what case 0 casts them as.
        this(event, channel, context, 0);
    }

    public DispatchTask(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * originalWindow is not stored. The view, dialog views and animator fill first, second and
     * owner for kind 8.
     */
    public DispatchTask(View phoneNumberEdit, AnimationSettings originalWindow, BrowserDialogViews originalAttr, ValueAnimator originalAnim) {
        this.kind = 8;
        this.first = phoneNumberEdit;
        this.second = originalAttr;
        this.owner = originalAnim;
    }

    /**
     * Each branch returns on its own, so no kind falls through into the next case.
     */
    @Override
    public final void run() {
        // Loop index, used only by kind 10.
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    ServiceChannel owner = (ServiceChannel) this.first;
                    TransportContext context = (TransportContext) this.second;
                    String str = context.backendName;
                    TransportEvent transportEvent = (TransportEvent) this.owner;
                    Logger logger = ServiceChannel.logger;
                    try {
                        // The backend is looked up by the context's backendName. An unregistered
                        // name only logs a warning and drops the event.
                        Transport transport = owner.registry.get(str);
                        if (transport == null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Transport backend '");
                            sb.append(str);
                            sb.append("' is not registered");
                            String message = sb.toString();
                            logger.warning(message);
                            new IllegalArgumentException(message);
                            return;
                        }
                        Dispatcher dispatcher = owner.dispatcher;
                        // The backend encodes the event first. The encoded event is then wrapped
                        // with the channel and context in a kind 4 AsyncRequest, which the
                        // dispatcher, cast to TaskScheduler, schedules.
                        TransportEvent encode = ((EventEncoder) transport).encode(transportEvent);
                        TaskScheduler taskScheduler = (TaskScheduler) dispatcher;
                        AsyncRequest rpcTask = new AsyncRequest(owner, context, encode, 4);
                        taskScheduler.schedule(rpcTask);
                        return;
                    } catch (Exception e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Error scheduling event ");
                        sb2.append(e.getMessage());
                        logger.warning(sb2.toString());
                        return;
                    }
                }
            case 1:
                {
                    // The callback is cast before the try so that both the success and the failure
                    // outcome can be posted to it.
                    ResolverCallback aNSGetAddrInfoRunnable = (ResolverCallback) this.owner;
                    try {
                        // Resolution blocks the thread that is running this task.
                        InetAddress[] all = InetAddress.getAllByName((String) this.first);
                        Arrays.sort(all, ResolverCallback.addressComparator);
                        // An empty result becomes a HostnameResolutionException, so it is reported
                        // through the failure notice like any other resolver error.
                        if (all == null || all.length == 0) {
                            throw new HostnameResolutionException("no addresses for host");
                        }
                        // The sorted addresses go back through the callback's post, wrapped in a
                        // kind 29 TaskRunner.
                        aNSGetAddrInfoRunnable.post(new TaskRunner(29, this, all, false));
                        return;
                    } catch (Exception exc) {
                        // Any resolver exception is posted back as a kind 0 FailureNotice carrying
                        // the exception.
                        aNSGetAddrInfoRunnable.post(new FailureNotice(0, this, exc));
                        return;
                    }
                }
            case 2:
                {
                    Tracing.trace(ActivityAnchor.category, ActivityAnchor.eventName);
                    JniInterface.OooO00o();
                    Reference reference = ((ActivityAnchor) this.owner).activityRef;
                    Activity activity;
                    // Nothing is posted if the anchor holds no reference or the referenced
                    // activity has been collected.
                    if (reference == null || (activity = (Activity) reference.get()) == null) {
                        return;
                    }
                    // The follow-up runs on the activity's UI thread as a kind 4 FailureNotice.
                    activity.runOnUiThread(new FailureNotice(4, this, activity));
                    return;
                }
            // Kinds 3 and 4 forward their two slots, unchanged, to the owner's delegate or router.
            case 3:
                ((MessageRouter) this.owner).delegate.route((RpcChannel) this.first, (Envelope) this.second);
                return;
            case 4:
                ((EventBus) this.owner).router.deliver((GrpcStatus) this.first, (Envelope) this.second);
                return;
            case 5:
                {
                    // started is tested and set under the guard's lock, so only the first run
                    // among tasks sharing this guard gets past this point. Later runs return at
                    // once.
                    synchronized (((ExecutionGuard) this.first).lock) {
                        ExecutionGuard executionGuard = (ExecutionGuard) this.first;
                        if (executionGuard.started) {
                            return;
                        }
                        executionGuard.started = true;
                    }
                    ((ExecutorHolder) ((ItemViewBinding) this.owner).second).executor.execute(new RetryTask(this, 14));
                    return;
                }
            case 6:
                {
                    CommandQueue rpcQueue = (CommandQueue) this.owner;
                    Command rpcTask2 = (Command) this.first;
                    rpcQueue.execute(rpcTask2);
                    return;
                }
            case 7:
                {
                    OutlierDetector outlierDetector = (OutlierDetector) this.owner;
                    outlierDetector.clock.getClass();
                    // This timestamp is used below both as the ejection time for new outliers and
                    // as "now" when checking whether ejections have expired.
                    outlierDetector.lastAnalysisNanos = System.nanoTime();
                    // Swap the current and previous buckets, clearing the new current one
                    for (EndpointStats endpointStats : ((Collection<EndpointStats>) outlierDetector.state.endpoints.values())) {
                        // The current bucket's counters are zeroed, then the two buckets trade
                        // places. previousBucket ends up zeroed and currentBucket holds what
                        // previousBucket held.
                        ItemViewBinding itemViewBinding = endpointStats.currentBucket;
                        ((AtomicLong) itemViewBinding.first).set(0);
                        ((AtomicLong) itemViewBinding.second).set(0);
                        ItemViewBinding itemViewBinding2 = endpointStats.previousBucket;
                        endpointStats.previousBucket = endpointStats.currentBucket;
                        endpointStats.currentBucket = itemViewBinding2;
                    }
                    DetectionConfig originalWindow = (DetectionConfig) this.first;
                    RpcChannel rpcChannel = (RpcChannel) this.second;
                    ListSnapshot immutableList = ListHelper.EMPTY;
                    // Collects the configured rules in order: success-rate first if set, then
                    // failure-percentage. The contents array and size are reset by hand before any
                    // add.
                    ImmutableListBuilder apacheMath6AdapterBuilder = new ImmutableListBuilder(1);
                    ModelTypeConverter.requireNonNegative(4, "initialCapacity");
                    apacheMath6AdapterBuilder.contents = new Object[4];
                    apacheMath6AdapterBuilder.size = 0;
                    if (originalWindow.success != null) {
                        // ruleType 1 selects the default (success-rate) branch below, and ruleType
                        // 0 the failure-percentage branch.
                        apacheMath6AdapterBuilder.add(new DetectionRule(originalWindow, rpcChannel, 1));
                    }
                    if (originalWindow.failure != null) {
                        apacheMath6AdapterBuilder.add(new DetectionRule(originalWindow, rpcChannel, 0));
                    }
                    apacheMath6AdapterBuilder.forceCopy = true;
                    Object[] objArr = (Object[]) apacheMath6AdapterBuilder.contents;
                    int count = apacheMath6AdapterBuilder.size;
                    // With no rule configured, the empty list is used and no endpoint is checked.
                    ImmutableListIterator it = (count == 0 ? ImmutableList.EMPTY : new ImmutableList(objArr, count)).listIterator(0);
                    while (it.hasNext()) {
                        DetectionRule detectionRule = (DetectionRule) it.next();
                        OutlierDetector outlierDetector2 = (OutlierDetector) this.owner;
                        DetectorState detectorState = outlierDetector2.state;
                        // Every rule ejects with the same timestamp, taken at the start of this
                        // pass.
                        long j = outlierDetector2.lastAnalysisNanos;
                        switch (detectionRule.ruleType) {
                            case 0:
                                DetectionConfig detectionConfig = detectionRule.config;
                                // Only endpoints returned by collectEndpoints for the rule's
                                // minRequests are considered. The rule does nothing when fewer
                                // than minEndpoints qualify.
                                Collection collectEndpoints = OutlierDetector.collectEndpoints(detectorState, detectionConfig.failure.minRequests);
                                int size = collectEndpoints.size();
                                PaddingState failure = detectionConfig.failure;
                                if (size >= failure.minEndpoints && collectEndpoints.size() != 0) {
                                    Iterator it2 = collectEndpoints.iterator();
                                    while (it2.hasNext()) {
                                        EndpointStats dNSResolverRunnable = (EndpointStats) it2.next();
                                        // Ejection stops once the detector's ejected count reaches
                                        // maxEjectedCount. Ejections made earlier in this pass, by
                                        // either rule, count toward that limit.
                                        if (detectorState.ejectedCount() >= detectionConfig.maxEjectedCount) {
                                            break;
                                        }
                                        if (dNSResolverRunnable.requestCount() < failure.minRequests) {
                                            continue;
                                        }
                                        double d = (double) failure.threshold;
                                        // Failure rate is the current bucket's second counter
                                        // divided by requestCount, compared with threshold read as
                                        // a percent. With threshold 85, 90 failures out of 100
                                        // requests gives 0.9 > 0.85, so the endpoint is flagged.
                                        if (((double) ((AtomicLong) dNSResolverRunnable.currentBucket.second).get()) / ((double) dNSResolverRunnable.requestCount()) > d / 100.0d) {
                                            RpcChannel rpcChannel2 = detectionRule.rpc;
                                            Object[] objArr2 = new Object[2];
                                            objArr2[0] = dNSResolverRunnable;
                                            ItemViewBinding itemViewBinding3 = dNSResolverRunnable.currentBucket;
                                            double d2 = (double) ((AtomicLong) itemViewBinding3.second).get();
                                            double requestCount = (double) dNSResolverRunnable.requestCount();
                                            objArr2[1] = d2 / requestCount;
                                            rpcChannel2.log(1, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}", objArr2);
                                            // A flagged endpoint is ejected only with a
                                            // probability of ejectionChance percent. nextInt(100)
                                            // returns 0 to 99, so ejectionChance 100 always ejects
                                            // and 0 never does.
                                            if (new Random().nextInt(100) < failure.ejectionChance) {
                                                dNSResolverRunnable.eject(j);
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                DetectionConfig detectionConfig2 = detectionRule.config;
                                Collection collectEndpoints2 = OutlierDetector.collectEndpoints(detectorState, detectionConfig2.success.minRequests);
                                int size2 = collectEndpoints2.size();
                                PaddingState success = detectionConfig2.success;
                                if (size2 >= success.minEndpoints && collectEndpoints2.size() != 0) {
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it3 = collectEndpoints2.iterator();
                                    while (it3.hasNext()) {
                                        EndpointStats endpoint = (EndpointStats) it3.next();
                                        // Each endpoint's success rate is the current bucket's
                                        // first counter divided by requestCount. These rates feed
                                        // both the mean and the deviation.
                                        double d3 = (double) ((AtomicLong) endpoint.currentBucket.first).get();
                                        double requestCount2 = (double) endpoint.requestCount();
                                        arrayList.add(Double.valueOf(d3 / requestCount2));
                                    }
                                    Iterator it4 = arrayList.iterator();
                                    double d4 = 0.0d;
                                    while (it4.hasNext()) {
                                        Double d5 = (Double) it4.next();
                                        d4 += d5.doubleValue();
                                    }
                                    double size3 = (double) arrayList.size();
                                    double d6 = d4 / size3;
                                    double d7 = 0.0d;
                                    Iterator it5 = arrayList.iterator();
                                    while (it5.hasNext()) {
                                        Double d8 = (Double) it5.next();
                                        double doubleValue = d8.doubleValue() - d6;
                                        d7 = (doubleValue * doubleValue) + d7;
                                    }
                                    double size4 = (double) arrayList.size();
                                    // The standard deviation uses the population form, dividing by
                                    // the count rather than the count minus one.
                                    double sqrt = Math.sqrt(d7 / size4);
                                    // Required rate is the mean minus threshold/1000 standard
                                    // deviations. Example: rates 1.0, 1.0 and 0.4 give mean 0.8
                                    // and stdev about 0.283. Threshold 1900 gives 0.8 - 1.9 *
                                    // 0.283 ≈ 0.263, so 0.4 is not flagged.
                                    double d10 = d6 - ((success.threshold / 1000.0f) * sqrt);
                                    // Candidates are walked in the collection's iteration order,
                                    // so when the ejection cap is hit, endpoints earlier in that
                                    // order are the ones ejected.
                                    Iterator it6 = collectEndpoints2.iterator();
                                    while (it6.hasNext()) {
                                        EndpointStats candidate = (EndpointStats) it6.next();
                                        if (detectorState.ejectedCount() >= detectionConfig2.maxEjectedCount) {
                                            break;
                                        }
                                        double d11 = (double) ((AtomicLong) candidate.currentBucket.first).get();
                                        double requestCount3 = (double) candidate.requestCount();
                                        if (d11 / requestCount3 < d10) {
                                            RpcChannel rpcChannel3 = detectionRule.rpc;
                                            Object[] objArr3 = new Object[5];
                                            objArr3[0] = candidate;
                                            ItemViewBinding itemViewBinding4 = candidate.currentBucket;
                                            double d12 = (double) ((AtomicLong) itemViewBinding4.first).get();
                                            double requestCount4 = (double) candidate.requestCount();
                                            objArr3[1] = d12 / requestCount4;
                                            objArr3[2] = Double.valueOf(d6);
                                            objArr3[3] = Double.valueOf(sqrt);
                                            objArr3[4] = Double.valueOf(d10);
                                            rpcChannel3.log(1, "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}", objArr3);
                                            // Same percent chance as the failure rule, using this
                                            // rule's own ejectionChance.
                                            if (new Random().nextInt(100) < success.ejectionChance) {
                                                candidate.eject(j);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                    DetectorState detectorState2 = outlierDetector.state;
                    long j2 = outlierDetector.lastAnalysisNanos;
                    // After all rules have run, every endpoint is visited to age its multiplier
                    // and to reinstate expired ejections.
                    for (EndpointStats endpointStats2 : ((Collection<EndpointStats>) detectorState2.endpoints.values())) {
                        if (!endpointStats2.isEjected()) {
                            // An endpoint that is not ejected has its multiplier reduced by one
                            // per pass, never going below 0.
                            int i2 = endpointStats2.multiplier;
                            if (i2 == 0) {
                                i2 = 0;
                            } else {
                                i2--;
                            }
                            endpointStats2.multiplier = i2;
                        }
                        // Checked again after the multiplier update, so an endpoint ejected
                        // earlier in this same pass is also tested here.
                        if (endpointStats2.isEjected()) {
                            DetectionConfig detectionConfig3 = endpointStats2.config;
                            // Ejection lasts multiplier * baseEjectionTime, capped at the larger
                            // of baseEjectionTime and maxEjectionTime, taken from the endpoint's
                            // own config. With base 30 and max 300, multiplier 3 gives 90 and
                            // multiplier 20 is capped at 300. Reinstatement needs the pass time to
                            // be strictly later than ejectedAt plus that length.
                            if (j2 - (endpointStats2.ejectedAt + Math.min(((long) endpointStats2.multiplier) * endpointStats2.config.baseEjectionTime, Math.max(detectionConfig3.baseEjectionTime, detectionConfig3.maxEjectionTime))) > 0) {
                                endpointStats2.reinstate();
                            }
                        }
                    }
                    return;
                }
            case 8:
                // The view's animation is configured before the animator is started.
                AnimationUtil.setupAnimation((View) this.first, (BrowserDialogViews) this.second);
                ((ValueAnimator) this.owner).start();
                return;
            case 9:
                {
                    DisposableHolder mp4DownloadFacadeProxy = (DisposableHolder) this.first;
                    ((TaskExecutor) this.owner).execute((Runnable) this.second);
                    DisposableHelper.set(mp4DownloadFacadeProxy, EmptyDisposable.INSTANCE);
                    return;
                }
            case 10:
                {
                    ItemGroup verificationFragment = (ItemGroup) this.owner;
                    ArrayList arrayList2 = verificationFragment.model.entries;
                    int size5 = arrayList2.size();
                    while (i < size5) {
                        EntryView entryView = (EntryView) arrayList2.get(i);
                        i++;
                        verificationFragment.host.getContext();
                        entryView.getClass();
                    }
                    ((EncodedRequest) this.second).send(null, (PhotoTaskItem) this.first, null);
                    return;
                }
            default:
                {
                    Object result = null;
                    try {
                        // If the callable throws, result stays null and the callback is still
                        // posted with that null.
                        result = ((TaskCallable) this.first).call();
                    } catch (Exception e) {
                    }
                    Callback callback = (Callback) this.second;
                    ((Handler) this.owner).post(new Result(13, callback, result, false));
                    return;
                }
        }
    }

    /**
     * Only kind 6 gets a custom description, built from the Runnable in second plus a scheduling
     * suffix. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append(((Runnable) this.second).toString());
                sb.append("(scheduled in SynchronizationContext)");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
