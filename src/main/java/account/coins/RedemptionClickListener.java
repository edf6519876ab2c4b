/*
 * Handles clicks in UseRedemptionCodeDialog, choosing the action by mode. Mode 0 checks the code
 * typed into the binding's secondSlot field and, if it has at least 13 characters, sends a signed
 * VerifyRedemptionCodeRequest. Mode 2 sends a signed UseRedemptionCodeRequest once
 * fragment.lastCode is set. Mode 1 and any other mode dismiss the dialog and report false to its
 * callback. Both requests go through MmkvHolder.invokeRpc on a blocking user-service gRPC stub:
 * they run on the IO scheduler, deliver results on the main thread, and are disposed when the
 * dialog's view lifecycle reaches ON_DESTROY.
 */
package account.coins;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import builders.MessageLiteBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import app.ui.binding.PanelBinding;
import builders.UserServiceGrpc;
import app.calsato.UserModuleCallback;
import app.dialog.DialogResultHandler;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import user.UserManager;
import app.database.dao.MmkvHolder;
import app.activity.DensityUtils;
import app.helper.CommonUtils;
import app.helper.CommonUtils;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.UseRedemptionCodeRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.VerifyRedemptionCodeRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionClickListener implements View.OnClickListener {
    /**
     * 0 verifies the typed code, 2 redeems it, and 1 and all other values close the dialog.
     */
    public final int mode;
    public final UseRedemptionCodeDialog fragment;

    public RedemptionClickListener(final UseRedemptionCodeDialog fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final UseRedemptionCodeDialog fragment = this.fragment;
        switch (this.mode) {
            default: {
                fragment.dismiss();
                final Function1 callback = fragment.callback;
                if (callback != null) {
                    callback.invoke(false);
                }
                return;
            }
            case 2: {
                // Without a lastCode the click returns before building any request.
                if (fragment.lastCode == null) {
                    return;
                }
                final MessageLiteBuilder builder = UseRedemptionCodeRequest.newBuilder();
                final UserContext buildUserContext = UserManager.buildUserContext();
                // ensureMutable precedes each assign so the builder's instance can be written;
                // every field set below follows this pattern.
                builder.ensureMutable();
                UseRedemptionCodeRequest.assignContext((UseRedemptionCodeRequest)builder.instance, (UserContext)buildUserContext);
                // The sign is computed natively at click time from AppUtils.overlayFlagSupported.
                final String nonce = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                builder.ensureMutable();
                UseRedemptionCodeRequest.assignSign((UseRedemptionCodeRequest)builder.instance, (String)nonce);
                final PanelBinding mBinding = fragment.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The code sent is reread from the input field, not taken from lastCode, so the
                // field's current text is what gets redeemed.
                final String string = ((EditText)mBinding.secondSlot).getText().toString();
                builder.ensureMutable();
                // The built request is then sent; success goes to RedemptionResponseHandler mode 0
                // and errors to its other mode, each wrapped in an ActionDispatcher.
                UseRedemptionCodeRequest.assignRedemptionCode((UseRedemptionCodeRequest)builder.instance, (String)string);
                ((ObservableSubscribeProxy) MmkvHolder.invokeRpc(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker((UseRedemptionCodeRequest)builder.build(), 10)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))).subscribe(new ActionDispatcher(new RedemptionResponseHandler(fragment, 0), 10), new ActionDispatcher(new RedemptionResponseHandler(fragment, 1), 11));
                // The callback hears false right after subscribing, before any response;
                // RedemptionResponseHandler reports the actual outcome later.
                final Function1 callback3 = fragment.callback;
                if (callback3 != null) {
                    callback3.invoke(false);
                }
                return;
            }
            case 1: {
                // Same result as the default branch: close the dialog and report false.
                fragment.dismiss();
                final Function1 callback2 = fragment.callback;
                if (callback2 != null) {
                    callback2.invoke(false);
                }
                return;
            }
            case 0: {
                final PanelBinding mBinding2 = fragment.binding;
                if (mBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Empty input skips straight to the invalid-code toast below.
                if (!TextUtils.isEmpty((CharSequence)((EditText)mBinding2.secondSlot).getText())) {
                    final PanelBinding mBinding4 = fragment.binding;
                    if (mBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Codes shorter than 13 characters are rejected locally
                    if (((EditText)mBinding4.secondSlot).getText().length() >= 13) {
                        // The clicked view must be non-null here; the keyboard is hidden through
                        // it before the request goes out.
                        Intrinsics.checkNotNull(view);
                        DensityUtils.hideSoftInput(view);
                        final PanelBinding mBinding3 = fragment.binding;
                        if (mBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Read once more after the checks; for example, a 13-character entry is
                        // sent as typed, while a 12-character one would have ended at the invalid
                        // toast.
                        final String code = ((EditText)mBinding3.secondSlot).getText().toString();
                        final MessageLiteBuilder builder2 = VerifyRedemptionCodeRequest.newBuilder();
                        final UserContext buildUserContext2 = UserManager.buildUserContext();
                        builder2.ensureMutable();
                        VerifyRedemptionCodeRequest.assignContext((VerifyRedemptionCodeRequest)builder2.instance, (UserContext)buildUserContext2);
                        final String nonce2 = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
                        builder2.ensureMutable();
                        VerifyRedemptionCodeRequest.assignSign((VerifyRedemptionCodeRequest)builder2.instance, (String)nonce2);
                        builder2.ensureMutable();
                        // The verify result goes to DialogResultHandler mode 1 together with this
                        // code, and errors go to UserModuleCallback mode 6.
                        VerifyRedemptionCodeRequest.assignRedemptionCode((VerifyRedemptionCodeRequest)builder2.instance, (String)code);
                        ((ObservableSubscribeProxy) MmkvHolder.invokeRpc(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker((VerifyRedemptionCodeRequest)builder2.build(), 8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))).subscribe(new ActionDispatcher(new DialogResultHandler(1, fragment, code), 8), new ActionDispatcher(new UserModuleCallback(6), 9));
                        return;
                    }
                }
                // Reached for empty or too-short input; no request is sent.
                final Context requireContext = fragment.requireContext();
                final Toast toast = new Toast(requireContext);
                ((TextView)CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_redemption_invalid);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return;
            }
        }
    }
}
