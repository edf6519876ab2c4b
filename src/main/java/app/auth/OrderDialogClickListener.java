/*
 * Click handler for an order dialog that either pays an existing coin order or sends a
 * PurchaseCoinOrderRequest for it, chosen by the integer given at construction. Both branches
 * dismiss the dialog first. The request branch shows a loading dialog and builds the request from
 * the user context, a native signature and the order's business id. It runs the RPC on the io
 * scheduler and delivers the outcome on the main thread: a result goes to PurchaseResultHandler
 * case 2 and an error to case 3, each wrapped in an ActionDispatcher, and both close the loading
 * dialog again.
 */
package app.auth;

import android.app.Dialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import builders.MessageLiteBuilder;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.activity.BackgroundExecutors;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.payment.ActivityHolder;
import app.home.ActionDispatcher;
import app.locale.AppUtils;
import user.UserManager;

import builders.PaymentType;
import builders.UserServiceGrpc;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CoinOrderInfo;
import com.ixbebex.proto.PurchaseCoinOrderRequest;
import com.ixbebex.proto.UserContext;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDialogClickListener implements View.OnClickListener {
    public final int id;
    public final ActivityHolder callback;
    public final Dialog dialog;
    public final CoinOrderInfo orderInfo;

    public OrderDialogClickListener(Dialog dialog, ActivityHolder activityHolder, CoinOrderInfo coinOrderInfo, int i) {
        this.id = i;
        this.dialog = dialog;
        this.callback = activityHolder;
        this.orderInfo = coinOrderInfo;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        CoinOrderInfo coinOrderInfo = this.orderInfo;
        ActivityHolder activityHolder = this.callback;
        // Id 0 pays the order with its stored pay type; any other value takes the default request
        // branch.
        switch (this.id) {
            case 0:
                dialog.dismiss();
                PaymentType orderPayType = coinOrderInfo.getOrderPayType();
                // Throws if the order carries no pay type, after the dialog is already dismissed,
                // so the payment is not started.
                Intrinsics.checkNotNullExpressionValue(orderPayType, "getOrderPayType(...)");
                activityHolder.payCoinOrder(orderPayType, coinOrderInfo);
                return;
            default:
                dialog.dismiss();
                String bzOrderId = coinOrderInfo.getBzOrderId();
                Intrinsics.checkNotNullExpressionValue(bzOrderId, "getBzOrderId(...)");
                // The holder's host must be a FragmentActivity; it serves both as the loading
                // dialog's owner and as the lifecycle scope for the subscription below.
                FragmentActivity activity = (FragmentActivity) activityHolder.host;
                DialogHelper.showLoadingDialog(activity, "");
                MessageLiteBuilder newBuilder = PurchaseCoinOrderRequest.newBuilder();
                UserManager userManager = UserManager.INSTANCE;
                UserContext buildUserContext = UserManager.buildUserContext();
                // Each assign writes straight into newBuilder.instance, so ensureMutable is called
                // before every one of them.
                newBuilder.ensureMutable();
                PurchaseCoinOrderRequest.assignContext((PurchaseCoinOrderRequest) newBuilder.instance, buildUserContext);
                String signature = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                newBuilder.ensureMutable();
                PurchaseCoinOrderRequest.assignSign((PurchaseCoinOrderRequest) newBuilder.instance, signature);
                newBuilder.ensureMutable();
                PurchaseCoinOrderRequest.assignOrderId((PurchaseCoinOrderRequest) newBuilder.instance, bzOrderId);
                PurchaseCoinOrderRequest purchaseCoinOrderRequest = (PurchaseCoinOrderRequest) newBuilder.build();
                // The call goes through a blocking stub on the shared channel, with the request
                // and the code 21 carried by an RpcInvoker.
                Observable callRpc = MmkvHolder.callRpc(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(purchaseCoinOrderRequest, 21));
                ExecutorService executorService = BackgroundExecutors.executor;
                // subscribeOn(io) keeps the blocking call off the main thread, and
                // observeOn(mainThread) lets the handlers dismiss dialogs and show toasts.
                Observable observeOn = callRpc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Ties the subscription to the activity's lifecycle until ON_DESTROY
                AutoDisposeConverter activityLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY));
                ((ObservableSubscribeProxy) observeOn.as(activityLifecycleFlow)).subscribe(new ActionDispatcher(new PurchaseResultHandler(activityHolder, 2), 15), new ActionDispatcher(new PurchaseResultHandler(activityHolder, 3), 16));
                return;
        }
    }
}
