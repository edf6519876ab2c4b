/*
 * Handles the two buttons of PhoneLoginDialog. Type 0 reads, trims and checks the phone number,
 * then opens a CaptchaDialog whose result goes to a PhoneLoginCallback. Any other type requires
 * verifyCodeSent, reads the code, builds a signed LoginViaSmsCodeRequest and sends it through the
 * user service stub. The request runs on the io scheduler and delivers on the main thread. It is
 * disposed when the dialog reaches ON_DESTROY, and LoadingDialogToggle closes the loading dialog
 * on completion. Each rejected input shows a toast and returns before any dialog or request is
 * created.
 */
package app.login;
import builders.MessageLiteBuilder;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.LoginViaSmsCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.BackgroundExecutors;
import app.capture.permission.CallbackAdapter;
import app.database.dao.MmkvHolder;
import app.dialog.CaptchaDialog;
import app.dialog.DialogHelper;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import user.UserManager;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import builders.UserServiceGrpc;

/**
 * 手机号登录弹窗的点击事件: type 为 0 时获取验证码, 其余为提交登录
 */
public final class PhoneLoginClickListener implements View.OnClickListener {
  public final PhoneLoginDialog dialog;
  public final int type;

  public PhoneLoginClickListener(PhoneLoginDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch(type) {
      case 0: {

        // The trimmed number is stored in dialog.phoneNumber rather than a local because the
        // submit branch reads that field, not the EditText. A number edited after the code button
        // was pressed is not used until the code button is pressed again.
        Editable editable = ((EditText) dialog.binding.phoneNumber).getText();

        String src = editable.toString();

        dialog.phoneNumber = StringsKt.trim(src).toString();

        Toast toast;

        // A blank entry, for example "   " which trims to "", shows the need-phone-number toast
        // and stops here.
        if (dialog.phoneNumber == null ||
                StringsKt.isBlank(dialog.phoneNumber)) {

          Context phoneNumEmptyToastContext = dialog.requireContext();

          Toast mToast = new Toast(phoneNumEmptyToastContext);

          View mToastView = CommonUtils.inflateToastView(phoneNumEmptyToastContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_need_phone_number);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        // Only the length is checked, so any 11 characters left after trimming pass. Ten or twelve
        // characters show the invalid-number toast.
        if (dialog.phoneNumber.length() != 11) {

          Context phoneNumValidToastContext = dialog.requireContext();

          Toast mToast = new Toast(phoneNumValidToastContext);

          View mToastView = CommonUtils.inflateToastView(phoneNumValidToastContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_invalid_phone_number);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        FragmentManager fragmentManager = dialog.getFragmentManager();

        PhoneLoginCallback phoneLoginCallback = new PhoneLoginCallback(dialog, 3);

        // When a CaptchaDialog is already registered under this tag the click is ignored, so quick
        // repeated taps do not stack a second captcha dialog.
        Fragment fragment = fragmentManager.findFragmentByTag("CaptchaDialog");

        if (fragment != null) {
          return;
        }

        CaptchaDialog captchaDialog = new CaptchaDialog();

        // The handler is assigned before show, so the captcha result reaches PhoneLoginCallback
        // with type 3.
        captchaDialog.resultHandler = phoneLoginCallback;

        captchaDialog.show(fragmentManager, "CaptchaDialog");

        return;

      }

      default: {
        Toast toast;
        // Until verifyCodeSent is true, submitting shows the need-verify-code toast even when a
        // code has been typed.
        if (!dialog.verifyCodeSent) {

          Context verifyCodeNotSentContext = dialog.requireContext();

          Toast mToast = new Toast(verifyCodeNotSentContext);

          View mToastView = CommonUtils.inflateToastView(verifyCodeNotSentContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_need_verify_code);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        Editable editable2 = ((EditText) dialog.binding.verifyCode).getText();

        String src2 = editable2.toString();

        String verifyCode = StringsKt.trim(src2).toString();

        // A code that trims to empty shows the need-input-code toast and sends nothing.
        if (verifyCode == null ||
                StringsKt.isBlank(verifyCode)) {

          Context verifyCodeEmptyContext = dialog.requireContext();

          Toast mToast = new Toast(verifyCodeEmptyContext);

          View mToastView = CommonUtils.inflateToastView(verifyCodeEmptyContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_need_input_verify_code);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        String phoneNumber = dialog.phoneNumber;

        if (dialog.verifyCodeSent) {

          // The loading dialog is shown before the request is built. The LoadingDialogToggle
          // passed below as the completion action dismisses it.
          DialogHelper.showFragmentLoadingDialog(dialog);

          MessageLiteBuilder builder = LoginViaSmsCodeRequest.newBuilder();

          UserManager instance = UserManager.INSTANCE;

          UserContext buildUserContext = UserManager.buildUserContext();

          // Each setter is preceded by ensureMutable so the builder's instance can be written. The
          // fields are set in this order: user context, default national code, stored phone
          // number, trimmed code and native sign.
          builder.ensureMutable();
          LoginViaSmsCodeRequest.setContext3((LoginViaSmsCodeRequest) builder.instance, buildUserContext);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setDefaultNationalCode((LoginViaSmsCodeRequest) builder.instance);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setPhoneNum2((LoginViaSmsCodeRequest) builder.instance, phoneNumber);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setCode2((LoginViaSmsCodeRequest) builder.instance, verifyCode);

          NativeLib nativeLib = NativeLib.INSTANCE;

          // The sign is produced by the native library from AppUtils.overlayFlagSupported and is
          // set last, after all other fields.
          String value = nativeLib.generateSign(AppUtils.overlayFlagSupported);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setSign3((LoginViaSmsCodeRequest) builder.instance, value);

          FileUploadClient uploadClient = FileUploadClient.emptyFetcher;

          LoginViaSmsCodeRequest request = (LoginViaSmsCodeRequest) builder.build();

          // callRpc receives the empty upload client, a blocking UserService stub on the shared
          // channel and an RpcInvoker that wraps the built request.
          Observable observable =
                  MmkvHolder.callRpc(uploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 16));

          ExecutorService executorService = BackgroundExecutors.executor;

          // The stub is blocking, so subscribing on Schedulers.io() keeps the call off the main
          // thread. observeOn then brings results back to the main thread for the UI callbacks.
          Observable single = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

          // AutoDispose ties the subscription to the dialog and disposes it at ON_DESTROY, so the
          // callbacks stop once the dialog is destroyed.
          AutoDisposeConverter fragmentLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(dialog, Lifecycle.Event.ON_DESTROY));

          PhoneLoginCallback phoneLoginCallback = new PhoneLoginCallback(dialog, 1);

          // Results go to PhoneLoginCallback type 1 and errors to type 2, each wrapped in a
          // CallbackAdapter.
          CallbackAdapter onSubscribe = new CallbackAdapter(phoneLoginCallback, 16);

          PhoneLoginCallback phoneLoginCallback2 = new PhoneLoginCallback(dialog, 2);

          CallbackAdapter onError = new CallbackAdapter(phoneLoginCallback2, 17);

          LoadingDialogToggle loadingDialogToggle = new LoadingDialogToggle(dialog, 1);

          try {
            ((ObservableSubscribeProxy) single.as(fragmentLifecycleFlow)).subscribe(onSubscribe, onError, loadingDialogToggle);

          } catch (NullPointerException npe) {
            // A NullPointerException from subscribe is rethrown as is, without being reported to
            // RxJavaPlugins.
            throw npe;
          } catch (Throwable t) {
            // 订阅失败: 上报后包装成 NullPointerException 抛出
            Exceptions.throwIfFatal(t);
            // Only non-fatal errors get here, because throwIfFatal just above rethrows fatal ones
            // such as VirtualMachineError at once.
            RxJavaPlugins.onError(t);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(t);
            throw nullPointerException;
          }

          return;
        }

        Context verifyCodeNotSentContext2 = dialog.requireContext();

        Toast mToast = new Toast(verifyCodeNotSentContext2);

        View mToastView = CommonUtils.inflateToastView(verifyCodeNotSentContext2, R.layout.layout_toast, null, mToast, R.id.txt_message);

        TextView textView = (TextView) mToastView;

        textView.setText(R.string.title_sms_need_verify_code);

        toast = mToast;

        CommonUtils.showToast(toast, 17, 0, 0, 0);

        return;

      }

    }
  }

}
