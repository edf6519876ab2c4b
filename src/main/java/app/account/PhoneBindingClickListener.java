/*
 * Handles the two buttons of the bind-phone dialog, with type choosing the branch. Type 0 checks
 * the typed phone number and then asks the user service which account it is bound to. Any other
 * type sends the SMS verification code, together with the phone number stored by the first branch,
 * to change the bound number. Each branch checks its input first and shows a toast and returns on
 * the first failure. It then shows the fragment's loading dialog, builds a signed protobuf request
 * that carries the user context, and subscribes to the gRPC call. The subscription is tied to the
 * fragment's view lifecycle.
 */
package app.account;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import builders.MessageLiteBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeRequest;
import com.ixbebex.proto.QueryPhoneBoundAccountIdRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.activity.BackgroundExecutors;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import app.dialog.DialogHelper;
import app.helper.CommonUtils;
import user.UserManager;
import app.raltatia.TapActionSettings;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.database.dao.MmkvHolder;
import builders.UserServiceGrpc;

public final class PhoneBindingClickListener implements View.OnClickListener {
    /**
     * 0 selects the phone-query branch. Every other value selects the verify-code submit branch.
     */
    public final int type;
    /**
     * The dialog fragment whose binding, phone, isChangeMode and countingDown fields this listener
     * reads. The query branch also writes phone.
     */
    public final BindPhoneDialogFragment presenter;

    public PhoneBindingClickListener(BindPhoneDialogFragment bindPhoneDialogFragment, int i) {
        this.type = i;
        this.presenter = bindPhoneDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Validate the entered phone number and query which account it is bound to
                BindPhoneDialogFragment bindPhoneDialogFragment = this.presenter;
                TapActionSettings binding = bindPhoneDialogFragment.binding;
                // A null binding means the fragment's view has not been set up yet.
                // throwUninitializedPropertyAccessException always throws, and the following throw
                // null only satisfies the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The trimmed text is stored on the fragment before it is checked. A blank or
                // wrong-length entry therefore still replaces any number stored by an earlier
                // click, and the submit branch will later use that value.
                bindPhoneDialogFragment.phone = StringsKt.trim(((EditText) binding.pending).getText().toString()).toString();
                // After trim, input made only of whitespace, such as "   ", becomes empty and is
                // rejected here.
                if (bindPhoneDialogFragment.phone == null || StringsKt.isBlank(bindPhoneDialogFragment.phone)) {
                    Context applicationContext = bindPhoneDialogFragment.requireContext();
                    Toast toast = new Toast(applicationContext);
                    View viewInflateToastView = CommonUtils.inflateToastView(applicationContext, R.layout.layout_toast, null, toast, R.id.txt_message);
                    ((TextView) viewInflateToastView).setText(R.string.title_sms_need_phone_number);
                    CommonUtils.showToast(toast, 17, 0, 0, 0);
                    return;
                }
                String enteredPhone = bindPhoneDialogFragment.phone;
                Intrinsics.checkNotNull(enteredPhone);
                // The only format check is an exact length of 11 characters after trimming, with
                // no digit check. For example, "138 0000 0000" has 13 characters because of its
                // inner spaces, so it is rejected, while any 11 non-space characters pass.
                if (enteredPhone.length() != 11) {
                    Context applicationContext2 = bindPhoneDialogFragment.requireContext();
                    Toast toast2 = new Toast(applicationContext2);
                    View viewInflateToastView2 = CommonUtils.inflateToastView(applicationContext2, R.layout.layout_toast, null, toast2, R.id.txt_message);
                    ((TextView) viewInflateToastView2).setText(R.string.title_sms_invalid_phone_number);
                    CommonUtils.showToast(toast2, 17, 0, 0, 0);
                    return;
                }
                String queryPhone = bindPhoneDialogFragment.phone;
                Intrinsics.checkNotNull(queryPhone);
                // Only in change mode, and only when the user already has a bound number, a number
                // equal to the current one is refused. Outside change mode this check is skipped
                // entirely.
                if (bindPhoneDialogFragment.isChangeMode) {
                    UserManager userManager = UserManager.INSTANCE;
                    String phoneLocalNumber = UserManager.getUserExt().getPhoneLocalNumber();
                    if (phoneLocalNumber != null && phoneLocalNumber.length() != 0) {
                        String currentPhone = bindPhoneDialogFragment.phone;
                        if (Intrinsics.areEqual(currentPhone, UserManager.getUserExt().getPhoneLocalNumber())) {
                            Context applicationContext3 = bindPhoneDialogFragment.requireContext();
                            Toast toast3 = new Toast(applicationContext3);
                            View viewInflateToastView3 = CommonUtils.inflateToastView(applicationContext3, R.layout.layout_toast, null, toast3, R.id.txt_message);
                            ((TextView) viewInflateToastView3).setText(R.string.title_phone_same_as_old);
                            CommonUtils.showToast(toast3, 17, 0, 0, 0);
                            return;
                        }
                    }
                }
                // The loading dialog is shown before the request starts. onQueryFinish is passed
                // only as the completion action, so any hiding it does happens when the stream
                // completes, not when it errors.
                DialogHelper.showFragmentLoadingDialog(bindPhoneDialogFragment);
                MessageLiteBuilder builderNewBuilder = QueryPhoneBoundAccountIdRequest.newBuilder();
                UserManager userManager3 = UserManager.INSTANCE;
                UserContext userContextBuildUserContext = UserManager.buildUserContext();
                // Each setter writes straight into builder.instance, so ensureMutable has to run
                // before every write. Otherwise a message instance that could be shared with an
                // earlier build() would be changed.
                builderNewBuilder.ensureMutable();
                QueryPhoneBoundAccountIdRequest.assignContext((QueryPhoneBoundAccountIdRequest) builderNewBuilder.instance, userContextBuildUserContext);
                // A fresh signature is computed through NativeLib for every request and not reused
                // between clicks.
                String strSign = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                builderNewBuilder.ensureMutable();
                QueryPhoneBoundAccountIdRequest.assignSign((QueryPhoneBoundAccountIdRequest) builderNewBuilder.instance, strSign);
                builderNewBuilder.ensureMutable();
                QueryPhoneBoundAccountIdRequest.assignDefaultNationalCode((QueryPhoneBoundAccountIdRequest) builderNewBuilder.instance);
                builderNewBuilder.ensureMutable();
                QueryPhoneBoundAccountIdRequest.assignPhoneNum((QueryPhoneBoundAccountIdRequest) builderNewBuilder.instance, queryPhone);
                // The request is built here from the fields set above. The call goes through a
                // blocking stub on the channel that MmkvHolder provides.
                Observable observableRunCatchingCallRx = MmkvHolder.callSuspended(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(builderNewBuilder.build(), 6));
                ExecutorService executorService = BackgroundExecutors.executor;
                // subscribeOn moves the subscription work onto the io scheduler, off the main
                // thread. observeOn brings the callbacks back to the main thread, where they can
                // touch the fragment's views.
                Observable single = observableRunCatchingCallRx.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // getViewLifecycleOwner throws IllegalStateException if the fragment has no view.
                // Disposing at ON_DESTROY of the view lifecycle stops callbacks from reaching a
                // fragment whose view is gone.
                AutoDisposeConverter scanHelper = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(bindPhoneDialogFragment.getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.Event.ON_DESTROY));
                // The success callback captures the validated phone value from this click, not the
                // fragment field. A later click that overwrites fragment.phone therefore does not
                // change what this callback gets.
                ActionConsumer onQuerySuccess = new ActionConsumer(new BindPhoneCallback2(bindPhoneDialogFragment, queryPhone, 2), 5);
                ActionConsumer onQueryError = new ActionConsumer(new BindPhoneCallback(bindPhoneDialogFragment, 3), 0);
                HideLoadingDialogRunnable onQueryFinish = new HideLoadingDialogRunnable(bindPhoneDialogFragment, 0);
                // Subscribe bound to the view lifecycle; failures are reported the same way RxJava does
                try {
                    ((ObservableSubscribeProxy) single.as(scanHelper)).subscribe(onQuerySuccess, onQueryError, onQueryFinish);
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException is rethrown unchanged. Any other Throwable is
                    // reported below and then wrapped.
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors such as VirtualMachineError are rethrown at once. Only
                    // non-fatal throwables go to RxJavaPlugins.onError and are then rethrown as
                    // the cause of a NullPointerException.
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            default:
                // Submit the SMS verification code for changing the bound phone number
                BindPhoneDialogFragment bindPhoneDialogFragment2 = this.presenter;
                // Submitting is allowed only while countingDown is true. If it is false, the user
                // is told to request a verification code first, and the typed code is not read.
                if (!bindPhoneDialogFragment2.countingDown) {
                    Context applicationContext4 = bindPhoneDialogFragment2.requireContext();
                    Toast toast4 = new Toast(applicationContext4);
                    View viewInflateToastView4 = CommonUtils.inflateToastView(applicationContext4, R.layout.layout_toast, null, toast4, R.id.txt_message);
                    ((TextView) viewInflateToastView4).setText(R.string.title_sms_need_verify_code);
                    CommonUtils.showToast(toast4, 17, 0, 0, 0);
                    return;
                }
                TapActionSettings tapActionSettings = bindPhoneDialogFragment2.binding;
                if (tapActionSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The code comes from a different field of the same binding, and it is trimmed the
                // same way as the phone number.
                String verifyCode = StringsKt.trim(((EditText) tapActionSettings.executor).getText().toString()).toString();
                // A blank code is rejected before the stored phone number is read.
                if (verifyCode == null || StringsKt.isBlank(verifyCode)) {
                    Context applicationContext5 = bindPhoneDialogFragment2.requireContext();
                    Toast toast5 = new Toast(applicationContext5);
                    View viewInflateToastView5 = CommonUtils.inflateToastView(applicationContext5, R.layout.layout_toast, null, toast5, R.id.txt_message);
                    ((TextView) viewInflateToastView5).setText(R.string.title_sms_need_input_verify_code);
                    CommonUtils.showToast(toast5, 17, 0, 0, 0);
                    return;
                }
                String submitPhone = bindPhoneDialogFragment2.phone;
                // The phone value is whatever the query branch last stored, and it may not have
                // passed validation. checkNotNull throws only if the query branch has never run.
                Intrinsics.checkNotNull(submitPhone);
                if (!bindPhoneDialogFragment2.countingDown) {
                    Context applicationContext6 = bindPhoneDialogFragment2.requireContext();
                    Toast toast6 = new Toast(applicationContext6);
                    View viewInflateToastView6 = CommonUtils.inflateToastView(applicationContext6, R.layout.layout_toast, null, toast6, R.id.txt_message);
                    ((TextView) viewInflateToastView6).setText(R.string.title_sms_need_verify_code);
                    CommonUtils.showToast(toast6, 17, 0, 0, 0);
                    return;
                }
                // As in the query branch, the loading dialog is shown before subscribing.
                // onSubmitFinish is passed only as the completion action.
                DialogHelper.showFragmentLoadingDialog(bindPhoneDialogFragment2);
                MessageLiteBuilder builderNewBuilder2 = AccountChangeBindingPhoneSubmitVerifyCodeRequest.newBuilder();
                UserManager userManager4 = UserManager.INSTANCE;
                UserContext userContextBuildUserContext2 = UserManager.buildUserContext();
                builderNewBuilder2.ensureMutable();
                AccountChangeBindingPhoneSubmitVerifyCodeRequest.withContext((AccountChangeBindingPhoneSubmitVerifyCodeRequest) builderNewBuilder2.instance, userContextBuildUserContext2);
                builderNewBuilder2.ensureMutable();
                AccountChangeBindingPhoneSubmitVerifyCodeRequest.withDefaultNationalCode((AccountChangeBindingPhoneSubmitVerifyCodeRequest) builderNewBuilder2.instance);
                builderNewBuilder2.ensureMutable();
                AccountChangeBindingPhoneSubmitVerifyCodeRequest.withPhoneNum((AccountChangeBindingPhoneSubmitVerifyCodeRequest) builderNewBuilder2.instance, submitPhone);
                builderNewBuilder2.ensureMutable();
                AccountChangeBindingPhoneSubmitVerifyCodeRequest.withVerifyCode((AccountChangeBindingPhoneSubmitVerifyCodeRequest) builderNewBuilder2.instance, verifyCode);
                // In this request the signature is generated and set after the other fields.
                String strSign2 = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                builderNewBuilder2.ensureMutable();
                AccountChangeBindingPhoneSubmitVerifyCodeRequest.withSign((AccountChangeBindingPhoneSubmitVerifyCodeRequest) builderNewBuilder2.instance, strSign2);
                Observable observableRunCatchingCallRx2 = MmkvHolder.callSuspended(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(builderNewBuilder2.build(), 9));
                ExecutorService executorService2 = BackgroundExecutors.executor;
                // The same threading applies as in the query branch: the work runs on the io
                // scheduler and results arrive on the main thread.
                Observable single2 = observableRunCatchingCallRx2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                AutoDisposeConverter scanHelper2 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(bindPhoneDialogFragment2.getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.Event.ON_DESTROY));
                // The success callback captures submitPhone, the number actually sent in this
                // request.
                ActionConsumer onSubmitSuccess = new ActionConsumer(new BindPhoneCallback2(bindPhoneDialogFragment2, submitPhone, 1), 3);
                ActionConsumer onSubmitError = new ActionConsumer(new BindPhoneCallback(bindPhoneDialogFragment2, 2), 4);
                HideLoadingDialogRunnable onSubmitFinish = new HideLoadingDialogRunnable(bindPhoneDialogFragment2, 2);
                try {
                    ((ObservableSubscribeProxy) single2.as(scanHelper2)).subscribe(onSubmitSuccess, onSubmitError, onSubmitFinish);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
        }
    }
}
