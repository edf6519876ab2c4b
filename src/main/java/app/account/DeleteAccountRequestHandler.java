/*
 * Drives the account-release request and its outcome, with kind choosing the role. Kind 0 takes
 * the captcha code from CaptchaDialog, shows a loading dialog, builds a ReleaseAccountRequest and
 * sends it through the user gRPC stub. It subscribes two more instances of this class: kind 1 for
 * the response and kind 2 for the error. Kind 1 dismisses the loading dialog, logs the user out
 * and moves the activity to state 2. The error path dismisses the dialog and logs the failure.
 * Both result paths run on the main thread and are dropped once the activity is destroyed.
 */
package app.account;
import builders.MessageLiteBuilder;

import com.ixbebex.nativelib.NativeLib;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.ReleaseAccountRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.ui.settings.DeleteAccountActivity;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import androidx.lifecycle.Lifecycle;
import builders.UserServiceGrpc;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.helper.CommonUtils;
import app.database.dao.MmkvHolder;
import kotlin.Unit;
import functions.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import user.UserManager;

public final class DeleteAccountRequestHandler implements ResultCallback {

    // 0: send release request with captcha code, 1: success, otherwise: failure
    public final int kind;

    public final DeleteAccountActivity activity;

    public DeleteAccountRequestHandler(DeleteAccountActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The cast fails if anything other than a String is passed in, and a null code
                // throws at the check below.
                String captchaCode = (String)obj;
                DeleteAccountActivity ac = activity;
                int marker = DeleteAccountActivity.initMarker;
                Intrinsics.checkNotNullParameter(captchaCode, "it");
                // The result handlers later dismiss a LoadingDialogFragment found under the
                // CommonLoadingDialog tag.
                DialogHelper.showLoadingDialog(ac, "");

                MessageLiteBuilder b = ReleaseAccountRequest.newBuilder();
                UserManager um = UserManager.INSTANCE;
                UserContext ctx = UserManager.buildUserContext();
                // The request is filled in three steps: user context, signature, then captcha
                // code. Each step writes straight into the builder's instance after ensureMutable.
                b.ensureMutable();
                ReleaseAccountRequest.applyContext((ReleaseAccountRequest)b.instance, ctx);

                // The signature comes from native code, given the overlay flag held in AppUtils.
                String sign = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                b.ensureMutable();
                ReleaseAccountRequest.applySign((ReleaseAccountRequest)b.instance, sign);

                b.ensureMutable();
                ReleaseAccountRequest.applyCaptchaCode((ReleaseAccountRequest)b.instance, captchaCode);

                FileUploadClient client = FileUploadClient.emptyFetcher;
                ReleaseAccountRequest req = (ReleaseAccountRequest)b.build();
                Observable call = MmkvHolder.callRpc(client, UserServiceGrpc.newStub(
                                MmkvHolder.getChannel()), new RpcInvoker(req, 3));
                ExecutorService backgroundExec = BackgroundExecutors.EXECUTOR;
                // The call runs on the IO scheduler, and its result is delivered on the main
                // thread because the handlers touch fragments and the activity.
                Observable scheduled = call.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                // Binding the subscription to ON_DESTROY disposes it when the activity is
                // destroyed, so neither result handler runs after that.
                AutoDisposeConverter lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ac, Lifecycle.Event.ON_DESTROY));

                // Success and error each get a fresh handler, of kind 1 or 2, wrapped in an
                // ActionConsumer.
                DeleteAccountRequestHandler successHandler = new DeleteAccountRequestHandler(ac, 1);
                ActionConsumer successConsumer = new ActionConsumer(successHandler, 6);

                DeleteAccountRequestHandler errorHandler = new DeleteAccountRequestHandler(ac, 2);
                ActionConsumer errorConsumer = new ActionConsumer(errorHandler, 7);
                ((ObservableSubscribeProxy) scheduled.as(lifecycleScope)).subscribe(successConsumer, errorConsumer);
                return Unit.INSTANCE;
            }
            case 1: {
                EmptyResponse rsp = (EmptyResponse)obj;
                DeleteAccountActivity t = activity;
                Logger.d(t.tag, "releaseAccount success");

                // The FragmentManager is used only while the activity is alive;
                // dismissAllowingStateLoss also works after the activity's state has been saved.
                if (!t.isDestroyed() && 
                !t.isFinishing()) {
                   FragmentManager fm = t.getSupportFragmentManager();
                   Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                   Fragment found = fm.findFragmentByTag("CommonLoadingDialog");
                   LoadingDialogFragment ldf = found instanceof LoadingDialogFragment ? (LoadingDialogFragment)found : null;
                   if (ldf != null)
                   {
                      System.currentTimeMillis();
                      ldf.dismissAllowingStateLoss();
                   }
                }

                // Logout and the move to state 2 sit outside the liveness check, so they happen
                // even while the activity is finishing.
                UserManager.INSTANCE.logout();

                t.updateState(2);

                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 and 1 lands here. obj must be a Throwable, and a null one
                // fails the check before logging.
                Throwable e = (Throwable)obj;
                DeleteAccountActivity t = activity;
                int marker = DeleteAccountActivity.initMarker;

                                    if (!t.isDestroyed() && 

                                        !t.isFinishing()) {

                                        FragmentManager fm = t.getSupportFragmentManager();

                                        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");

                                        Fragment found = fm.findFragmentByTag("CommonLoadingDialog");

                                        LoadingDialogFragment ldf = (found instanceof LoadingDialogFragment) ? (LoadingDialogFragment)found : null;

                                        if (ldf != null)
                                        {
                                            System.currentTimeMillis();
                                            ldf.dismissAllowingStateLoss();               
                                        }
                                    }

                                    // Failure is only logged; the activity's state is left
                                    // unchanged, so the user stays on the current step.
                                    String tag = t.tag;
                                    Intrinsics.checkNotNull(e);
                                    Logger.e(tag, "releaseAccount failed", e);

                return Unit.INSTANCE;
            }
        }

    }
}
