/*
 * Handles clicks on the QR-code login confirmation screen, with type choosing the action. Types 0
 * and 1 cancel the activity's expiry timer and finish it; every other type sends the login
 * confirmation. That path checks the login, builds a ConfirmSyncRequest from the activity's
 * codeId, the user context, a native signature and natively encoded JSON, then runs the RPC on an
 * I/O thread and delivers its outcome on the main thread to three handlers bound to the activity
 * until it is destroyed.
 */
package app.login.email;
import builders.MessageLiteBuilder;

import android.view.LayoutInflater;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.model.ConfirmInfo;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.ConfirmSyncRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Timer;
import java.util.concurrent.ExecutorService;

import account.coins.ActionDispatcher;
import api.grpc.dispatch.FileUploadClient;
import app.activity.BackgroundExecutors;
import app.callback2.DispatchingCallback;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dialog.DialogResultHandler;
import app.helper.CommonUtils;
import user.UserManager;
import builders.SessionFactoryImpl;
import kotlin.text.Charsets;
import io.grpc.CallOptions;
import io.grpc.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class QrcodeConfirmClickListener implements View.OnClickListener {

    /**
     * The activity whose expiryTimer and codeId this listener reads and whose timer it clears.
     */
    public final QrcodeLoginConfirmActivity activity;

    public final int type;

    public QrcodeConfirmClickListener(QrcodeLoginConfirmActivity qrcodeLoginConfirmActivity, int i) {
        this.type = i;
        this.activity = qrcodeLoginConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QrcodeLoginConfirmActivity qrcodeLoginConfirmActivity = this.activity;
                // The timer is cancelled before finish so it cannot fire after the screen closes,
                // and the field is nulled so no stale reference remains.
                Timer timer = qrcodeLoginConfirmActivity.expiryTimer;
                if (timer != null) {
                    timer.cancel();
                }
                qrcodeLoginConfirmActivity.expiryTimer = null;
                qrcodeLoginConfirmActivity.finish();
                return;
            case 1:
                QrcodeLoginConfirmActivity qrcodeLoginConfirmActivity2 = this.activity;
                Timer timer2 = qrcodeLoginConfirmActivity2.expiryTimer;
                if (timer2 != null) {
                    timer2.cancel();
                }
                qrcodeLoginConfirmActivity2.expiryTimer = null;
                qrcodeLoginConfirmActivity2.finish();
                return;
            default:
                QrcodeLoginConfirmActivity qrcodeLoginConfirmActivity3 = this.activity;
                int flags = QrcodeLoginConfirmActivity.DEFAULT_FLAG;
                UserManager userManager = UserManager.INSTANCE;
                // Without a session nothing is sent; a toast built from layout_toast shows the
                // tips_no_login message instead.
                if (!UserManager.isLoggedIn()) {
                    Toast toast = new Toast(qrcodeLoginConfirmActivity3);
                    toast.setView(LayoutInflater.from(qrcodeLoginConfirmActivity3).inflate(R.layout.layout_toast, null));
                    View view2 = toast.getView();
                    Intrinsics.checkNotNull(view2);
                    ((TextView) view2.findViewById(R.id.txt_message)).setText(R.string.tips_no_login);
                    CommonUtils.showToast(toast, 17, 0, 0, 0);
                    return;
                }
                String str = qrcodeLoginConfirmActivity3.codeId;
                // A null codeId ends the click with no dialog and no request.
                if (str != null) {
                    DialogHelper.showLoadingDialog(qrcodeLoginConfirmActivity3, "");
                    String uniqueId = UserManager.buildUserContext().getUniqueId();
                    Intrinsics.checkNotNullExpressionValue(uniqueId, "getUniqueId(...)");
                    long currentTimeMillis = System.currentTimeMillis();
                    // The payload holds the code id, this user's unique id, the flag true and the
                    // current time in milliseconds.
                    ConfirmInfo confirmInfo = new ConfirmInfo(str, uniqueId, true, currentTimeMillis);
                    NativeLib nativeLib = NativeLib.INSTANCE;
                    // The confirmation is sent as JSON encoded by the native library.
                    String json = qrcodeLoginConfirmActivity3.gson.toJson(confirmInfo);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] encode = nativeLib.encode(bytes);
                    // The encoded bytes are turned back into a String with UTF-8 so they can be
                    // stored in the request's info field.
                    String str2 = new String(encode, Charsets.UTF_8);
                    MessageLiteBuilder newBuilder = ConfirmSyncRequest.newBuilder();
                    UserContext buildUserContext = UserManager.buildUserContext();
                    // Protobuf-lite builders are copy-on-write, so ensureMutable must precede each
                    // direct write to the builder's instance; otherwise a message built earlier
                    // from the same instance could be altered.
                    newBuilder.ensureMutable();
                    ConfirmSyncRequest.assignContext((ConfirmSyncRequest) newBuilder.instance, buildUserContext);
                    // The signature is produced natively from AppUtils.overlayFlagSupported and
                    // placed in the request next to the user context.
                    String sign = nativeLib.generateSign(app.locale.AppUtils.overlayFlagSupported);
                    newBuilder.ensureMutable();
                    ConfirmSyncRequest.assignSign((ConfirmSyncRequest) newBuilder.instance, sign);
                    newBuilder.ensureMutable();
                    ConfirmSyncRequest.assignInfo((ConfirmSyncRequest) newBuilder.instance, str2);
                    FileUploadClient client = FileUploadClient.tokenFetcherDefault;
                    ConfirmSyncRequest request = (ConfirmSyncRequest) newBuilder.build();
                    Channel channel = MmkvHolder.getChannel();
                    CallOptions callOptions = CallOptions.DEFAULT;
                    // The RPC is wrapped as an Observable over the shared channel with default
                    // call options; DispatchingCallback carries the built request.
                    Observable observable = MmkvHolder.callRpc(client, new SessionFactoryImpl(channel, callOptions), new DispatchingCallback(request, 26));
                    ExecutorService executorService = BackgroundExecutors.EXECUTOR;
                    // Work runs on the RxJava io scheduler and results arrive on the Android main
                    // thread, so the handlers below may touch views.
                    Observable single = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AutoDisposeConverter activityLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(qrcodeLoginConfirmActivity3, Lifecycle.Event.ON_DESTROY));
                    // Following RxJava's subscribe(onNext, onError, onComplete) order, this
                    // dispatcher gets each result together with the codeId, the second dispatcher
                    // gets errors and the third gets completion.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(new DialogResultHandler(3, qrcodeLoginConfirmActivity3, str), 27);
                    BaseActivity2 baseActivity2 = new BaseActivity2(qrcodeLoginConfirmActivity3, 0);
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(baseActivity2, 28);
                    ActionDispatcher actionDispatcher3 = new ActionDispatcher(qrcodeLoginConfirmActivity3, 29);
                    // Subscription is disposed with the activity.
                    try {
                        ((ObservableSubscribeProxy) single.as(activityLifecycleFlow)).subscribe(actionDispatcher, actionDispatcher2, actionDispatcher3);
                    } catch (NullPointerException e) {
                        // This mirrors RxJava's own subscribe contract: a NullPointerException
                        // passes through unchanged, fatal errors are rethrown by throwIfFatal, and
                        // any other throwable is reported to RxJavaPlugins and then rethrown
                        // wrapped in a NullPointerException.
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                }
                // Also reached when codeId is null, after nothing was sent.
                return;
        }
    }
}
