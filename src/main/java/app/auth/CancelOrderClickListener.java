/*
 * Handles a click on an order dialog button. Type 0 dismisses the dialog and pays the order again
 * through the ActivityHolder; any other type cancels the order on the server. The cancel path
 * shows a loading dialog and builds a signed CancelOrderRequest. It runs the RPC on the io
 * scheduler, delivers the result on the main thread and disposes the subscription when the host
 * activity is destroyed. ProPayResultCallback types 2 and 3 handle the outcome and dismiss the
 * loading dialog.
 */
package app.auth;
import builders.MessageLiteBuilder;

import android.app.Dialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;

import app.activity.BackgroundExecutors;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.home.ActionDispatcher;
import user.UserManager;

import builders.PaymentType;
import builders.UserServiceGrpc;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CancelOrderRequest;
import com.ixbebex.proto.OrderInfo;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import app.payment.ActivityHolder;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;



public final class CancelOrderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means pay again, and every other value means cancel.
     */
    public final int type;
    public final Dialog dialog;
    public final ActivityHolder presenter;
    public final OrderInfo orderInfo;

    public CancelOrderClickListener(Dialog dialog, ActivityHolder activityHolder, OrderInfo orderInfo, int i) {
        this.type = i;
        this.dialog = dialog;
        this.presenter = activityHolder;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        OrderInfo orderInfo = this.orderInfo;
        ActivityHolder activityHolder = this.presenter;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                // The payment type recorded on the order is reused, so a retry goes through the
                // same channel.
                PaymentType orderPayType = orderInfo.getOrderPayType();
                Intrinsics.checkNotNullExpressionValue(orderPayType, "getOrderPayType(...)");
                activityHolder.payOrder(orderPayType, orderInfo);
                return;
            default:
                dialog.dismiss();
                String bzOrderId = orderInfo.getBzOrderId();
                Intrinsics.checkNotNullExpressionValue(bzOrderId, "getBzOrderId(...)");
                // ActivityHolder.host must be a FragmentActivity, because it anchors both the
                // loading dialog and the lifecycle scope below.
                FragmentActivity activity = (FragmentActivity) activityHolder.host;
                DialogHelper.showLoadingDialog(activity, "");
                MessageLiteBuilder newBuilder = CancelOrderRequest.newBuilder();
                UserManager userManager = UserManager.INSTANCE;
                UserContext build = UserManager.buildUserContext();
                // ensureMutable is called before each assign so that the builder's instance can be
                // written. The request gets the user context, a native signature and the order id.
                newBuilder.ensureMutable();
                CancelOrderRequest.assignContext((CancelOrderRequest) newBuilder.instance, build);
                String sign = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                newBuilder.ensureMutable();
                CancelOrderRequest.assignSign((CancelOrderRequest) newBuilder.instance, sign);
                newBuilder.ensureMutable();
                CancelOrderRequest.assignOrderId((CancelOrderRequest) newBuilder.instance, bzOrderId);
                FileUploadClient emptyFetcher = FileUploadClient.emptyFetcher;
                CancelOrderRequest build2 = (CancelOrderRequest) newBuilder.build();
                // callRpc wraps the request in an RpcInvoker, which runs against the
                // UserServiceGrpc blocking stub on MmkvHolder's channel, and returns an
                // Observable.
                Observable call = MmkvHolder.callRpc(emptyFetcher,
                        UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(build2, 22));

                ExecutorService executorService = BackgroundExecutors.io;
                // subscribeOn keeps the blocking stub call off the UI thread. observeOn brings the
                // result back to the main thread, where the callbacks touch dialogs and toasts.
                Observable single = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                // Binding to ON_DESTROY disposes the subscription when the activity is destroyed,
                // so results that arrive later are not delivered to a dead screen.
                AutoDisposeConverter compose = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY));

                // Success goes to ProPayResultCallback type 2 and errors go to type 3. Each is
                // wrapped in an ActionDispatcher before subscribe.
                ProPayResultCallback cnDialog = new ProPayResultCallback(activityHolder, 2);
                ActionDispatcher consumer = new ActionDispatcher(cnDialog, 27);
                ProPayResultCallback cnDialog1 = new ProPayResultCallback(activityHolder, 3);
                ActionDispatcher consumer2 = new ActionDispatcher(cnDialog1, 22);
                ((ObservableSubscribeProxy) single.as(compose)).subscribe(consumer, consumer2);
                return;
        }
    }
}
