package app.login;

import android.content.Context;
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

import o0000Ooo.OooOo_2;
import o0000Ooo.Oooo0oo_2;

import app.activity.BackgroundExecutors;
import app.barcode.scan.ScanHelper;
import app.capture.permission.CallbackAdapter;
import app.config.AppConfig;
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

        Editable editable = ((EditText) dialog.binding.phoneNumber).getText();

        String src = editable.toString();

        // The trimmed number is stored on the dialog because the submit branch later reads it from
        // there instead of re-reading the field.
        dialog.phoneNumber = StringsKt.trim(src).toString();

        Toast toast;

        if (dialog.phoneNumber == null ||
                StringsKt.isBlank(dialog.phoneNumber)) {

          Context phoneNumEmptyToastContext = dialog.Oooo0o();

          Toast mToast = new Toast(phoneNumEmptyToastContext);

          View mToastView = CommonUtils.inflateToastView(phoneNumEmptyToastContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_need_phone_number);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        // Only the length is checked, so any 11 characters pass, e.g. "13800000000". Digits are
        // not validated here.
        if (dialog.phoneNumber.length() != 11) {

          Context phoneNumValidToastContext = dialog.Oooo0o();

          Toast mToast = new Toast(phoneNumValidToastContext);

          View mToastView = CommonUtils.inflateToastView(phoneNumValidToastContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_invalid_phone_number);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        Oooo0oo_2 fragmentManager = dialog.OooO0o();

        PhoneLoginCallback phoneLoginCallback = new PhoneLoginCallback(dialog, 3);

        // Returns early if a CaptchaDialog is already shown, so repeated taps do not stack captcha
        // dialogs.
        OooOo_2 fragment = fragmentManager.Oooo000("CaptchaDialog");

        if (fragment != null) {
          return;
        }

        CaptchaDialog captchaDialog = new CaptchaDialog();

        // The captcha result goes to PhoneLoginCallback type 3, which carries on the code request
        // after the captcha.
        captchaDialog.resultHandler = phoneLoginCallback;

        captchaDialog.OoooOoO(fragmentManager, "CaptchaDialog");

        return;

      }

      default: {
        Toast toast;
        // Submitting is refused until a code has been requested, even if the user typed one.
        if (!dialog.verifyCodeSent) {

          Context verifyCodeNotSentContext = dialog.Oooo0o();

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

        if (verifyCode == null ||
                StringsKt.isBlank(verifyCode)) {

          Context verifyCodeEmptyContext = dialog.Oooo0o();

          Toast mToast = new Toast(verifyCodeEmptyContext);

          View mToastView = CommonUtils.inflateToastView(verifyCodeEmptyContext, R.layout.layout_toast, null, mToast, R.id.txt_message);

          TextView textView = (TextView) mToastView;

          textView.setText(R.string.title_sms_need_input_verify_code);

          toast = mToast;

          CommonUtils.showToast(toast, 17, 0, 0, 0);

          return;
        }

        // Uses the number saved when the code was requested, so edits made to the field since then
        // are not sent.
        String phoneNumber = dialog.phoneNumber;

        if (dialog.verifyCodeSent) {

          // The loading dialog shown here is dismissed by LoadingDialogToggle, which is passed to
          // the observer below.
          DialogHelper.showFragmentLoadingDialog(dialog);

          GeneratedMessageLite.Builder builder = LoginViaSmsCodeRequest.newBuilder();

          UserManager instance = UserManager.INSTANCE;

          UserContext buildUserContext = UserManager.buildUserContext();

          // Each setter runs after copyOnWrite so the builder's instance can be changed before
          // build().
          builder.ensureMutable();
          LoginViaSmsCodeRequest.setUserContext((LoginViaSmsCodeRequest) builder.instance, buildUserContext);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setDefaultNationalCode((LoginViaSmsCodeRequest) builder.instance);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setPhoneNumber((LoginViaSmsCodeRequest) builder.instance, phoneNumber);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setVerifyCode((LoginViaSmsCodeRequest) builder.instance, verifyCode);

          NativeLib nativeLib = NativeLib.INSTANCE;

          // The request signature comes from the native library and is computed on every submit.
          String value = nativeLib.sign(AppConfig.overlayFlagSupported);

          builder.ensureMutable();
          LoginViaSmsCodeRequest.setSignature((LoginViaSmsCodeRequest) builder.instance, value);

          FileUploadClient uploadClient = FileUploadClient.emptyFetcher;

          LoginViaSmsCodeRequest request = (LoginViaSmsCodeRequest) builder.build();

          o0O0oooO.OooO0o observable =
                  MmkvHolder.callRpc(uploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 16));

          ExecutorService executorService = BackgroundExecutors.executor;

          o0O0oooO.OooO0oo_2 single = observable.OooOOo(o0OO0Ooo.OooO_2.OooO0OO).OooOO0o(o0O0oooo.OooO0OO_2.OooO00o());

          // Ties the subscription to the dialog's ON_DESTROY, so results are not delivered to a
          // destroyed dialog.
          ScanHelper fragmentLifecycleFlow = AppUtils.fragmentLifecycleFlow(dialog, dialog, Lifecycle.Event.ON_DESTROY);

          // Type 1 handles the success result and type 2 handles the error result.
          PhoneLoginCallback phoneLoginCallback = new PhoneLoginCallback(dialog, 1);

          CallbackAdapter onSubscribe = new CallbackAdapter(phoneLoginCallback, 16);

          PhoneLoginCallback phoneLoginCallback2 = new PhoneLoginCallback(dialog, 2);

          CallbackAdapter onError = new CallbackAdapter(phoneLoginCallback2, 17);

          LoadingDialogToggle loadingDialogToggle = new LoadingDialogToggle(dialog, 1);

          o0OO00Oo.OooO00o_2 consumer = (o0OO00Oo.OooO00o_2) fragmentLifecycleFlow.payload;

          o0OO00oo.OooO0o0_2 compositeObserver = new o0OO00oo.OooO0o0_2(onSubscribe, onError, loadingDialogToggle);

          try {
            o0O0oOO0.OooO0o observer = new o0O0oOO0.OooO0o(consumer, compositeObserver);

            single.OooO00o(observer);

          } catch (NullPointerException npe) {
            throw npe;
          } catch (Throwable t) {
            // 订阅失败: 上报后包装成 NullPointerException 抛出
            o0O00OO.OooO0OO_2.OoooOO0(t);
            AppUtils.reportError(t);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(t);
            throw nullPointerException;
          }

          return;
        }

        Context verifyCodeNotSentContext2 = dialog.Oooo0o();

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
