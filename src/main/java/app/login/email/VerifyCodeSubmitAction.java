/*
 * Submits an emailed verification code, together with the email and password, to the user gRPC
 * service and routes the outcome to UI handlers. The id chooses the host. With id 0 the host is
 * treated as an EmailLoginDialog fragment, and a signup or reset-password request is sent
 * depending on the scene. With any other id the host is treated as a UserProfileEditionActivity,
 * and a signup-code request is sent for scenes at ordinal 3, 4 or 5. Each sending path builds the
 * protobuf request, shows a loading dialog, runs the blocking call on the io scheduler, delivers
 * results on the main thread and ties the subscription to the host's destruction.
 */
package app.login.email;
import builders.MessageLiteBuilder;

import app.account.ActionConsumer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import androidx.lifecycle.Lifecycle;
import app.account.EmailResponseHandler;
import app.account.ProfileEditResultHandler;
import app.activity.BackgroundExecutors;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.locale.AppUtils;
import user.UserManager;
import account.coins.ActionDispatcher;
import api.grpc.dispatch.EmailVerifyCodeCall;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import builders.EmailCodeScene;
import builders.UserServiceGrpc;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.Action;
import functions.TriConsumer;

public final class VerifyCodeSubmitAction implements TriConsumer {
    /**
     * Scene of the code. In the dialog path only SIGNUP is singled out; in the activity path the
     * scene's ordinal picks the branch.
     */
    public final EmailCodeScene flowType;
    /**
     * 0 means the host is an EmailLoginDialog, and any other value means a
     * UserProfileEditionActivity. A host of the other type fails at the cast.
     */
    public final int caseId;
    public final Object host;

    public VerifyCodeSubmitAction(EmailCodeScene flowType, Object host, int caseId) {
        this.caseId = caseId;
        this.flowType = flowType;
        this.host = host;
    }

    @Override
    public final Object invoke(Object emailObj, Object verifyCodeObj, String password, Object dismissObj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object host = this.host;
        EmailCodeScene flowType = this.flowType;
        switch (caseId) {
            case 0: {
                EmailLoginDialog presenter = (EmailLoginDialog) host;
                String sEmail = (String) emailObj;
                String verifyCode = (String) verifyCodeObj;
                Action dismiss = (Action) dismissObj;
                // The same empty fetcher is passed to every callRpc call in this method.
                FileUploadClient fetcher = FileUploadClient.emptyFetcher;

                Intrinsics.checkNotNullParameter(sEmail, "sEmail");
                Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");

                // Any scene other than SIGNUP, not only RESET_PASSWORD, takes the reset-password
                // branch.
                if (flowType == EmailCodeScene.SIGNUP) {
                    // A null password throws here, before the loading dialog appears, so no dialog
                    // is left open.
                    Intrinsics.checkNotNull(password);
                    MessageLiteBuilder builder = EmailSignupSubmitVerifyCodeRequest.newBuilder();
                    UserContext context = UserManager.buildUserContext();
                    // Each setter writes straight into builder.instance, so ensureMutable has to
                    // precede every one, as protobuf lite's copy-on-write builder requires.
                    // Otherwise a write could land in a message that an earlier build() already
                    // handed out.
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setContextOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, context);
                    String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setSignOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sign);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setEmailOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sEmail);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setVerifyCodeOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, verifyCode);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setPasswordOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, password);
                    // The dialog is shown before the call. On error, EmailLoginCallbacks id 5
                    // closes the LoadingDialogFragment tagged CommonLoadingDialog.
                    DialogHelper.showFragmentLoadingDialog(presenter);

                    EmailSignupSubmitVerifyCodeRequest request = (EmailSignupSubmitVerifyCodeRequest) builder.build();
                    // A blocking stub is built on the shared channel for each submit.
                    // EmailVerifyCodeCall id 2 is the call variant for this path; ids 0 and 1 are
                    // used by the activity path.
                    Observable rpc = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new EmailVerifyCodeCall(request, 2));
                    ExecutorService executorService = BackgroundExecutors.EXECUTOR;
                    // subscribeOn(io) keeps the blocking network call off the main thread, where
                    // Android would reject it. observeOn(main) lets the handlers update views.
                    Observable observe = rpc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                    // Scoped to the view lifecycle rather than the fragment, so the subscription
                    // is disposed when the view is destroyed and no handler touches a dead view.
                    // getViewLifecycleOwner throws if the view does not exist.
                    AutoDisposeConverter forFragmentScopeFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(presenter.getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.Event.ON_DESTROY));

                    // Success goes to EmailVerifyCallback id 0 with the email, dismiss action and
                    // password. Errors go to EmailLoginCallbacks id 5. Each handler is wrapped in
                    // an ActionDispatcher with its own selector.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(new EmailVerifyCallback(sEmail, presenter, dismiss, password, 0), 19);
                    ActionDispatcher actionDispatcher1 = new ActionDispatcher(new EmailLoginCallbacks(presenter, 5), 24);
                    ObservableSubscribeProxy observableWrapper = (ObservableSubscribeProxy) observe.as(forFragmentScopeFlow);
                    observableWrapper.subscribe(actionDispatcher, actionDispatcher1);
                } else {
                    Intrinsics.checkNotNull(password);
                    // Same field order as the signup request, but on the reset-password message,
                    // whose setters are named assign*.
                    MessageLiteBuilder builder = EmailSigninResetPasswordSubmitVerifyCodeRequest.newBuilder();
                    UserContext context = UserManager.buildUserContext();
                    builder.ensureMutable();
                    EmailSigninResetPasswordSubmitVerifyCodeRequest.assignContext((EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.instance, context);
                    String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                    builder.ensureMutable();
                    EmailSigninResetPasswordSubmitVerifyCodeRequest.assignSign((EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.instance, sign);
                    builder.ensureMutable();
                    EmailSigninResetPasswordSubmitVerifyCodeRequest.assignEmail((EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.instance, sEmail);
                    builder.ensureMutable();
                    EmailSigninResetPasswordSubmitVerifyCodeRequest.assignVerifyCode((EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.instance, verifyCode);
                    builder.ensureMutable();
                    EmailSigninResetPasswordSubmitVerifyCodeRequest.assignPassword((EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.instance, password);
                    DialogHelper.showFragmentLoadingDialog(presenter);

                    EmailSigninResetPasswordSubmitVerifyCodeRequest request = (EmailSigninResetPasswordSubmitVerifyCodeRequest) builder.build();
                    // This path uses RpcInvoker id 20 as its call object instead of
                    // EmailVerifyCodeCall.
                    Observable rpc = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 20));
                    ExecutorService executorService = BackgroundExecutors.EXECUTOR;
                    Observable observe = rpc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                    AutoDisposeConverter forFragmentScopeFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(presenter.getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.Event.ON_DESTROY));

                    // Success uses EmailVerifyCallback id 1. Errors use EmailLoginCallbacks id 6,
                    // which falls into that class's default branch and only closes the loading
                    // dialog.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(new EmailVerifyCallback(sEmail, presenter, dismiss, password, 1), 25);
                    ActionDispatcher actionDispatcher1 = new ActionDispatcher(new EmailLoginCallbacks(presenter, 6), 26);
                    ObservableSubscribeProxy observableWrapper = (ObservableSubscribeProxy) observe.as(forFragmentScopeFlow);
                    observableWrapper.subscribe(actionDispatcher, actionDispatcher1);
                }
                return unit;
            }
            default: {
                // Same submit for the profile-edit screen, so disposal and the loading dialog are
                // tied to the activity.
                UserProfileEditionActivity activity = (UserProfileEditionActivity) host;
                String sEmail = (String) emailObj;
                String verifyCode = (String) verifyCodeObj;
                Action dismiss = (Action) dismissObj;

                int returnKey = UserProfileEditionActivity.NO_REQUEST;
                FileUploadClient fetcher = FileUploadClient.emptyFetcher;

                Intrinsics.checkNotNullParameter(sEmail, "sEmail");
                Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");

                // Scenes 3 and 4 accept a missing password; scene 5 requires one
                int ordinal = flowType.ordinal();
                // Branching is on the enum's declaration order, so reordering the EmailCodeScene
                // constants changes which scene takes which branch. An ordinal outside 3 to 5
                // builds nothing, shows no dialog, sends nothing and just returns Unit.
                if (ordinal != 5) {
                    if (ordinal == 3 || ordinal == 4) {
                        // Scenes 3 and 4 also send the signup-code message, using
                        // EmailVerifyCodeCall id 0 and handler ids 2 and 7.
                        MessageLiteBuilder builder = EmailSignupSubmitVerifyCodeRequest.newBuilder();
                        UserContext context = UserManager.buildUserContext();
                        builder.ensureMutable();
                        EmailSignupSubmitVerifyCodeRequest.setContextOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, context);
                        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                        builder.ensureMutable();
                        EmailSignupSubmitVerifyCodeRequest.setSignOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sign);
                        builder.ensureMutable();
                        EmailSignupSubmitVerifyCodeRequest.setEmailOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sEmail);
                        builder.ensureMutable();
                        EmailSignupSubmitVerifyCodeRequest.setVerifyCodeOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, verifyCode);
                        // Protobuf lite string setters reject null, so a missing password is sent
                        // as an empty string. For example, null becomes "".
                        if (password == null) {
                            password = "";
                        }
                        builder.ensureMutable();
                        EmailSignupSubmitVerifyCodeRequest.setPasswordOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, password);
                        // Unlike the dialog path, the loading dialog here is an activity-level one
                        // with an empty message.
                        DialogHelper.showLoadingDialog(activity, "");
                        // codeSent is set before the call starts, so it stays true even if the
                        // request then fails.
                        activity.codeSent = true;

                        EmailSignupSubmitVerifyCodeRequest request = (EmailSignupSubmitVerifyCodeRequest) builder.build();
                        Observable rpc = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new EmailVerifyCodeCall(request, 0));
                        ExecutorService executorService = BackgroundExecutors.EXECUTOR;
                        Observable observe = rpc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                        // Disposed on the activity's ON_DESTROY, so the handlers never run on a
                        // destroyed activity.
                        AutoDisposeConverter forActivityScopeFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, androidx.lifecycle.Lifecycle.Event.ON_DESTROY));

                        // The success handler EmailResponseHandler id 2 gets the activity, email
                        // and dismiss action. Failures go to ProfileEditResultHandler id 7.
                        ActionConsumer actionConsumer = new ActionConsumer(new EmailResponseHandler(activity, sEmail, dismiss, 2), 19);
                        ActionConsumer actionConsumer1 = new ActionConsumer(new ProfileEditResultHandler(activity, 7), 20);
                        ObservableSubscribeProxy observableWrapper = (ObservableSubscribeProxy) observe.as(forActivityScopeFlow);
                        observableWrapper.subscribe(actionConsumer, actionConsumer1);
                    }
                } else {
                    // A null password throws here, before the loading dialog is shown or codeSent
                    // is changed.
                    Intrinsics.checkNotNull(password);
                    MessageLiteBuilder builder = EmailSignupSubmitVerifyCodeRequest.newBuilder();
                    UserContext context = UserManager.buildUserContext();
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setContextOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, context);
                    String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setSignOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sign);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setEmailOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, sEmail);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setVerifyCodeOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, verifyCode);
                    builder.ensureMutable();
                    EmailSignupSubmitVerifyCodeRequest.setPasswordOn((EmailSignupSubmitVerifyCodeRequest) builder.instance, password);
                    DialogHelper.showLoadingDialog(activity, "");
                    activity.codeSent = true;

                    EmailSignupSubmitVerifyCodeRequest request = (EmailSignupSubmitVerifyCodeRequest) builder.build();
                    // Scene 5 differs from scenes 3 and 4 only in its ids: call id 1,
                    // EmailResponseHandler id 1 and ProfileEditResultHandler id 6.
                    Observable rpc = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new EmailVerifyCodeCall(request, 1));
                    ExecutorService executorService = BackgroundExecutors.EXECUTOR;
                    Observable observe = rpc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                    AutoDisposeConverter forActivityScopeFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, androidx.lifecycle.Lifecycle.Event.ON_DESTROY));

                    ActionConsumer actionConsumer = new ActionConsumer(new EmailResponseHandler(activity, sEmail, dismiss, 1), 17);
                    ActionConsumer actionConsumer1 = new ActionConsumer(new ProfileEditResultHandler(activity, 6), 18);
                    ObservableSubscribeProxy observableWrapper = (ObservableSubscribeProxy) observe.as(forActivityScopeFlow);
                    observableWrapper.subscribe(actionConsumer, actionConsumer1);
                }
                return unit;
            }
        }
    }
}
