/*
 * Handles the three asynchronous results of the phone-binding dialog. The type given at
 * construction chooses which one. When the phone-bound query result allows it, a captcha dialog
 * opens and is handed a new instance of this class with type 0 for the same phone. The captcha
 * code that comes back sends the SMS code request and restarts the host fragment's countdown
 * timer. The verify-code response then reports the outcome. Both response branches dismiss the
 * host's loading dialog before showing a toast, and they read or write the host fragment's
 * countdown fields, change-mode flag and request callback.
 */
package app.account;
import builders.MessageLiteBuilder;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeResponse;
import com.ixbebex.proto.GetSmsCodeRequest;
import com.ixbebex.proto.QueryPhoneBoundAccountIdResponse;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import builders.ErrorKind;
import builders.PhoneBoundStatus;
import builders.UserServiceGrpc;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.dialog.CaptchaDialog;
import app.dialog.LoadingDialogFragment;
import app.dialog.DialogHelper;
import user.UserManager;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.SmsCodeCall;
import app.floating.observer.MultiTimerTask;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import functions.Action;
import functions.ResultCallback;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One class serves three callbacks. Each instance is fixed to a single branch of invoke, so the
 * host creates one per asynchronous step, each with its own type.
 */
public final class BindPhoneCallback2 implements ResultCallback {
    // 0: captcha passed, request the SMS code; 1: verify-code response; other: phone-bound query response
    public final int callbackType;
    /**
     * The dialog fragment whose state and child fragment manager each branch uses. It also scopes
     * the SMS request's subscription.
     */
    public final BindPhoneDialogFragment dialogHost;
    /**
     * The phone number entered in the dialog. It is carried unchanged into the SMS request, the
     * log line and the captcha callback created in the query branch.
     */
    public final String phoneNum;

    /**
     * The fragment and phone are passed before the type. The query branch relies on this order
     * when it builds the type-0 callback.
     */
    public BindPhoneCallback2(BindPhoneDialogFragment bindPhoneDialogFragment, String str, int i) {
        this.callbackType = i;
        this.dialogHost = bindPhoneDialogFragment;
        this.phoneNum = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final String str = this.phoneNum;
        final BindPhoneDialogFragment bindPhoneDialogFragment = this.dialogHost;
        DialogFragment loadingDialogFragment = null;
        switch (this.callbackType) {
            case 0:
                String code = (String) obj;
                // Fails fast if the captcha dialog delivers null, before any request state or
                // loading dialog is set up.
                Intrinsics.checkNotNullParameter(code, "code");
                "code:".concat(code);
                // The countdown flag is set before the request goes out, so the host treats the
                // SMS code as pending from this point on.
                bindPhoneDialogFragment.countingDown = true;
                DialogHelper.showFragmentLoadingDialog(bindPhoneDialogFragment);
                // Each field is set only after ensureMutable, so the builder never writes into a
                // shared default instance. The request carries the user context, a natively
                // generated sign, the captcha code, the phone, the default national code and the
                // change-binding type.
                MessageLiteBuilder newBuilder = GetSmsCodeRequest.newBuilder();
                UserManager userManager = UserManager.INSTANCE;
                UserContext buildUserContext = UserManager.buildUserContext();
                newBuilder.ensureMutable();
                GetSmsCodeRequest.assignContext((GetSmsCodeRequest) newBuilder.instance, buildUserContext);
                NativeLib nativeLib = NativeLib.INSTANCE;
                // The sign depends on the overlay flag read from AppUtils at call time, so
                // changing that flag changes the request's signature.
                String computeValue = nativeLib.generateSign(app.locale.AppUtils.overlayFlagSupported);
                newBuilder.ensureMutable();
                GetSmsCodeRequest.assignSign((GetSmsCodeRequest) newBuilder.instance, computeValue);
                newBuilder.ensureMutable();
                GetSmsCodeRequest.assignCaptchaCode((GetSmsCodeRequest) newBuilder.instance, code);
                newBuilder.ensureMutable();
                GetSmsCodeRequest.assignPhoneNum((GetSmsCodeRequest) newBuilder.instance, str);
                newBuilder.ensureMutable();
                GetSmsCodeRequest.useDefaultNationalCode((GetSmsCodeRequest) newBuilder.instance);
                newBuilder.ensureMutable();
                GetSmsCodeRequest.useChangeBindingPhoneType((GetSmsCodeRequest) newBuilder.instance);
                GetSmsCodeRequest build = (GetSmsCodeRequest) newBuilder.build();
                FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
                // Wraps the blocking UserService stub call in an Observable. Nothing is sent until
                // the subscribe further down.
                Observable observable = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new SmsCodeCall(build, 1));
                ExecutorService ioExecutor = BackgroundExecutors.ioExecutor;
                // The blocking RPC runs on an IO thread, and results come back on the main thread,
                // where the fragment and its views can be touched.
                Observable observeOn = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The subscription is scoped to the dialog's lifecycle up to ON_DESTROY, so
                // callbacks stop once the dialog is destroyed (it has no parent fragment).
                AutoDisposeConverter scopeHolder = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(bindPhoneDialogFragment, Lifecycle.Event.ON_DESTROY));
                // The response handler gets both the phone and the captcha code, so a later step
                // can reuse them without asking the user again.
                ActionConsumer responseConsumer = new ActionConsumer(new BindPhoneCallback(bindPhoneDialogFragment, str, code), 1);
                ActionConsumer failureConsumer = new ActionConsumer(new BindPhoneCallback(bindPhoneDialogFragment, 1), 2);
                // Passed as the completion action, so the loading dialog is hidden once the
                // request completes.
                HideLoadingDialogRunnable hideLoading = new HideLoadingDialogRunnable(bindPhoneDialogFragment, 1);
                // Follows RxJava's subscribe contract. A NullPointerException passes through
                // unchanged. Any other non-fatal throwable goes to the global RxJavaPlugins error
                // handler and is rethrown as a NullPointerException with the original as its
                // cause. Fatal errors are rethrown by throwIfFatal.
                try {
                    ((ObservableSubscribeProxy) observeOn.as(scopeHolder)).subscribe(responseConsumer, failureConsumer, hideLoading);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Any earlier countdown is cancelled first, so two timers never tick on the same
                // fragment when the user asks for a code again.
                Timer timer = bindPhoneDialogFragment.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                bindPhoneDialogFragment.countdownSeconds = 60;
                bindPhoneDialogFragment.countdownTimer = new Timer();
                // A fresh Timer ticks immediately and then every 1000 ms, starting from 60
                // seconds. A cancelled Timer cannot be rescheduled, so a new one is created each
                // time.
                bindPhoneDialogFragment.countdownTimer.scheduleAtFixedRate(new MultiTimerTask(bindPhoneDialogFragment, 12), 0L, 1000L);
                return unit;
            case 1:
                AccountChangeBindingPhoneSubmitVerifyCodeResponse accountChangeBindingPhoneSubmitVerifyCodeResponse = (AccountChangeBindingPhoneSubmitVerifyCodeResponse) obj;
                // The child fragment manager is only touched while the fragment is added and not
                // detaching or being removed. A response that arrives late just skips the
                // dismissal.
                if (!bindPhoneDialogFragment.isDetached() && !bindPhoneDialogFragment.isRemoving() && bindPhoneDialogFragment.isAdded()) {
                    FragmentManager childFragmentManager2 = bindPhoneDialogFragment.getChildFragmentManager();
                    if (childFragmentManager2 != null) {
                        Fragment findFragmentByTag2 = childFragmentManager2.findFragmentByTag("CommonLoadingDialog");
                        if (findFragmentByTag2 instanceof LoadingDialogFragment) {
                            loadingDialogFragment = (LoadingDialogFragment) findFragmentByTag2;
                        }
                        if (loadingDialogFragment != null) {
                            System.currentTimeMillis();
                            // dismissAllowingStateLoss is used because the response may arrive
                            // after the host has saved its state, when a normal dismiss would
                            // throw.
                            loadingDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                }
                Logger.logMessage("ChangeBindPhoneDialog", "accountChangeBindingPhoneSubmitVerifyCode response, result:" + accountChangeBindingPhoneSubmitVerifyCodeResponse.getResult() + ", phoneNum:" + str);
                ErrorKind result = accountChangeBindingPhoneSubmitVerifyCodeResponse.getResult();
                // A null result maps to -1 and falls to the default failure toast. So does any
                // enum value with no mapping entry.
                switch (result == null ? -1 : WhenMappings.$EnumSwitchMapping$0[result.ordinal()]) {
                    case 1:
                        Toast toast;
                        // Mapped result 1 counts as success. The toast text depends on whether the
                        // dialog is changing an existing phone or binding a new one.
                        if (bindPhoneDialogFragment.isChangeMode) {
                            Context requireContext = bindPhoneDialogFragment.requireContext();
                            toast = new Toast(requireContext);
                            ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_change_phone_success);
                        } else {
                            Context requireContext2 = bindPhoneDialogFragment.requireContext();
                            toast = new Toast(requireContext2);
                            ((TextView) CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_bind_phone_success);
                        }
                        CommonUtils.showToast(toast, 17, 0, 0, 0);
                        // The host's request callback runs before the dialog dismisses itself, so
                        // the caller hears about the success while the fragment still exists.
                        Action action = bindPhoneDialogFragment.requestCallback;
                        if (action != null) {
                            action.invoke();
                        }
                        bindPhoneDialogFragment.dismissAllowingStateLoss();
                        break;
                    // Mapped results 2 and 3 only show a toast and leave the dialog open, so the
                    // user can correct the number or wait.
                    case 2:
                        Context requireContext3 = bindPhoneDialogFragment.requireContext();
                        Toast toast2 = new Toast(requireContext3);
                        ((TextView) CommonUtils.inflateToastView(requireContext3, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(R.string.title_phone_already_bound);
                        CommonUtils.showToast(toast2, 17, 0, 0, 0);
                        break;
                    case 3:
                        Context requireContext4 = bindPhoneDialogFragment.requireContext();
                        Toast toast3 = new Toast(requireContext4);
                        ((TextView) CommonUtils.inflateToastView(requireContext4, R.layout.layout_toast, null, toast3, R.id.txt_message)).setText(R.string.email_signup_error_frequency_limit);
                        CommonUtils.showToast(toast3, 17, 0, 0, 0);
                        break;
                    default:
                        Context requireContext5 = bindPhoneDialogFragment.requireContext();
                        Toast toast4 = new Toast(requireContext5);
                        ((TextView) CommonUtils.inflateToastView(requireContext5, R.layout.layout_toast, null, toast4, R.id.txt_message)).setText(R.string.title_sms_verify_code_failure);
                        CommonUtils.showToast(toast4, 17, 0, 0, 0);
                        break;
                }
                return unit;
            default:
                // Any type other than 0 or 1 lands here and expects a phone-bound query response.
                QueryPhoneBoundAccountIdResponse queryPhoneBoundAccountIdResponse = (QueryPhoneBoundAccountIdResponse) obj;
                if (!bindPhoneDialogFragment.isDetached() && !bindPhoneDialogFragment.isRemoving() && bindPhoneDialogFragment.isAdded()) {
                    FragmentManager childFragmentManager3 = bindPhoneDialogFragment.getChildFragmentManager();
                    if (childFragmentManager3 != null) {
                        Fragment findFragmentByTag3 = childFragmentManager3.findFragmentByTag("CommonLoadingDialog");
                        if (findFragmentByTag3 instanceof LoadingDialogFragment) {
                            loadingDialogFragment = (LoadingDialogFragment) findFragmentByTag3;
                        }
                        if (loadingDialogFragment != null) {
                            System.currentTimeMillis();
                            loadingDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                }
                Objects.toString(queryPhoneBoundAccountIdResponse.getResult());
                PhoneBoundStatus result2 = queryPhoneBoundAccountIdResponse.getResult();
                // A null status maps to -1 and shows the unknown-error toast.
                switch (result2 == null ? -1 : WhenMappings.$EnumSwitchMapping$1[result2.ordinal()]) {
                    case 1:
                        // Mapped status 1 is the only path that continues the flow: it opens the
                        // captcha step for the same phone.
                        FragmentManager childFragmentManager4 = bindPhoneDialogFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                        BindPhoneCallback2 bindPhoneCallback2 = new BindPhoneCallback2(bindPhoneDialogFragment, str, 0);
                        // The tag lookup stops a second captcha dialog from stacking when the
                        // query result arrives twice or the user taps again. In that case nothing
                        // happens.
                        if (childFragmentManager4.findFragmentByTag("CaptchaDialog") == null) {
                            CaptchaDialog captchaDialog = new CaptchaDialog();
                            // The captcha's result handler is a type-0 instance, so a solved
                            // captcha goes straight into the SMS-code branch above.
                            captchaDialog.resultHandler = bindPhoneCallback2;
                            captchaDialog.show(childFragmentManager4, "CaptchaDialog");
                            break;
                        }
                        break;
                    // Statuses 2 and 3 report that the number is already bound, to a deleted
                    // account or to an existing one. Neither opens the captcha.
                    case 2:
                        Context requireContext6 = bindPhoneDialogFragment.requireContext();
                        Toast toast5 = new Toast(requireContext6);
                        ((TextView) CommonUtils.inflateToastView(requireContext6, R.layout.layout_toast, null, toast5, R.id.txt_message)).setText(R.string.title_phone_bound_by_deleted_account);
                        CommonUtils.showToast(toast5, 17, 0, 0, 0);
                        break;
                    case 3:
                        Context requireContext7 = bindPhoneDialogFragment.requireContext();
                        Toast toast6 = new Toast(requireContext7);
                        ((TextView) CommonUtils.inflateToastView(requireContext7, R.layout.layout_toast, null, toast6, R.id.txt_message)).setText(R.string.title_phone_already_bound);
                        CommonUtils.showToast(toast6, 17, 0, 0, 0);
                        break;
                    default:
                        Context requireContext8 = bindPhoneDialogFragment.requireContext();
                        Toast toast7 = new Toast(requireContext8);
                        ((TextView) CommonUtils.inflateToastView(requireContext8, R.layout.layout_toast, null, toast7, R.id.txt_message)).setText(R.string.title_unknown_error);
                        CommonUtils.showToast(toast7, 17, 0, 0, 0);
                        break;
                }
                return unit;
        }
    }
}
