/*
 * Shows a customer-service chat screen and keeps it in sync with the server over gRPC. On creation
 * it fetches the conversation, and it can then load older or newer pages, send text or image
 * messages and hold a stream open that waits for messages newer than the last one known. Each
 * request is a protobuf built with the user context and a sign from the native library, and it
 * runs on the io scheduler. Results arrive on the main thread and go to handler objects built with
 * this activity. The messages list and the firstMsgId/endMsgId values taken from it are shared
 * state that loads and waits use as anchors, and onDestroy tears down every open call.
 */
package com.ixbebex.ui.customer_service;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import app.adapter.MultiTypeListAdapter;
import app.binding.SearchLayoutBinding;
import builders.ConversationOrigin;
import builders.ConversationType;
import builders.LoadType;
import builders.ChannelCallFactory;
import builders.ChannelCallFactoryLite;
import consumers.CallbackAware;
import comparators.ItemComparator;
import app.customerservice.CallbackDispatcher;
import app.customerservice.ConversationResponseHandler;
import app.customerservice.CustomerServiceCallback;
import app.customerservice.CustomerServiceClickListener;
import app.customerservice.CustomerServiceTask;
import app.customerservice.SendMessageFinishHandler;
import app.customerservice.SendMessageHandler;
import app.database.dao.MmkvHolder;
import app.dialog.BindingActivity;
import app.dialog.DialogHelper;
import app.callback2.DispatchingCallback;
import app.task5.TaskDispatcher;
import app.scroll.ScrollListener;
import app.locale.AppUtils;
import app.activity.Logger;
import api.grpc.dispatch.FileUploadClient;
import user.UserManager;
import app.update.ReferralCallback;
import stream.StreamCallObservable;
import app.core.NtpObservable;
import app.dispatch.SwitchDispatcher;
import app.task3.TaskContinuation;
import app.grpc.CoinHelpLlmBinding;
import app.translate2.MultiTaskCallback;
import app.task4.TaskRunnable;

import io.grpc.Channel;
import io.grpc.CallOptions;
import io.grpc.Status;
import io.grpc.stub.ClientCallStreamObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ixbebex.floating.view.CommonStateLayout;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CustomerServiceConversationMsg;
import com.ixbebex.proto.GetCustomerServiceConversationRequest;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgRequest;
import com.google.protobuf.GeneratedMessageLite;
import builders.MessageLiteBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.grpc.StatusException;

import java.util.ArrayList;
import java.util.List;

/**
 * Most members assume onCreate has already run, because the view fields and the adapter are
 * assigned only there. The three view getters throw until then, and notifyMessagesChanged does
 * nothing while adapter is null.
 */
public final class CustomerServiceActivity extends BindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set to true whenever the conversation fetch or a page load starts, and set back to false by
     * the fetch's error path in this class.
     */
    public boolean loading;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CommonStateLayout stateLayout;
    /**
     * Msg id of the last entry in messages after updateMessageIds sorts it, or 0 when the list is
     * empty. Forward loads and the wait request use it as their anchor.
     */
    public long endMsgId;
    /**
     * Stays null until something outside the shown methods assigns it. While it is null,
     * loadMessages returns without making any request.
     */
    public String conversationId;
    /**
     * Shared by the conversation fetch in onCreate and by loadMessages, so starting either one
     * disposes whichever of them is still pending.
     */
    public LambdaObserver loadSubscription;
    /**
     * Msg id of the first entry in messages after sorting, or 0 when the list is empty. Backward
     * loads use it as their anchor.
     */
    public long firstMsgId;
    public MultiTypeListAdapter adapter;
    /**
     * Holds only the newest wait. waitForNewMessages disposes the old one before it subscribes
     * again.
     */
    public LambdaObserver waitSubscription;
    /**
     * Sending side of the latest wait stream, set when that stream opens. Each new wait overwrites
     * it, so onDestroy cancels only the most recent stream.
     */
    public ClientCallStreamObserver conversationStream;
    public final String logTag = "CUSA";
    /**
     * Raw list that the code reads as CustomerServiceConversationMsg elements, and the adapter's
     * data as used by notifyMessagesChanged.
     */
    public final ArrayList messages = new ArrayList<>();
    public boolean canLoadMore = true;
    public String pendingText = "";
    /**
     * Collects one subscription for each sendMessage call. After onDestroy disposes it, RxJava
     * disposes at once anything added later.
     */
    private final CompositeDisposable sendSubscriptions = new CompositeDisposable();

    /**
     * Opens one long-poll for messages after endMsgId, so callers should run updateMessageIds
     * first for the anchor to be current. Completion of the stream hands null to
     * CustomerServiceCallback 1.
     */
    public final void waitForNewMessages() {
        final CustomerServiceCallback customerServiceCallback = new CustomerServiceCallback(this, 1);
        // The log line records which conversation is being waited on and the anchor id, which
        // helps trace repeated waits.
        final Object[] args = {"waitingConversationMsg, mConversationId:" + this.conversationId + ", endMsgId:" + this.endMsgId};
        Logger.debug(this.logTag, args);
        final MessageLiteBuilder builder = WaitingCustomerServiceConversationMsgRequest.newBuilder();
        final UserManager userManager = UserManager.INSTANCE;
        final UserContext userContext = UserManager.buildUserContext();
        // The builder must be made mutable before each generated setter writes into
        // builder.instance, which is why ensureMutable comes before every set call.
        builder.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setUserContext((WaitingCustomerServiceConversationMsgRequest) builder.instance, userContext);
        final String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        builder.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setSign((WaitingCustomerServiceConversationMsgRequest) builder.instance, sign);
        final String conversationId = this.conversationId;
        builder.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setConversationId((WaitingCustomerServiceConversationMsgRequest) builder.instance, conversationId);
        // With an empty list this is 0, so the request then asks for messages after id 0.
        final long endMsgId = this.endMsgId;
        builder.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setEndMsgId((WaitingCustomerServiceConversationMsgRequest) builder.instance, endMsgId);
        // Disposing the previous wait first means at most one wait subscription stays active at a
        // time.
        final LambdaObserver waitSubscription = this.waitSubscription;
        if (waitSubscription != null) {
            DisposableHelper.dispose(waitSubscription);
        }
        final FileUploadClient caller = FileUploadClient.emptyFetcher;
        // The wait is a bidirectional stream: its sending side comes back on the main thread, is
        // kept as conversationStream and carries the wait request.
        final TaskContinuation taskContinuation = requestObserver -> {
            conversationStream = (ClientCallStreamObserver) requestObserver;
            conversationStream.onNext(builder.build());
            return Unit.INSTANCE;
        };
        final Channel channel = MmkvHolder.getChannel();
        final CallOptions callOptions = CallOptions.DEFAULT;
        final ChannelCallFactoryLite stub = new ChannelCallFactoryLite(channel, callOptions);
        final ReferralCallback callSource = new ReferralCallback(taskContinuation, 7);
        // The stream call is built from the continuation that captures the request observer, the
        // lite call factory on the shared channel and a timeout value.
        final StreamCallObservable streamCallObservable = new StreamCallObservable(callSource, stub, 600L, caller);
        // Subscribing on io keeps the network work off the UI thread, and observeOn sends every
        // callback back to the main thread where views can be touched.
        final Observable observable = new NtpObservable(streamCallObservable, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each response item that arrives on the wait stream goes to ConversationResponseHandler
        // variant 1.
        final ConversationResponseHandler conversationResponseHandler = new ConversationResponseHandler(this, 1);
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(conversationResponseHandler, 1);
        // An error ends the polling (CustomerServiceCallback 1 gets it); completion starts the next wait.
        final TaskContinuation taskContinuation2 = error -> {
            Logger.error(this.logTag, "waitingConversationMsg error", (Throwable) error);
            try {
                // Any exception from the callback is rethrown as a RuntimeException, because the
                // lambda can only return Unit.
                customerServiceCallback.accept(error);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        };
        final CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(taskContinuation2, 2);
        final Action completeAction = () -> customerServiceCallback.accept(null);
        // The LambdaObserver arguments, in order, handle items, errors and completion, and the
        // last one is the onSubscribe consumer, which does nothing.
        final LambdaObserver subscription = new LambdaObserver(callbackDispatcher, callbackDispatcher2, completeAction, Functions.emptyConsumer());
        observable.subscribe(subscription);
        // The subscription is stored only after subscribe, so onDestroy and the next wait can
        // dispose it.
        this.waitSubscription = subscription;
    }

    /** Redraws the message list after messages were added to or changed in messages. */
    public final void notifyMessagesChanged() {
        // The adapter is null before onCreate, and the call then does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if onCreate has not yet assigned the field, and
     * never returns null.
     */
    public final RecyclerView getRecyclerView() {
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated without a parent, and the root then becomes the content view
        // below.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_customer_service, null, false);
        // id always holds the view currently being checked, so the exception at the end can name
        // the first required child that is missing.
        int id = R.id.actionWrap;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionWrap) != null) {
            id = R.id.content;
            final EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content);
            if (editText != null) {
                id = R.id.image;
                final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image);
                if (imageView != null) {
                    id = R.id.recyclerView;
                    final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.send;
                            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.send);
                            if (textView != null) {
                                id = R.id.stateLayout;
                                final CommonStateLayout commonStateLayout = (CommonStateLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.stateLayout);
                                if (commonStateLayout != null) {
                                    id = R.id.toolbar;
                                    final View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The toolbar is a nested layout, so it gets its own
                                        // binding, which is passed into the outer one.
                                        final CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbar);
                                        final LinearLayout linearLayout = (LinearLayout) inflate;
                                        final SearchLayoutBinding searchLayoutBinding = new SearchLayoutBinding(linearLayout, editText, imageView, recyclerView, refreshLayout, textView, commonStateLayout, toolbarBinding);
                                        this.setContentView(linearLayout);
                                        return searchLayoutBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child leads here. For example, if the send view is absent, id is R.id.send
        // and the message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Sorts messages in place with ItemComparator 29, then takes the anchors from the two ends of
     * the list. For a sorted list with ids 5, 9 and 12, firstMsgId becomes 5 and endMsgId becomes
     * 12. With one message both are that id, and with none both are 0.
     */
    public final void updateMessageIds() {
        final List messages = this.messages;
        // Sorting is skipped for zero or one element, because such a list is already in order.
        if (messages.size() > 1) {
            CollectionsKt.sortWith(messages, new ItemComparator(29));
        }
        final CustomerServiceConversationMsg customerServiceConversationMsg = (CustomerServiceConversationMsg) CollectionsKt.firstOrNull(messages);
        this.firstMsgId = customerServiceConversationMsg != null ? customerServiceConversationMsg.getMsgId() : 0L;
        final CustomerServiceConversationMsg customerServiceConversationMsg2 = (CustomerServiceConversationMsg) CollectionsKt.lastOrNull(messages);
        this.endMsgId = customerServiceConversationMsg2 != null ? customerServiceConversationMsg2.getMsgId() : 0L;
    }

    /**
     * Fails with a NullPointerException if the base class has not stored a binding yet, and the
     * result is cast to the binding type that createBinding returns.
     */
    public final SearchLayoutBinding getBinding() {
        final androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return (SearchLayoutBinding) binding;
    }

    /**
     * Assigned in onCreate from the binding, and throws before that.
     */
    public final SmartRefreshLayout getRefreshLayout() {
        final SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            return refreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        throw null;
    }

    /**
     * Assigned in onCreate from the binding's viewNetError, and throws before that.
     */
    public final CommonStateLayout getStateLayout() {
        final CommonStateLayout stateLayout = this.stateLayout;
        if (stateLayout != null) {
            return stateLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
        throw null;
    }

    /**
     * Shows the loading dialog on the calling thread first, then hands the uri to TaskRunnable
     * variant 25 on an io thread, so the caller returns at once.
     */
    public final void sendImageMessage(final Uri uri) {
        DialogHelper.showLoadingDialog(this, "");
        Schedulers.io().scheduleDirect(new TaskRunnable(25, this, uri));
    }

    /**
     * Fetches one page of messages next to the current anchors. LOAD_TYPE_BACKWARD starts from
     * firstMsgId, and any other load type starts from endMsgId. On success, SwitchDispatcher 13
     * receives this activity, the load type and callbackAware, and on error SendMessageHandler 2
     * receives this activity and callbackAware.
     */
    public final void loadMessages(final LoadType loadType, final CallbackAware callbackAware) {
        long msgId;
        if (loadType == LoadType.LOAD_TYPE_BACKWARD) {
            msgId = this.firstMsgId;
        }
        else {
            msgId = this.endMsgId;
        }
        loadType.toString();
        // This check comes before the builder and the loading flag, so a call without a
        // conversation leaves all state unchanged.
        if (this.conversationId == null) {
            return;
        }
        final MessageLiteBuilder builder = LoadCustomerServiceConversationMsgListRequest.newBuilder();
        builder.ensureMutable();
        LoadCustomerServiceConversationMsgListRequest.assignLoadType((LoadCustomerServiceConversationMsgListRequest) builder.instance, loadType);
        final UserManager userManager = UserManager.INSTANCE;
        final UserContext userContext = UserManager.buildUserContext();
        builder.ensureMutable();
        LoadCustomerServiceConversationMsgListRequest.assignContext((LoadCustomerServiceConversationMsgListRequest) builder.instance, userContext);
        final String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        builder.ensureMutable();
        LoadCustomerServiceConversationMsgListRequest.assignSign((LoadCustomerServiceConversationMsgListRequest) builder.instance, sign);
        final String conversationId = this.conversationId;
        builder.ensureMutable();
        LoadCustomerServiceConversationMsgListRequest.assignConversationId((LoadCustomerServiceConversationMsgListRequest) builder.instance, conversationId);
        builder.ensureMutable();
        LoadCustomerServiceConversationMsgListRequest.assignFromMsgId((LoadCustomerServiceConversationMsgListRequest) builder.instance, msgId);
        // A newer load replaces any page load or conversation fetch that is still pending, and
        // only the latest result is delivered.
        final LambdaObserver loadSubscription = this.loadSubscription;
        if (loadSubscription != null) {
            DisposableHelper.dispose(loadSubscription);
        }
        // The flag is set only once the request is certain to go out, after the null check above.
        this.loading = true;
        final FileUploadClient caller = FileUploadClient.emptyFetcher;
        final LoadCustomerServiceConversationMsgListRequest request = (LoadCustomerServiceConversationMsgListRequest) builder.build();
        final Channel channel = MmkvHolder.getChannel();
        final CallOptions callOptions = CallOptions.DEFAULT;
        final Observable observable = MmkvHolder.call(caller, new ChannelCallFactory(channel, callOptions), new DispatchingCallback(request, 24))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final SwitchDispatcher switchDispatcher = new SwitchDispatcher(this, loadType, callbackAware, 13);
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(switchDispatcher, 5);
        final SendMessageHandler sendMessageHandler = new SendMessageHandler(this, callbackAware, 2);
        final CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(sendMessageHandler, 6);
        // Completion does nothing, because the page result comes through the item handler.
        final io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        final LambdaObserver subscription = new LambdaObserver(callbackDispatcher, callbackDispatcher2, emptyAction, Functions.emptyConsumer());
        observable.subscribe(subscription);
        this.loadSubscription = subscription;
    }

    /**
     * Sends one message with content s and the given conversation type to the current
     * conversation. s2 fills the request's log-url field, and a null s2 becomes an empty string.
     * On success, SendMessageHandler variant 0 gets this activity and callbackAware, and on error
     * variant 1 does.
     */
    public final void sendMessage(final String s, final ConversationType conversationType, final String s2, final CallbackAware callbackAware) {
        final MessageLiteBuilder builder = SendCustomerServiceConversationMsgRequest.newBuilder();
        final UserManager userManager = UserManager.INSTANCE;
        final UserContext userContext = UserManager.buildUserContext();
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyContext((SendCustomerServiceConversationMsgRequest) builder.instance, userContext);
        final String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applySign((SendCustomerServiceConversationMsgRequest) builder.instance, sign);
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyCustomerServiceConversationType((SendCustomerServiceConversationMsgRequest) builder.instance, conversationType);
        // conversationId is passed through without a null check, unlike in loadMessages.
        final String conversationId = this.conversationId;
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyConversationId((SendCustomerServiceConversationMsgRequest) builder.instance, conversationId);
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyContent((SendCustomerServiceConversationMsgRequest) builder.instance, s);
        String extra;
        // Mapping null to an empty string means the setter always receives a string, and an absent
        // value goes out as empty.
        if (s2 == null) {
            extra = "";
        }
        else {
            extra = s2;
        }
        builder.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyLogUrl((SendCustomerServiceConversationMsgRequest) builder.instance, extra);
        // Sends keep their own subscriptions, so a pending page load or fetch and a pending send
        // do not dispose each other; onDestroy disposes them.
        final FileUploadClient caller = FileUploadClient.emptyFetcher;
        final SendCustomerServiceConversationMsgRequest request = (SendCustomerServiceConversationMsgRequest) builder.build();
        final Channel channel = MmkvHolder.getChannel();
        final CallOptions callOptions = CallOptions.DEFAULT;
        final Observable observable = MmkvHolder.call(caller, new ChannelCallFactory(channel, callOptions), new DispatchingCallback(request, 25))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final SendMessageHandler sendMessageHandler = new SendMessageHandler(this, callbackAware, 0);
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(sendMessageHandler, 3);
        final SendMessageHandler sendMessageHandler2 = new SendMessageHandler(this, callbackAware, 1);
        final CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(sendMessageHandler2, 4);
        final io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        final LambdaObserver subscription = new LambdaObserver(callbackDispatcher, callbackDispatcher2, emptyAction, Functions.emptyConsumer());
        observable.subscribe(subscription);
        // Each subscription is added rather than replacing the last one, so several sends can be
        // pending at the same time.
        this.sendSubscriptions.add(subscription);
    }

    /**
     * Entry point for user input. Blank or null text of type CONVERSATION_TYPE_TEXT is dropped
     * before any dialog shows. Other input shows the loading dialog and chooses one of two paths,
     * depending on whether messages already holds a user-origin message.
     */
    public final void submitMessage(final String s, final ConversationType conversationType) {
        if (conversationType == ConversationType.CONVERSATION_TYPE_TEXT && (s == null || StringsKt.isBlank(s))) {
            return;
        }
        DialogHelper.showLoadingDialog(this, "");
        final ArrayList list = this.messages;
        // The list field is never null, so in practice this test means the list is not empty, and
        // an empty list skips the scan.
        if (list == null || !list.isEmpty()) {
            final int size = list.size();
            int i = 0;
            while (i < size) {
                final Object item = list.get(i);
                i++;
                // the user has already written in this conversation
                if (((CustomerServiceConversationMsg) item).getCustomerServiceConversationOrigin() == ConversationOrigin.ORIGIN_USER) {
                    // The first user-origin message found is enough. The message is sent straight
                    // away with SendMessageFinishHandler 0, and the return stops the fallback
                    // below from running.
                    this.sendMessage(s, conversationType, null, new SendMessageFinishHandler(this, conversationType, 0));
                    return;
                }
            }
        }
        // Reached when the list is empty or no message came from the user. Two examples are a new
        // chat, or one that holds only service replies. TaskDispatcher 13 then gets the text and
        // type on an io thread.
        Intrinsics.checkNotNull(Schedulers.io().scheduleDirect(new TaskDispatcher(this, s, conversationType, 13)));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // super.onCreate has to run first, because getBinding below relies on the binding the base
        // class sets up.
        super.onCreate(bundle);
        ((TextView) this.getBinding().innerBinding.titleView).setText(R.string.title_customer_service);
        ((ImageView) this.getBinding().innerBinding.backButton).setOnClickListener(new CustomerServiceClickListener(this, 0));
        this.getBinding().tvEmpty.setOnClickListener(new CustomerServiceClickListener(this, 1));
        this.getBinding().viewClear.setOnClickListener(new CustomerServiceClickListener(this, 2));
        // The view fields are copied out of the binding here, and until this runs the getters
        // throw.
        this.refreshLayout = this.getBinding().refreshLayout;
        this.recyclerView = this.getBinding().recyclerView;
        this.stateLayout = this.getBinding().viewNetError;
        this.adapter = new MultiTypeListAdapter(this, 7);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors short chats to the bottom, the usual layout for a
        // conversation view.
        layoutManager.setStackFromEnd(true);
        this.getRecyclerView().setLayoutManager(layoutManager);
        this.getRecyclerView().setAdapter(this.adapter);
        this.getRecyclerView().addOnScrollListener(new ScrollListener(this, 2));
        // Pull-to-refresh and load-more use CustomerServiceCallback variants 4 and 5, and the
        // error-retry view uses CustomerServiceTask 1.
        this.getRefreshLayout().setOnRefreshListener(new CustomerServiceCallback(this, 4));
        final SmartRefreshLayout layout = this.getRefreshLayout();
        // enable loading more unless that is controlled manually (setOnLoadMoreListener does so)
        layout.setOnLoadMoreListener(new CustomerServiceCallback(this, 5));
        this.getStateLayout().setOnErrorRetryListener(new CustomerServiceTask(this, 1));
        DialogHelper.showLoadingDialog(this, "");
        final CustomerServiceCallback customerServiceCallback = new CustomerServiceCallback(this, 6);
        // The fetch request carries only the user context and the sign. It has no conversation id,
        // because none may be known yet.
        final MessageLiteBuilder builder = GetCustomerServiceConversationRequest.newBuilder();
        final UserManager userManager = UserManager.INSTANCE;
        final UserContext userContext = UserManager.buildUserContext();
        builder.ensureMutable();
        GetCustomerServiceConversationRequest.setRequestContext((GetCustomerServiceConversationRequest) builder.instance, userContext);
        final String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        builder.ensureMutable();
        GetCustomerServiceConversationRequest.setRequestSign((GetCustomerServiceConversationRequest) builder.instance, sign);
        // This fetch uses loadSubscription and replaces any load that is pending, so a later
        // loadMessages would cancel it.
        final LambdaObserver loadSubscription = this.loadSubscription;
        if (loadSubscription != null) {
            DisposableHelper.dispose(loadSubscription);
        }
        this.loading = true;
        final FileUploadClient caller = FileUploadClient.emptyFetcher;
        final GetCustomerServiceConversationRequest request = (GetCustomerServiceConversationRequest) builder.build();
        final Channel channel = MmkvHolder.getChannel();
        final CallOptions callOptions = CallOptions.DEFAULT;
        final Observable observable = MmkvHolder.call(caller, new ChannelCallFactory(channel, callOptions), new DispatchingCallback(request, 23))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final ConversationResponseHandler conversationResponseHandler = new ConversationResponseHandler(this, 0);
        // Response items go to ConversationResponseHandler 0, wrapped in MultiTaskCallback 29.
        final MultiTaskCallback multiTaskCallback = new MultiTaskCallback(conversationResponseHandler, 29);
        // A failed fetch clears the loading state and its dialog, then CustomerServiceCallback 6
        // reports it; completion hands it null, which starts waiting for new messages.
        final TaskContinuation taskContinuation = error -> {
            this.loading = false;
            // The dialog shown before the request is dismissed here on failure, so the screen does
            // not stay blocked.
            app.ipc.AppUtils.dismissLoadingDialog(this, false);
            Logger.error(this.logTag, "getConversation error", (Throwable) error);
            try {
                customerServiceCallback.accept(error);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        };
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(taskContinuation, 0);
        final Action completeAction = () -> customerServiceCallback.accept(null);
        final LambdaObserver subscription = new LambdaObserver(multiTaskCallback, callbackDispatcher, completeAction, Functions.emptyConsumer());
        observable.subscribe(subscription);
        this.loadSubscription = subscription;
    }

    @Override
    public final void onDestroy() {
        // Each pending call is released before super.onDestroy, so no callback runs against the
        // activity after it is destroyed.
        final LambdaObserver loadSubscription = this.loadSubscription;
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            final LambdaObserver loadSubscription2 = this.loadSubscription;
            if (loadSubscription2 != null) {
                DisposableHelper.dispose(loadSubscription2);
            }
        }
        final ClientCallStreamObserver conversationStream = this.conversationStream;
        if (conversationStream != null) {
            // The stream is cancelled with status CANCELLED and the reason "quit", which tells the
            // server the client left, instead of only dropping the local subscriber.
            final Status status = Status.CANCELLED;
            final StatusException exception = new StatusException(status, null);
            conversationStream.cancel("quit", exception);
        }
        // After the stream is cancelled, the wait subscription is disposed so its observer is
        // detached too.
        final LambdaObserver waitSubscription = this.waitSubscription;
        if (waitSubscription != null && !waitSubscription.isDisposed()) {
            final LambdaObserver waitSubscription2 = this.waitSubscription;
            if (waitSubscription2 != null) {
                DisposableHelper.dispose(waitSubscription2);
            }
        }
        // Disposing the composite releases every send still pending, however many were started.
        this.sendSubscriptions.dispose();
        super.onDestroy();
    }
}
