/*
 * Dispatches on an integer kind to the handlers of a phone login dialog. The handlers cover: an
 * SMS-send error (0), a login success (1), a login error (2), an entered captcha that triggers the
 * SMS request (3), and a successful SMS send (any other kind, made by the three-argument
 * constructor). Case 3 ties the others together: it builds a GetSmsCodeRequest, runs it over gRPC,
 * subscribes a kind-4 instance for success and a kind-0 instance for errors, and then restarts the
 * resend countdown. The handlers share state through the dialog's fields: verifyCodeSent,
 * phoneNumber, countdownTimer, countdownSeconds and binding. The SMS-send error, login success,
 * login error and send-success handlers each first dismiss the "CommonLoadingDialog" fragment that
 * case 3 shows.
 */
package app.login;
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
import android.view.View;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.GetSmsCodeRequest;
import com.ixbebex.proto.ThirdLoginResponse;
import com.ixbebex.proto.UserContext;

import io.grpc.StatusException;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import functions.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import builders.UserServiceGrpc;

import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;

import io.grpc.Status;

import app.binding.PhoneLoginBinding;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.capture.permission.CallbackAdapter;
import app.floating.observer.MultiTimerTask;
import user.UserManager;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.SmsCodeCall;

import app.core.NtpObservable;

public final class PhoneLoginCallback implements ResultCallback {
  /**
   * Dialog that every branch reads and updates; case 3 also hands it to the callbacks it creates.
   */
  public final PhoneLoginDialog dialog;
  /**
   * Selects the switch branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value
   * falls to the default send-success branch.
   */
  public final int kind;

  public PhoneLoginCallback(PhoneLoginDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  /**
   * Fixes kind to 4, which reaches the default branch that handles the EmptyResponse of a
   * successful SMS send.
   */
  public PhoneLoginCallback(PhoneLoginDialog dialog, String phoneNumber, String code) {
    this.kind = 4;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke(Object p) {

    switch (kind) {
      case 0:
        Throwable error = (Throwable) p;
        PhoneLoginDialog dialog = this.dialog;
        Logger.error("PhoneLoginDialog", "error:" + error);
        Object currentFragment15;
        boolean shouldDismiss15;
        // Dismissing is skipped once the dialog is destroyed, and allows state loss, since a
        // plain dismiss after onSaveInstanceState throws; the toast below still runs and
        // needs requireContext, which throws if the fragment is detached.
        if (!dialog.isDetached() && !dialog.isRemoving() && dialog.isAdded()) {
          // Check if CommonLoadingDialog fragment is shown
          FragmentManager fragmentManager15 = dialog.getFragmentManager();
          // A null manager means the dialog has no host yet, so there is no loading fragment to
          // look up.
          if (fragmentManager15 != null) {
            currentFragment15 =
                fragmentManager15.findFragmentByTag("CommonLoadingDialog");
            // instanceof is false for null too, so a missing tag simply skips the dismissal.
            shouldDismiss15 = currentFragment15 instanceof LoadingDialogFragment;
            LoadingDialogFragment loadingDialog15 =
                shouldDismiss15 ? (LoadingDialogFragment) currentFragment15 : null;
            if (loadingDialog15 != null) {
              System.currentTimeMillis();
              loadingDialog15.dismissAllowingStateLoss();
            }
          }
        }

        Toast toast16;
        // Only a gRPC StatusException whose code is PERMISSION_DENIED shows the captcha-failure
        // text. Any other status, or a non-gRPC throwable such as an IOException, gets the generic
        // send-failure text.
        if (error instanceof StatusException
            && Intrinsics.areEqual(
                ((StatusException) error).getStatus().getCode(), Status.Code.PERMISSION_DENIED)) {
          Context context = dialog.requireContext();
          toast16 = new Toast(context);
          View toastView16 =
              CommonUtils.inflateToastView(
                  context, R.layout.layout_toast, null, toast16, R.id.txt_message);
          TextView textMessage16 = (TextView) toastView16;
          textMessage16.setText(R.string.title_captcha_failure);
        } else {
          Context context = dialog.requireContext();
          toast16 = new Toast(context);
          View toastView16 =
              CommonUtils.inflateToastView(
                  context, R.layout.layout_toast, null, toast16, R.id.txt_message);
          TextView textMessage16 = (TextView) toastView16;
          textMessage16.setText(R.string.title_sms_send_failure);
        }
        // Both messages share one display call: centered, zero offsets, short duration.
        CommonUtils.showToast(toast16, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);

        return Unit.INSTANCE;

      case 1:
        ThirdLoginResponse thirdLoginResponse = (ThirdLoginResponse) p;
        PhoneLoginDialog dialog0 = this.dialog;
        Object currentFragment14;
        boolean shouldDismiss14;
        // Same guarded dismissal as in case 0; no toast follows here, so a detached dialog just
        // skips it.
        if (!dialog0.isDetached() && !dialog0.isRemoving() && dialog0.isAdded()) {
          // Check if CommonLoadingDialog fragment is shown
          FragmentManager fragmentManager14 = dialog0.getFragmentManager();
          if (fragmentManager14 != null) {
            currentFragment14 =
                fragmentManager14.findFragmentByTag("CommonLoadingDialog");
            shouldDismiss14 = currentFragment14 instanceof LoadingDialogFragment;
            LoadingDialogFragment loadingDialog14 =
                shouldDismiss14 ? (LoadingDialogFragment) currentFragment14 : null;
            if (loadingDialog14 != null) {
              System.currentTimeMillis();
              loadingDialog14.dismissAllowingStateLoss();
            }
          }
        }
        // The log reads getUser().getBase() twice, so the response must carry a user with a base
        // record.
        Logger.info(
            "PhoneLoginDialog",
            "phoneLogin success, uid:"
                + thirdLoginResponse.getUser().getBase().getUid()
                + ", originType:"
                + thirdLoginResponse.getUser().getBase().getOriginType()
                + ", isNewUser:"
                + thirdLoginResponse.getIsNewUser());
        // Completing the login is left to UserManager; this branch shows no message of its own.
        UserManager.INSTANCE.onThirdLoginSuccess(thirdLoginResponse);
        return Unit.INSTANCE;

      case 2:
        Throwable error0 = (Throwable) p;
        PhoneLoginDialog dialog1 = this.dialog;
        Logger.error("PhoneLoginDialog", "error:" + error0);
        Object currentFragment13;
        boolean shouldDismiss13;
        if (!dialog1.isDetached() && !dialog1.isRemoving() && dialog1.isAdded()) {
          // Check if CommonLoadingDialog fragment is shown
          FragmentManager fragmentManager13 = dialog1.getFragmentManager();
          if (fragmentManager13 != null) {
            currentFragment13 =
                fragmentManager13.findFragmentByTag("CommonLoadingDialog");
            shouldDismiss13 = currentFragment13 instanceof LoadingDialogFragment;
            LoadingDialogFragment loadingDialog13 =
                shouldDismiss13 ? (LoadingDialogFragment) currentFragment13 : null;
            if (loadingDialog13 != null) {
              System.currentTimeMillis();
              loadingDialog13.dismissAllowingStateLoss();
            }
          }
        }

        Toast toast15;
        // Checks run in order: INVALID_ARGUMENT gives the wrong-code text, PERMISSION_DENIED the
        // denied text, and anything else the generic failure. For example, a StatusException with
        // UNAVAILABLE ends in title_sms_login_failure.
        if ((error0 instanceof StatusException
                && Intrinsics.areEqual(
                    ((StatusException) error0).getStatus().getCode(), Status.Code.INVALID_ARGUMENT))) {
          // requireContext throws if the dialog is detached, even though the dismissal above was
          // skipped in that state.
          Context context = dialog1.requireContext();
          toast15 = new Toast(context);
          View toastView15 =
              CommonUtils.inflateToastView(
                  context, R.layout.layout_toast, null, toast15, R.id.txt_message);
          TextView textMessage15 = (TextView) toastView15;
          textMessage15.setText(R.string.title_sms_verify_code_failure);
        } else if ((error0 instanceof StatusException
                && Intrinsics.areEqual(
                    ((StatusException) error0).getStatus().getCode(), Status.Code.PERMISSION_DENIED))) {
          Context context = dialog1.requireContext();
          toast15 = new Toast(context);
          View toastView15 =
              CommonUtils.inflateToastView(
                  context, R.layout.layout_toast, null, toast15, R.id.txt_message);
          TextView textMessage15 = (TextView) toastView15;
          textMessage15.setText(R.string.title_sms_login_failure_denied);
        } else {
          Context context = dialog1.requireContext();
          toast15 = new Toast(context);
          View toastView15 =
              CommonUtils.inflateToastView(
                  context, R.layout.layout_toast, null, toast15, R.id.txt_message);
          TextView textMessage15 = (TextView) toastView15;
          textMessage15.setText(R.string.title_sms_login_failure);
        }
        CommonUtils.showToast(toast15, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);

        return Unit.INSTANCE;

      case 3:
        String captchaCodeStr = (String) p;
        // A null code throws here, before any dialog state changes.
        Intrinsics.checkNotNullParameter(captchaCodeStr, "code");
        PhoneLoginDialog dialog2 = this.dialog;
        "code:".concat(captchaCodeStr);
        // Set before the request is issued, so the flag stays true even if the send later fails.
        dialog2.verifyCodeSent = true;

        String phoneNumberStr = dialog2.phoneNumber;
        // The dialog must already hold a phone number when the captcha completes; a null throws
        // NullPointerException here.
        Intrinsics.checkNotNull(phoneNumberStr);

        // show loading dialog
        DialogHelper.showFragmentLoadingDialog(dialog2);

        // Create SMS request
        MessageLiteBuilder smsRequestBuilder = GetSmsCodeRequest.newBuilder();
        UserManager userManager = UserManager.INSTANCE;
        UserContext userContext = userManager.buildUserContext();
        smsRequestBuilder.ensureMutable();
        GetSmsCodeRequest.assignContext(
            (GetSmsCodeRequest) smsRequestBuilder.instance, userContext);
        String signature = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
        smsRequestBuilder.ensureMutable();
        GetSmsCodeRequest.assignSign((GetSmsCodeRequest) smsRequestBuilder.instance, signature);
        smsRequestBuilder.ensureMutable();
        GetSmsCodeRequest.assignCaptchaCode(
            (GetSmsCodeRequest) smsRequestBuilder.instance, captchaCodeStr);
        smsRequestBuilder.ensureMutable();
        GetSmsCodeRequest.assignPhoneNum(
            (GetSmsCodeRequest) smsRequestBuilder.instance, phoneNumberStr);
        smsRequestBuilder.ensureMutable();
        GetSmsCodeRequest.useDefaultNationalCode((GetSmsCodeRequest) smsRequestBuilder.instance);

        FileUploadClient fetcher = FileUploadClient.emptyFetcher;
        // The request is built only after all five fields are assigned: context, sign, captcha
        // code, phone number and national code.
        GetSmsCodeRequest request = (GetSmsCodeRequest) smsRequestBuilder.build();
        SmsCodeCall grpcCall = new SmsCodeCall(request, 0);
        NtpObservable smsCodeObservable =
            MmkvHolder.executeUnary(
                fetcher,
                UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()),
                grpcCall);

        ExecutorService executor = BackgroundExecutors.executor;
        // The network call runs on the IO scheduler. Results come back on the main thread because
        // the handlers touch fragments, views and toasts.
        Observable subscribeOnIO = smsCodeObservable.subscribeOn(Schedulers.io());
        Observable observeOnMain = subscribeOnIO.observeOn(AndroidSchedulers.mainThread());

        // The subscription is disposed at the dialog's ON_DESTROY, so neither handler runs against
        // a destroyed dialog.
        AutoDisposeConverter smsLifecycle = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(dialog2, Lifecycle.Event.ON_DESTROY));

        // The success path wraps a kind-4 instance, which runs the default branch; the error path
        // wraps a kind-0 instance.
        PhoneLoginCallback smsSuccessCallback0 =
            new PhoneLoginCallback(dialog2, phoneNumberStr, captchaCodeStr);
        CallbackAdapter smsSuccessCallback = new CallbackAdapter(smsSuccessCallback0, 18);
        PhoneLoginCallback errorCallback0 = new PhoneLoginCallback(dialog2, 0);
        CallbackAdapter errorCallback = new CallbackAdapter(errorCallback0, 15);
        LoadingDialogToggle completeRunnable = new LoadingDialogToggle(dialog2, 0);

        NullPointerException exception;
        // A NullPointerException from subscribe is rethrown as is. Any other throwable is checked
        // for fatality, reported to RxJavaPlugins, then wrapped as the cause of a new
        // NullPointerException, because the Reactive Streams contract allows no other exception
        // type to be thrown from subscribe.
        try {
          ((ObservableSubscribeProxy) observeOnMain.as(smsLifecycle)).subscribe(smsSuccessCallback, errorCallback, completeRunnable);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          RxJavaPlugins.onError(t);
          String exceptionMsg = "Actually not, but can't throw other exceptions due to RS";
          exception = new NullPointerException(exceptionMsg);
          exception.initCause(t);
          throw exception;
        }

        // Cancel existing timer
        Timer existingTimer = dialog2.countdownTimer;
        // Cancelling the old timer keeps two countdowns from ticking against the same
        // countdownSeconds when the code is requested again.
        if (existingTimer != null) {
          existingTimer.cancel();
        }

        // Start countdown timer
        dialog2.countdownSeconds = 60;

        Timer newTimer = new Timer();
        dialog2.countdownTimer = newTimer;

        TimerTask timerTask = new MultiTimerTask(dialog2, 1);
        // The first tick fires at once (delay 0), then every 1000 ms. java.util.Timer runs tasks
        // on its own background thread, not the main thread.
        newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);

        return Unit.INSTANCE;

      default:
        // Reached for kind 4, or any kind other than 0 to 3, once the SMS request has emitted its
        // response.
        EmptyResponse smsResponse = (EmptyResponse) p;
        PhoneLoginDialog dialog3 = this.dialog;
        Object currentFragment4;
        boolean shouldDismiss4;
        if (!dialog3.isDetached() && !dialog3.isRemoving() && dialog3.isAdded()) {
          // Check if CommonLoadingDialog fragment is shown
          FragmentManager fragmentManager4 = dialog3.getFragmentManager();
          if (fragmentManager4 != null) {
            currentFragment4 =
                fragmentManager4.findFragmentByTag("CommonLoadingDialog");
            shouldDismiss4 = currentFragment4 instanceof LoadingDialogFragment;
            LoadingDialogFragment loadingDialog4 =
                shouldDismiss4 ? (LoadingDialogFragment) currentFragment4 : null;
            if (loadingDialog4 != null) {
              System.currentTimeMillis();
              loadingDialog4.dismissAllowingStateLoss();
            }
          }
        }
        // Unlike the dismissal above, this toast is not guarded, so requireContext throws if the
        // dialog has been detached.
        Context context = dialog3.requireContext();
        Toast toast = new Toast(context);
        View toastView =
            CommonUtils.inflateToastView(
                context, R.layout.layout_toast, null, toast, R.id.txt_message);
        TextView textMessage = (TextView) toastView;
        textMessage.setText(R.string.title_sms_send_success);
        CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);

        PhoneLoginBinding binding1 = dialog3.binding;
        // A null binding means the dialog's view was never created.
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        ((EditText) binding1.verifyCode).requestFocus();
        return Unit.INSTANCE;
    }
  }
}
