/*
 * Shows payment feedback and sends payment-related requests for one order, in two variants chosen
 * by kind: a coin order backed by CoinOrderInfo, or a regular order backed by OrderInfo. Every
 * public action first dismisses the loading dialog tagged "CommonLoadingDialog" if the host
 * activity is still alive. The two notice methods then show a centered custom toast naming the pay
 * type. submitOrderRequest instead builds a signed gRPC request carrying the user context and the
 * order's bzOrderId, and sends it. The response stream is flat-mapped, retried through retryWhen,
 * run on the io scheduler, observed on the main thread, and disposed on ON_DESTROY before its
 * result reaches handlers built from the activity holder.
 */
package app.auth;
import builders.MessageLiteBuilder;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CoinOrderInfo;
import com.ixbebex.proto.OrderInfo;
import com.ixbebex.proto.OrderStatusQueryRequest;
import com.ixbebex.proto.PurchaseCoinOrderRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import builders.PaymentType;
import builders.GlossaryAsyncStubFactory;

import app.dialog.LoadingDialogFragment;

import io.grpc.Channel;
import io.grpc.CallOptions;


import app.payment.ActivityHolder;
import app.home.ActionDispatcher;
import app.helper.CommonUtils;

import app.update.ReferralCallback;
import app.activity.BackgroundExecutors;
import app.database.dao.MmkvHolder;
import user.UserManager;
import api.grpc.dispatch.FileUploadClient;

/**
 * All state sits in final fields set once by the constructor, so kind and the order object stay
 * paired for the handler's lifetime; kind must match the runtime type of vpnOrderInfo or the casts
 * below throw ClassCastException.
 */
public final class OrderPayHandler {

    /**
     * Declared as Object but every method casts it to ActivityHolder and its host to
     * FragmentActivity, so any other object fails on first use.
     */
    public final Object activityHolder;
    /**
     * Used only to create and inflate the toasts; the message strings come from the host activity
     * instead.
     */
    public final Context context;
    /**
     * Read as CoinOrderInfo when kind is 0 and as OrderInfo otherwise; both the pay type name and
     * the bzOrderId sent to the server come from it.
     */
    public final GeneratedMessageLite vpnOrderInfo;
    // 0 handles a coin order, anything else a regular order
    public final int kind;

    /**
     * The argument i is stored as kind and decides which branch every method takes; the
     * paymentType argument is not kept in any field.
     */
    public OrderPayHandler(Object activityHolder, Context context, PaymentType paymentType, GeneratedMessageLite orderInfo, int i) {
        this.kind = i;
        this.activityHolder = activityHolder;
        this.context = context;
        this.vpnOrderInfo = orderInfo;
    }

    /**
     * Maps the coin order's pay type through the shared CoinPayTypeMapping switch table: case 1
     * yields the weixin title, case 2 the alipay title, and a null pay type or any other case
     * yields an empty string. Only valid when vpnOrderInfo is a CoinOrderInfo, i.e. kind 0.
     */
    public String getCoinPayTypeName() {
        ActivityHolder holder = (ActivityHolder) this.activityHolder;
        PaymentType orderPayType = ((CoinOrderInfo) this.vpnOrderInfo).getOrderPayType();
        // The null check comes first because calling ordinal() on null would throw; mapping null
        // to -1 sends it to the default branch.
        switch (orderPayType == null ? -1 : CoinPayTypeMapping.$SwitchMap$order$PaymentType[orderPayType.ordinal()]) {
            case 1:
                String string = ((FragmentActivity) holder.host).getString(R.string.title_pro_pay_weixin);
                return string;
            case 2:
                String string2 = ((FragmentActivity) holder.host).getString(R.string.title_pro_pay_alipay);
                return string2;
            default:
                return "";
        }
    }

    /**
     * Dismisses the loading dialog, then toasts a failure message built from the pay type name,
     * the code i and the text str; for example, code 500 with "timeout" passes the arguments
     * (name, "500", "timeout") to the format string.
     */
    public final void showPayFailure(int i, String str) {
        String string;
        switch (this.kind) {
            case 0:
                FragmentActivity activity = (FragmentActivity) ((ActivityHolder) this.activityHolder).host;
                // Hide the loading dialog if it is still shown
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // A missing fragment, or one under that tag that is not a
                    // LoadingDialogFragment, yields null, so nothing is dismissed and the toast
                    // still shows.
                    Fragment fragment = DialogUtils.findFragmentByTag(activity, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        // dismissAllowingStateLoss lets the dialog close even after the activity
                        // has saved its state, where a plain dismiss would throw
                        // IllegalStateException.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                // The code is converted with String.valueOf so all three format arguments are
                // strings; an unknown pay type leaves the first argument empty.
                string = activity.getString(R.string.title_pay_pay_order_failure, getCoinPayTypeName(), String.valueOf(i), str);
                Toast toast = new Toast(this.context);
                // Inflates the custom toast layout into the toast and returns its txt_message
                // view, which receives the text on the next line.
                TextView messageView = (TextView) CommonUtils.inflateToastView(this.context, R.layout.layout_toast, null, toast, R.id.txt_message);
                messageView.setText(string);
                // Centers the toast with zero x and y offsets.
                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 1);
                return;
            default:
                // Same steps as the coin branch, except the pay type name comes from
                // getOrderPayTypeName, which casts the order to OrderInfo.
                FragmentActivity activity2 = (FragmentActivity) ((ActivityHolder) this.activityHolder).host;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    Fragment fragment2 = DialogUtils.findFragmentByTag(activity2, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog2 = fragment2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment2 : null;
                    if (loadingDialog2 != null) {
                        System.currentTimeMillis();
                        loadingDialog2.dismissAllowingStateLoss();
                    }
                }
                string = activity2.getString(R.string.title_pay_pay_order_failure, getOrderPayTypeName(), String.valueOf(i), str);
                Toast toast2 = new Toast(this.context);
                TextView messageView2 = (TextView) CommonUtils.inflateToastView(this.context, R.layout.layout_toast, null, toast2, R.id.txt_message);
                messageView2.setText(string);
                CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, 1);
                return;
        }
    }

    /**
     * Regular-order counterpart of getCoinPayTypeName, using the same mapping table and the same
     * two titles, with an empty string for null or any other case.
     */
    public String getOrderPayTypeName() {
        ActivityHolder holder = (ActivityHolder) this.activityHolder;
        PaymentType orderPayType = ((OrderInfo) this.vpnOrderInfo).getOrderPayType();
        switch (orderPayType == null ? -1 : CoinPayTypeMapping.$SwitchMap$order$PaymentType[orderPayType.ordinal()]) {
            case 1:
                String string = ((FragmentActivity) holder.host).getString(R.string.title_pro_pay_weixin);
                return string;
            case 2:
                String string2 = ((FragmentActivity) holder.host).getString(R.string.title_pro_pay_alipay);
                return string2;
            default:
                return "";
        }
    }

    /**
     * Dismisses the loading dialog and toasts the cancel-order notice, whose only format argument
     * is the pay type name for the current kind.
     */
    public final void showCancelOrderNotice() {
        String string;
        switch (this.kind) {
            case 0:
                FragmentActivity activity = (FragmentActivity) ((ActivityHolder) this.activityHolder).host;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Fragment fragment = DialogUtils.findFragmentByTag(activity, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                // If the pay type is null or unmapped, the notice is formatted with an empty name
                // rather than failing.
                string = activity.getString(R.string.title_pay_cancel_order_notice, getCoinPayTypeName());
                Toast toast = new Toast(this.context);
                TextView messageView = (TextView) CommonUtils.inflateToastView(this.context, R.layout.layout_toast, null, toast, R.id.txt_message);
                messageView.setText(string);
                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 1);
                return;
            default:
                // Mirrors the coin branch but reads the regular order's pay type.
                FragmentActivity activity2 = (FragmentActivity) ((ActivityHolder) this.activityHolder).host;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    Fragment fragment2 = DialogUtils.findFragmentByTag(activity2, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog2 = fragment2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment2 : null;
                    if (loadingDialog2 != null) {
                        System.currentTimeMillis();
                        loadingDialog2.dismissAllowingStateLoss();
                    }
                }
                string = activity2.getString(R.string.title_pay_cancel_order_notice, getOrderPayTypeName());
                Toast toast2 = new Toast(this.context);
                TextView messageView2 = (TextView) CommonUtils.inflateToastView(this.context, R.layout.layout_toast, null, toast2, R.id.txt_message);
                messageView2.setText(string);
                CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, 1);
                return;
        }
    }

    /**
     * Kind 0 sends a PurchaseCoinOrderRequest; any other kind sends an OrderStatusQueryRequest.
     * Both branches dismiss the loading dialog before building the request, then deliver the
     * outcome to callbacks that hold the activity holder.
     */
    public final void submitOrderRequest() {
        switch (this.kind) {
            case 0:
                CoinOrderInfo coinOrderInfo = (CoinOrderInfo) this.vpnOrderInfo;
                ActivityHolder holder = (ActivityHolder) this.activityHolder;
                FragmentActivity activity = (FragmentActivity) holder.host;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Fragment fragment = DialogUtils.findFragmentByTag(activity, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog = fragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment : null;
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                Objects.toString(coinOrderInfo);
                // ensureMutable is called before each direct write to builder.instance so that
                // every setter lands on a mutable message before build() freezes it.
                MessageLiteBuilder builder = PurchaseCoinOrderRequest.newBuilder();
                UserManager userManager = UserManager.INSTANCE;
                // A new user context is built on each submission rather than being kept on the
                // handler.
                UserContext userContext = UserManager.buildUserContext();
                builder.ensureMutable();
                PurchaseCoinOrderRequest.assignContext((PurchaseCoinOrderRequest) builder.instance, userContext);
                // The signature is computed from app.locale.AppUtils.overlayFlagSupported on every call, so
                // each request carries a freshly computed value instead of a cached one.
                String signature = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                builder.ensureMutable();
                PurchaseCoinOrderRequest.assignSign((PurchaseCoinOrderRequest) builder.instance, signature);
                // The business order id identifies to the server which order is being purchased.
                String bzOrderId2 = coinOrderInfo.getBzOrderId();
                builder.ensureMutable();
                PurchaseCoinOrderRequest.assignOrderId((PurchaseCoinOrderRequest) builder.instance, bzOrderId2);
                FileUploadClient emptyFetcher = FileUploadClient.emptyFetcher;
                // build() produces the immutable request that the callback below wraps for the
                // RPC.
                PurchaseCoinOrderRequest purchaseVipOrderRequest = (PurchaseCoinOrderRequest) builder.build();
                Channel channel = MmkvHolder.getChannel();
                // The async stub factory is created over the channel returned by
                // MmkvHolder.getChannel() with default call options.
                GlossaryAsyncStubFactory asyncStubFactory = new GlossaryAsyncStubFactory(channel, CallOptions.DEFAULT);
                // callRpc combines the fetcher, the stub factory and a ReferralCallback wrapping
                // the request, and returns the response stream.
                Observable responses = MmkvHolder.callRpc(emptyFetcher, asyncStubFactory, new ReferralCallback(purchaseVipOrderRequest, 11));
                PaymentResultMapper flatMapper = new PaymentResultMapper(1);
                // With delayErrors false, the first error ends the flattened stream at once;
                // maxConcurrency Integer.MAX_VALUE puts no limit on concurrent inner streams.
                Observable flattened = responses.flatMap(new ActionDispatcher(flatMapper, 18), false, Integer.MAX_VALUE);
                PaymentResultMapper resultMapper = new PaymentResultMapper(2);
                ActionDispatcher channelBufferFactory = new ActionDispatcher(resultMapper, 19);
                // retryWhen hands each error to the handler; the RPC is resubscribed only when the
                // handler's stream emits, and if that stream completes or errors, the same
                // terminal event reaches the subscriber.
                Observable obsMap = flattened.retryWhen(channelBufferFactory);
                ExecutorService ioTaskExecutor = BackgroundExecutors.ioExecutor;
                // subscribeOn(io) runs the network call off the main thread, and
                // observeOn(mainThread) lets the callbacks touch views.
                Observable disposable = obsMap.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Bound to the activity so the request is dropped once it is destroyed
                AutoDisposeConverter lifecycleBinding = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY));
                // The success and failure callbacks both receive the holder, so each can reach the
                // activity when the result arrives.
                PurchaseResultHandler completer1 = new PurchaseResultHandler(holder, 4);
                ActionDispatcher flow = new ActionDispatcher(completer1, 20);
                PurchaseResultHandler failureCallback = new PurchaseResultHandler(holder, 5);
                ActionDispatcher onFailure = new ActionDispatcher(failureCallback, 21);
                ((ObservableSubscribeProxy) disposable.as(lifecycleBinding)).subscribe(flow, onFailure);
                return;
            default:
                // Regular orders take the status-query path: the same request-building steps, but
                // with OrderStatusQueryRequest setters.
                OrderInfo orderInfo = (OrderInfo) this.vpnOrderInfo;
                ActivityHolder holder2 = (ActivityHolder) this.activityHolder;
                FragmentActivity activity2 = (FragmentActivity) holder2.host;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    Fragment fragment2 = DialogUtils.findFragmentByTag(activity2, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment loadingDialog2 = fragment2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) fragment2 : null;
                    if (loadingDialog2 != null) {
                        System.currentTimeMillis();
                        loadingDialog2.dismissAllowingStateLoss();
                    }
                }
                Objects.toString(orderInfo);
                MessageLiteBuilder builder2 = OrderStatusQueryRequest.newBuilder();
                UserManager userManager2 = UserManager.INSTANCE;
                UserContext userContext2 = UserManager.buildUserContext();
                builder2.ensureMutable();
                // As in the coin branch, each write to builder2.instance follows its own
                // ensureMutable call.
                OrderStatusQueryRequest.applyContext((OrderStatusQueryRequest) builder2.instance, userContext2);
                String signature2 = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                builder2.ensureMutable();
                OrderStatusQueryRequest.applySign((OrderStatusQueryRequest) builder2.instance, signature2);
                String bzOrderId3 = orderInfo.getBzOrderId();
                builder2.ensureMutable();
                // The query targets the order by its bzOrderId taken from the OrderInfo.
                OrderStatusQueryRequest.applyOrderId((OrderStatusQueryRequest) builder2.instance, bzOrderId3);
                FileUploadClient emptyFetcher2 = FileUploadClient.emptyFetcher;
                OrderStatusQueryRequest orderStatusQueryRequest = (OrderStatusQueryRequest) builder2.build();
                Channel channel2 = MmkvHolder.getChannel();
                GlossaryAsyncStubFactory asyncStubFactory3 = new GlossaryAsyncStubFactory(channel2, CallOptions.DEFAULT);
                // Wraps the status request in a ReferralCallback, passed to callRpc the same way
                // as the coin purchase.
                Observable responses2 = MmkvHolder.callRpc(emptyFetcher2, asyncStubFactory3, new ReferralCallback(orderStatusQueryRequest, 12));
                PaymentResultMapper flatMapper2 = new PaymentResultMapper(4);
                Observable ver = responses2.flatMap(new ActionDispatcher(flatMapper2, 29), false, Integer.MAX_VALUE);
                PaymentResultMapper resultMapper2 = new PaymentResultMapper(5);
                // Here the retry handler is wrapped in an OrderFunctionAdapter rather than an
                // ActionDispatcher, but retryWhen treats it in the same way.
                OrderFunctionAdapter mapper = new OrderFunctionAdapter(resultMapper2, 0);
                Observable obsMap2 = ver.retryWhen(mapper);
                ExecutorService ioTaskExecutor2 = BackgroundExecutors.ioExecutor;
                Observable disposable2 = obsMap2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Ties the subscription to the activity's ON_DESTROY, so no callback runs after
                // the activity is destroyed.
                AutoDisposeConverter lifecycleBinding2 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity2, Lifecycle.Event.ON_DESTROY));
                // Results of the status query go to ProPayResultCallback instances instead of the
                // PurchaseResultHandler used for coin orders.
                ProPayResultCallback listUpdates = new ProPayResultCallback(holder2, 4);
                OrderFunctionAdapter mapper2 = new OrderFunctionAdapter(listUpdates, 1);
                ProPayResultCallback failureCallback2 = new ProPayResultCallback(holder2, 5);
                OrderFunctionAdapter flow2 = new OrderFunctionAdapter(failureCallback2, 2);
                ((ObservableSubscribeProxy) disposable2.as(lifecycleBinding2)).subscribe(mapper2, flow2);
                return;
        }
    }
}
