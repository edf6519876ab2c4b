/*
 * Runs the purchase flows for a screen. purchaseCoins and purchaseOrder check the user's state and
 * show a loading dialog. They then build a signed order request and send it over gRPC on an IO
 * thread, with handlers running on the main thread until the activity is destroyed. payCoinOrder
 * and payOrder pass an order's SDK fields to Alipay or WeChat Pay, chosen by the payment type's
 * ordinal. showProDialog builds a bottom dialog kept in currentHandle, starts a request whose
 * success handler shares a flag with the two pay-channel buttons, and wires the protocol link.
 */
package app.payment;
import builders.MessageLiteBuilder;

import android.app.Dialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.account.ui.ClickableLinkSpan;
import app.activity.BackgroundExecutors;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import kotlin.jvm.internal.Ref;
import app.auth.PaymentLauncher;
import app.auth.ProPayResultCallback;
import app.auth.OrderPayHandler;
import app.auth.PayChannelClickListener2;
import app.auth.PaymentLauncher;
import app.auth.PurchaseResultHandler;
import app.auth.WxPayHelper;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dialog.DialogResultHandler;
import app.helper.CommonUtils;
import app.home.ActionDispatcher;
import app.locale.AppUtils;
import kotlin.jvm.functions.Function2;
import app.core.NtpObservable;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.ObservableSubscribeProxy;
import user.UserManager;
import ui.galrimex.ActionClickListener;
import builders.EmptyRequestBuilder;
import builders.PaymentType;
import builders.SubPeriod;
import builders.UserServiceGrpc;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CoinOrderInfo;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.NewPurchaseCoinOrderRequest;
import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.OrderInfo;
import com.ixbebex.proto.PackageDefinition;
import com.ixbebex.proto.UserContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;


// The payment flows of a purchase screen: host is its activity, readyCalls the package or period
// data and runningCalls the result callback.
public final class ActivityHolder {
    /**
     * The pay dialog that is showing.
     */
    public Object currentHandle;
    /**
     * Every method casts this to FragmentActivity, so it must hold one or the cast throws.
     */
    public Object host;
    public final Object readyCalls;
    public final Object runningCalls;

    /**
     * Stores the three arguments as given; nothing else is set up until a method is called.
     */
    public ActivityHolder(FragmentActivity fragmentActivity, Object data, Function2 callback) {
        this.host = fragmentActivity;
        this.readyCalls = data;
        this.runningCalls = callback;
    }




    /**
     * Sends a request only for a user who is logged in and Pro; otherwise it shows a toast and
     * builds no request.
     */
    public void purchaseCoins(PackageDefinition packageDefinition, PaymentType payType) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.host;
        UserManager userManager = UserManager.INSTANCE;
        if (!UserManager.isLoggedIn()) {
            String string = fragmentActivity.getString(R.string.tips_no_login);
            Toast toast = new Toast(fragmentActivity);
            toast.setView(LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_toast, null));
            View view = toast.getView();
            ((TextView) view.findViewById(R.id.txt_message)).setText(string);
            // Gravity 17 is Gravity.CENTER, so the toast appears centered with no offsets.
            CommonUtils.showToast(toast, 17, 0, 0, 0);
        } else if (!UserManager.isPro()) {
            String string2 = fragmentActivity.getString(R.string.title_coins_pro_not);
            Toast toast2 = new Toast(fragmentActivity);
            toast2.setView(LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_toast, null));
            View view2 = toast2.getView();
            ((TextView) view2.findViewById(R.id.txt_message)).setText(string2);
            CommonUtils.showToast(toast2, 17, 0, 0, 0);
        } else {
            // The loading dialog is shown before the request is built, so it is already up while
            // the request is prepared and sent.
            DialogHelper.showLoadingDialog(fragmentActivity, "");
            MessageLiteBuilder newBuilder = NewPurchaseCoinOrderRequest.newBuilder();
            UserContext buildUserContext = UserManager.buildUserContext();
            // ensureMutable runs before each direct write to the builder's instance, so each
            // assign changes a writable message.
            newBuilder.ensureMutable();
            NewPurchaseCoinOrderRequest.assignContext((NewPurchaseCoinOrderRequest) newBuilder.instance, buildUserContext);
            // The sign comes from the native library, keyed on AppUtils.overlayFlagSupported, and
            // goes into the request with the context, pay type and package.
            String generateSign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
            newBuilder.ensureMutable();
            NewPurchaseCoinOrderRequest.assignSign((NewPurchaseCoinOrderRequest) newBuilder.instance, generateSign);
            newBuilder.ensureMutable();
            NewPurchaseCoinOrderRequest.assignOrderPayType((NewPurchaseCoinOrderRequest) newBuilder.instance, payType);
            newBuilder.ensureMutable();
            NewPurchaseCoinOrderRequest.assignPackageDefinition((NewPurchaseCoinOrderRequest) newBuilder.instance, packageDefinition);
            FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
            NewPurchaseCoinOrderRequest request = (NewPurchaseCoinOrderRequest) newBuilder.build();
            // callRpc receives the request wrapped with selector 18, a blocking stub on the shared
            // channel and the fetcher, and returns the observable for the call.
            NtpObservable flowSingle = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 18));
            ExecutorService executorService = BackgroundExecutors.pool;
            // subscribeOn(io) keeps the blocking stub off the main thread, and
            // observeOn(mainThread) lets the handlers touch views.
            Observable scheduled = flowSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The subscription is disposed at ON_DESTROY, so neither handler runs against a
            // destroyed activity.
            AutoDisposeConverter binding = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragmentActivity, Lifecycle.Event.ON_DESTROY));
            // The success path gets this holder and the chosen payType; the error path gets only
            // this holder.
            DialogResultHandler resultHandler = new DialogResultHandler(6, this, payType);
            ActionDispatcher onSuccess = new ActionDispatcher(resultHandler, 13);
            PurchaseResultHandler errorHandler = new PurchaseResultHandler(this, 1);
            ActionDispatcher onError = new ActionDispatcher(errorHandler, 14);
            ((ObservableSubscribeProxy) scheduled.as(binding)).subscribe(onSuccess, onError);
        }
    }

    /**
     * Unlike purchaseCoins, this checks only login, so a logged-in non-Pro user can still order a
     * subscription period.
     */
    public void purchaseOrder(SubPeriod subPeriod, PaymentType payType) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.host;
        UserManager userManager = UserManager.INSTANCE;
        if (!UserManager.isLoggedIn()) {
            String string = fragmentActivity.getString(R.string.tips_no_login);
            Toast toast = new Toast(fragmentActivity);
            toast.setView(LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_toast, null));
            View view = toast.getView();
            ((TextView) view.findViewById(R.id.txt_message)).setText(string);
            CommonUtils.showToast(toast, 17, 0, 0, 0);
            // Returning here skips the loading dialog and the request.
            return;
        }
        DialogHelper.showLoadingDialog(fragmentActivity, "");
        MessageLiteBuilder newBuilder = NewPurchaseOrderRequest.newBuilder();
        UserContext buildUserContext = UserManager.buildUserContext();
        newBuilder.ensureMutable();
        NewPurchaseOrderRequest.setContextCast((NewPurchaseOrderRequest) newBuilder.instance, buildUserContext);
        String generateSign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        NewPurchaseOrderRequest.setSignCast((NewPurchaseOrderRequest) newBuilder.instance, generateSign);
        newBuilder.ensureMutable();
        NewPurchaseOrderRequest.setOrderPayTypeCast((NewPurchaseOrderRequest) newBuilder.instance, payType);
        newBuilder.ensureMutable();
        // The SubPeriod fills the slot that the coin request uses for the PackageDefinition.
        NewPurchaseOrderRequest.setSubPeriodCast((NewPurchaseOrderRequest) newBuilder.instance, subPeriod);
        FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
        NewPurchaseOrderRequest build = (NewPurchaseOrderRequest) newBuilder.build();
        // Selector 19 wraps this subscription request; the coin request uses 18.
        NtpObservable flowSingle = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(build, 19));
        ExecutorService executorService = BackgroundExecutors.pool;
        Observable scheduled = flowSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter binding = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragmentActivity, Lifecycle.Event.ON_DESTROY));
        // This success handler is built with variant 8 and this error handler with variant 1,
        // unlike the coin flow's 6 and PurchaseResultHandler.
        DialogResultHandler resultHandler = new DialogResultHandler(8, this, payType);
        ActionDispatcher onSuccess = new ActionDispatcher(resultHandler, 25);
        ProPayResultCallback errorHandler = new ProPayResultCallback(this, 1);
        ActionDispatcher onError = new ActionDispatcher(errorHandler, 26);
        ((ObservableSubscribeProxy) scheduled.as(binding)).subscribe(onSuccess, onError);
    }

    /**
     * Hands a coin order to the SDK that matches payType, and both branches pass the same
     * completion handler.
     */
    public void payCoinOrder(PaymentType payType, CoinOrderInfo coinOrderInfo) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.host;
        // ordinal 1 pays through Alipay, ordinal 2 through WeChat Pay
        int ordinal = payType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                // Any other ordinal, for example 0, returns without starting a payment or giving
                // feedback.
                return;
            }
            IWXAPI iwxapi = WxPayHelper.api;
            String thirdOrderInfo = coinOrderInfo.getThirdOrderInfo();
            String nonce = coinOrderInfo.getSdkParams().getNonce();
            String timestamp = coinOrderInfo.getSdkParams().getTimestamp();
            String sign = coinOrderInfo.getSdkParams().getSign();
            // WeChat Pay needs the third-party order info plus nonce, timestamp and sign from the
            // order's sdkParams.
            WxPayHelper.startPay(thirdOrderInfo, nonce, timestamp, sign, new OrderPayHandler(this, fragmentActivity, payType, coinOrderInfo, 0));
        } else {
            HashMap hashMap = PaymentLauncher.pendingCallbacks;
            String thirdOrderInfo = coinOrderInfo.getThirdOrderInfo();
            String alipayOrderInfo = coinOrderInfo.getSdkParams().getAlipayOrderInfo();
            // The Alipay branch needs only the third-party order info and the Alipay order string;
            // the trailing 0 makes OrderPayHandler treat it as a coin order.
            PaymentLauncher.launchPayment(fragmentActivity, thirdOrderInfo, alipayOrderInfo, new OrderPayHandler(this, fragmentActivity, payType, coinOrderInfo, 0));
        }
    }

    /**
     * Same dispatch as payCoinOrder, but for a subscription OrderInfo; the handler's trailing 1
     * marks that order type.
     */
    public void payOrder(PaymentType payType, OrderInfo orderInfo) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.host;
        // ordinal 1 pays through Alipay, ordinal 2 through WeChat Pay
        int ordinal = payType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                // Ordinals other than 1 and 2 return with nothing launched.
                return;
            }
            IWXAPI iwxapi = WxPayHelper.api;
            String thirdOrderInfo = orderInfo.getThirdOrderInfo();
            String nonce = orderInfo.getSdkParams().getNonce();
            String timestamp = orderInfo.getSdkParams().getTimestamp();
            String sign = orderInfo.getSdkParams().getSign();
            // The WeChat call takes the same four sdkParams fields as the coin path.
            WxPayHelper.startPay(thirdOrderInfo, nonce, timestamp, sign, new OrderPayHandler(this, fragmentActivity, payType, orderInfo, 1));
        } else {
            HashMap hashMap = PaymentLauncher.pendingCallbacks;
            String thirdOrderInfo = orderInfo.getThirdOrderInfo();
            String alipayOrderInfo = orderInfo.getSdkParams().getAlipayOrderInfo();
            // The handler gets the activity, pay type and order, so it can act on the result of
            // the payment it started.
            PaymentLauncher.launchPayment(fragmentActivity, thirdOrderInfo, alipayOrderInfo, new OrderPayHandler(this, fragmentActivity, payType, orderInfo, 1));
        }
    }







    /**
     * Builds and shows the Pro purchase dialog, starting its request before the views are wired.
     */
    public void showProDialog() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.host;
        Dialog dialog = new Dialog(fragmentActivity, R.style.AppDialogFullscreen_Bottom);
        // Storing the dialog in currentHandle lets the listeners built with this reach it later,
        // for example to close it.
        this.currentHandle = dialog;
        dialog.setContentView(R.layout.dialog_pro_pay_cn);
        Dialog dialog2 = (Dialog) this.currentHandle;
        dialog2.setCanceledOnTouchOutside(true);
        Dialog dialog3 = (Dialog) this.currentHandle;
        dialog3.setCancelable(true);
        // The flag starts false, and the success handler and both channel listeners hold the same
        // instance, so the request's result can change what a button tap does.
        Ref.BooleanRef supplier = new Ref.BooleanRef();
        EmptyRequestBuilder newBuilder = EmptyRequest.newBuilder();
        UserManager userManager = UserManager.INSTANCE;
        newBuilder.setContext(UserManager.buildUserContext());
        // The request carries only the user context and runs through the same IO and main-thread
        // scheduling as the purchase calls.
        NtpObservable flowSingle = FileUploadClient.emptyFetcher.fetchUploadSession((EmptyRequest) newBuilder.build());
        ExecutorService executorService = BackgroundExecutors.pool;
        Observable scheduled = flowSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter binding = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragmentActivity, Lifecycle.Event.ON_DESTROY));
        DialogResultHandler resultHandler = new DialogResultHandler(9, supplier, this);
        ActionDispatcher onSuccess = new ActionDispatcher(resultHandler, 23);
        ProPayResultCallback errorHandler = new ProPayResultCallback(this, 0);
        ActionDispatcher onError = new ActionDispatcher(errorHandler, 24);
        ((ObservableSubscribeProxy) scheduled.as(binding)).subscribe(onSuccess, onError);
        Dialog dialog4 = (Dialog) this.currentHandle;
        dialog4.findViewById(R.id.close).setOnClickListener(new ActionClickListener(this, 10));
        Dialog dialog5 = (Dialog) this.currentHandle;
        // Both channel buttons use PayChannelClickListener2, with 0 for Alipay here and 1 for
        // WeChat Pay below.
        dialog5.findViewById(R.id.alipayWrap).setOnClickListener(new PayChannelClickListener2(supplier, this, 0));
        Dialog dialog6 = (Dialog) this.currentHandle;
        dialog6.findViewById(R.id.wechatPayWrap).setOnClickListener(new PayChannelClickListener2(supplier, this, 1));
        Dialog dialog7 = (Dialog) this.currentHandle;
        ((TextView) dialog7.findViewById(R.id.proProtocol)).setMovementMethod(new LinkMovementMethod());
        Dialog dialog8 = (Dialog) this.currentHandle;
        TextView textView = (TextView) dialog8.findViewById(R.id.proProtocol);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(fragmentActivity.getString(R.string.label_pro_member_protocol));
        // The span covers the whole label from 0 to its length; flag 17 is
        // SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ClickableLinkSpan(this, 7), 0, spannableString.length(), 17);
        spannableStringBuilder.append(spannableString);
        textView.setText(spannableStringBuilder);
        Dialog dialog9 = (Dialog) this.currentHandle;
        // show runs before the window is changed, so the gravity, padding and size below apply to
        // the shown window.
        dialog9.show();
        Dialog dialog10 = (Dialog) this.currentHandle;
        Window window = dialog10.getWindow();
        // getWindow can return null, and the layout changes are skipped in that case.
        if (window != null) {
            // Gravity 80 is Gravity.BOTTOM, which pins the dialog to the screen's lower edge.
            window.setGravity(80);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Zero padding and color 0, fully transparent, leave only the layout's own background
            // visible.
            window.getDecorView().setBackgroundColor(0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the sheet spans the
            // screen width and is as tall as its content.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
    }

}
