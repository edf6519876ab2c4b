/*
 * Handles the three clicks of the email login dialog: one listener class serves the submit,
 * sign-up and reset-password views, and the int kind picks the branch. Each branch first drops a
 * fast repeated click using the click time and view id stored in AppUtils, state that all three
 * branches share. Submit checks the trimmed email and the password locally, then shows a loading
 * dialog and sends a sign-in request built from the user context, a native sign, the email and the
 * password, handling the reply on the main thread. Sign-up and reset open an InputEmailFragment in
 * the matching scene unless the time under email_send_last_time is less than a minute old.
 */
package app.login.email;
import builders.MessageLiteBuilder;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.view.View;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmailSigninRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import analytics.AnalyticsEvents;
import databinding.TranslateModeCompareBinding;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import account.coins.ActionDispatcher;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.activity.BackgroundExecutors;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dispatch.SwitchDispatcher;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import user.UserManager;
import builders.EmailCodeScene;
import builders.UserServiceGrpc;

/**
 * Kind 0 handles the submit view, kind 1 sign-up, and any other value reset password; dialog
 * supplies the binding, context and child fragment manager to every branch.
 */
public final class EmailLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailLoginDialog dialog;

    public EmailLoginClickListener(EmailLoginDialog emailLoginDialog, int i) {
        this.kind = i;
        this.dialog = emailLoginDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EmailLoginDialog emailLoginDialog = this.dialog;
                TranslateModeCompareBinding translateModeCompareBinding = emailLoginDialog.binding;
                // binding is null until the dialog's view is bound, and a click that arrives
                // earlier throws naming mBinding instead of going on.
                if (translateModeCompareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Only this view id is compared by the debounce, so a click on a different view is
                // never dropped, even within the same second.
                int submitId = ((TextView) translateModeCompareBinding.submitView).getId();
                long clickTime = System.currentTimeMillis();
                long lastClickTime = AppUtils.lastClickTime;
                // ignore a repeated click on the same view within one second
                if (AppUtils.lastClickViewId == submitId && lastClickTime > 0L && clickTime - lastClickTime < 1000L) {
                    return;
                }
                // The time is stored only for accepted clicks, so the window counts from the last
                // accepted one: clicks at 1000, 1800 and 2100 ms give accepted, dropped (800 ms)
                // and accepted (1100 ms). It is stored before validation, so a click rejected
                // below for a bad email still starts a new window.
                AppUtils.lastClickTime = clickTime;
                AppUtils.lastClickViewId = submitId;
                TranslateModeCompareBinding translateModeCompareBinding2 = emailLoginDialog.binding;
                if (translateModeCompareBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                final String email = ((EditText) translateModeCompareBinding2.emailEdit).getText().toString().trim();
                // Spaces around the address are trimmed before the check, and the trimmed text
                // is sent. Example: " a.b@x-y.com " matches.
                if (email.length() == 0 || !Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$").matcher(email).matches()) {
                    Context requireContext = emailLoginDialog.requireContext();
                    Toast toast = new Toast(requireContext);
                    ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_email_invalid);
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                    return;
                }
                // The password must be 6 to 16 characters, each a letter, digit or one of
                // $@!%*#?&. It is not trimmed, so "abc123" passes while "abc12" (too short) and
                // "abc 123" (space) fail.
                Pattern passwordPattern = Pattern.compile("^[A-Za-z\\d$@$!%*#?&]{6,16}$");
                Intrinsics.checkNotNullExpressionValue(passwordPattern, "compile(...)");
                TranslateModeCompareBinding translateModeCompareBinding3 = emailLoginDialog.binding;
                if (translateModeCompareBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                final String password = ((EditText) translateModeCompareBinding3.passwordEdit).getText().toString();
                // An empty password fails before the pattern is tried; both failures fall through
                // to the invalid-password toast below.
                if (password.length() != 0 && passwordPattern.matcher(password).matches()) {
                    // Each field is written into the builder's instance after ensureMutable, and
                    // build runs only once context, sign, email and password are all set.
                    MessageLiteBuilder newBuilder = EmailSigninRequest.newBuilder();
                    UserManager userManager = UserManager.INSTANCE;
                    UserContext buildUserContext = UserManager.buildUserContext();
                    newBuilder.ensureMutable();
                    EmailSigninRequest.applyContext((EmailSigninRequest) newBuilder.instance, buildUserContext);
                    String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                    newBuilder.ensureMutable();
                    EmailSigninRequest.applySign((EmailSigninRequest) newBuilder.instance, sign);
                    newBuilder.ensureMutable();
                    EmailSigninRequest.applyEmail((EmailSigninRequest) newBuilder.instance, email);
                    newBuilder.ensureMutable();
                    EmailSigninRequest.applyPassword((EmailSigninRequest) newBuilder.instance, password);
                    // The loading dialog is shown before the request is built and sent, so it
                    // covers the whole wait.
                    DialogHelper.showFragmentLoadingDialog(emailLoginDialog);
                    FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
                    EmailSigninRequest request = (EmailSigninRequest) newBuilder.build();
                    Observable emailSignin = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()), new RpcInvoker(request, 14));
                    ExecutorService executor = BackgroundExecutors.executor;
                    // The call runs on the IO scheduler and its results are delivered on the main
                    // thread, where the handlers can touch views and show toasts.
                    final Observable observeOn = emailSignin.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The subscription is tied to the dialog's view lifecycle and disposed at
                    // ON_DESTROY, so a reply arriving after the view is destroyed is not delivered
                    // to either handler.
                    AutoDisposeConverter fragmentLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(emailLoginDialog.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY));
                    // The success handler receives the email, the dialog and the password; errors
                    // go to the second dispatcher.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(new SwitchDispatcher(email, emailLoginDialog, password, 16), 17);
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(new EmailLoginCallbacks(emailLoginDialog, 1), 18);
                    ((ObservableSubscribeProxy) observeOn.as(fragmentLifecycleFlow)).subscribe(actionDispatcher, actionDispatcher2);
                    return;
                }
                // Reached for an empty password or one that fails the pattern; no request is sent
                // and no loading dialog is shown.
                Context requireContext2 = emailLoginDialog.requireContext();
                Toast toast2 = new Toast(requireContext2);
                ((TextView) CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(R.string.email_signup_tips_password_invalid);
                CommonUtils.showToast(toast2, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                return;
            case 1:
                EmailLoginDialog emailLoginDialog2 = this.dialog;
                // The event is tracked before the debounce, so a repeat click that is dropped
                // below is still counted.
                AnalyticsEvents.user_click_login_email.track();
                TranslateModeCompareBinding translateModeCompareBinding4 = emailLoginDialog2.binding;
                if (translateModeCompareBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int signUpId = ((TextView) translateModeCompareBinding4.signUpView).getId();
                long clickTime2 = System.currentTimeMillis();
                long lastClickTime2 = AppUtils.lastClickTime;
                // ignore a repeated click on the same view within one second
                if (AppUtils.lastClickViewId == signUpId && lastClickTime2 > 0L && clickTime2 - lastClickTime2 < 1000L) {
                    return;
                }
                AppUtils.lastClickTime = clickTime2;
                AppUtils.lastClickViewId = signUpId;
                // A missing timestamp reads as 0, so with no earlier send the difference is the
                // whole current time and the check passes. Example: a stored 100000 and a current
                // 130000 give 30000 < 60000, so the wait toast shows and no fragment opens.
                long currentTimeMillis = System.currentTimeMillis();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // a code was sent less than a minute ago
                if (currentTimeMillis - mmkv.getLong("email_send_last_time", 0L) < 60000L) {
                    Context requireContext3 = emailLoginDialog2.requireContext();
                    String string3 = emailLoginDialog2.requireContext().getString(R.string.email_signup_wait);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast toast3 = new Toast(requireContext3);
                    ((TextView) CommonUtils.inflateToastView(requireContext3, R.layout.layout_toast, null, toast3, R.id.txt_message)).setText(string3);
                    CommonUtils.showToast(toast3, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                    return;
                }
                FragmentManager childFragmentManager = emailLoginDialog2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                EmailLoginCallbacks emailLoginCallbacks = new EmailLoginCallbacks(emailLoginDialog2, 2);
                // The tag check keeps a second input fragment from stacking. Reset password uses
                // the same tag, so an open fragment from either flow blocks both, and the click
                // then does nothing more.
                if (childFragmentManager.findFragmentByTag("InputEmailDialog") == null) {
                    InputEmailFragment inputEmailFragment = new InputEmailFragment();
                    // The callbacks object with kind 2 becomes the fragment's viewModel, and the
                    // scene tells the fragment it serves sign-up.
                    inputEmailFragment.viewModel = emailLoginCallbacks;
                    inputEmailFragment.mode = EmailCodeScene.SIGNUP;
                    inputEmailFragment.show(childFragmentManager, "InputEmailDialog");
                    return;
                }
                return;
            default:
                // Reached for any kind other than 0 and 1. It mirrors the sign-up branch with the
                // reset-password view, callbacks kind 0 and the RESET_PASSWORD scene, and tracks
                // no analytics event.
                EmailLoginDialog emailLoginDialog3 = this.dialog;
                TranslateModeCompareBinding translateModeCompareBinding5 = emailLoginDialog3.binding;
                if (translateModeCompareBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int resetPasswordId = ((TextView) translateModeCompareBinding5.resetPasswordView).getId();
                long clickTime3 = System.currentTimeMillis();
                long lastClickTime3 = AppUtils.lastClickTime;
                // ignore a repeated click on the same view within one second
                if (AppUtils.lastClickViewId == resetPasswordId && lastClickTime3 > 0L && clickTime3 - lastClickTime3 < 1000L) {
                    return;
                }
                AppUtils.lastClickTime = clickTime3;
                AppUtils.lastClickViewId = resetPasswordId;
                long currentTimeMillis2 = System.currentTimeMillis();
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // a code was sent less than a minute ago
                if (currentTimeMillis2 - mmkv2.getLong("email_send_last_time", 0L) < 60000L) {
                    Context requireContext4 = emailLoginDialog3.requireContext();
                    String string4 = emailLoginDialog3.requireContext().getString(R.string.email_signup_wait);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    Toast toast4 = new Toast(requireContext4);
                    ((TextView) CommonUtils.inflateToastView(requireContext4, R.layout.layout_toast, null, toast4, R.id.txt_message)).setText(string4);
                    CommonUtils.showToast(toast4, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                    return;
                }
                FragmentManager childFragmentManager2 = emailLoginDialog3.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                EmailLoginCallbacks emailLoginCallbacks2 = new EmailLoginCallbacks(emailLoginDialog3, 0);
                // As in sign-up, an InputEmailDialog that is already shown, from either flow,
                // makes this click do nothing.
                if (childFragmentManager2.findFragmentByTag("InputEmailDialog") == null) {
                    InputEmailFragment inputEmailFragment2 = new InputEmailFragment();
                    inputEmailFragment2.viewModel = emailLoginCallbacks2;
                    inputEmailFragment2.mode = EmailCodeScene.RESET_PASSWORD;
                    inputEmailFragment2.show(childFragmentManager2, "InputEmailDialog");
                    return;
                }
                return;
        }
    }
}
