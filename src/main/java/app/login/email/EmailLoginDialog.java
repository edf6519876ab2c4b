package app.login.email;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmailSigninResetPasswordRequest;
import com.ixbebex.proto.EmailSignupRequest;
import com.ixbebex.proto.UserContext;
import com.tencent.mmkv.MMKV;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import account.coins.ActionDispatcher;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.locale.AppUtils;
import app.task4.DispatchLambda;
import builders.EmailCodeScene;
import builders.EmailSigninResetPasswordBuilder;
import builders.EmailSignupRequestBuilder;
import builders.UserServiceGrpc;
import databinding.TranslateModeCompareBinding;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import user.UserManager;

/**
 * 邮箱登录弹窗: email and password sign-in, with entries to sign up and to reset the password by
 * an emailed code. The clicks are in EmailLoginClickListener (0 submit, 1 sign up, 2 reset).
 */
public final class EmailLoginDialog extends AppCompatDialogFragment {

    public TranslateModeCompareBinding binding;

    /**
     * Remembers the address of the last email sign-in, which the dialog shows next time. The
     * password is not stored.
     */
    public static void saveCredentials(String email, String password) {
        // saveCredentials and onViewCreated both need MMKV set up before they run. When it is not,
        // throwUninitializedPropertyAccessException throws, and the following throw is never
        // reached.
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // The key "email_login" is the one onViewCreated reads back, so the two must stay in step.
        mmkv.putString("email_login", email);
    }

    /** Runs after UserManager took the signed-in user. */
    public static void onSigninSuccess(String email, String password) {
        saveCredentials(email, password);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // view itself.
        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_email_login, container, false);
        EditText email = (EditText) requireView(rootView, R.id.email);
        EditText password = (EditText) requireView(rootView, R.id.password);
        TextView submit = (TextView) requireView(rootView, R.id.submit);
        TextView signUp = (TextView) requireView(rootView, R.id.signUp);
        TextView resetPassword = (TextView) requireView(rootView, R.id.resetPassword);
        // The layout root must be a LinearLayout, or this cast throws.
        this.binding = new TranslateModeCompareBinding((LinearLayout) rootView, email, password, submit, signUp, resetPassword);
        return rootView;
    }

    /**
     * Throws right away with the resource name when the layout lacks one of the ids, instead of
     * failing later on a null field.
     */
    private static View requireView(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        ((EditText) binding.emailEdit).setText(mmkv.getString("email_login", ""));
        ((TextView) binding.submitView).setOnClickListener(new EmailLoginClickListener(this, 0));
        ((TextView) binding.signUpView).setOnClickListener(new EmailLoginClickListener(this, 1));
        ((TextView) binding.resetPasswordView).setOnClickListener(new EmailLoginClickListener(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // 17 is Gravity.CENTER.
        Dialog dialog = new Dialog(context, R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        return dialog;
    }

    /**
     * Asks the server to mail a sign-up code to email; onSent runs when it was sent (the response
     * is read by EmailResponseHandler, which also records the send time).
     */
    public final void requestEmailSignup(String email, Action onSent) {
        EmailSignupRequestBuilder newBuilder = EmailSignupRequest.newBuilder();
        UserContext userContext = UserManager.buildUserContext();
        // Each write to newBuilder.instance comes after its own ensureMutable, as protobuf-lite
        // builders require. Keep that pairing when adding fields.
        newBuilder.ensureMutable();
        EmailSignupRequest.applyContext(newBuilder.instance, userContext);
        // A new sign is made for every request.
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        EmailSignupRequest.applySign(newBuilder.instance, sign);
        newBuilder.ensureMutable();
        EmailSignupRequest.applyEmail(newBuilder.instance, email);
        DialogHelper.showFragmentLoadingDialog(this);
        EmailSignupRequest request = newBuilder.build();
        Observable call = MmkvHolder.callRpc(FileUploadClient.emptyFetcher, UserServiceGrpc.newStub(MmkvHolder.getChannel()), new RpcInvoker(request, 7));
        subscribe(call, new ActionDispatcher(new EmailResponseHandler(email, this, onSent, 1), 20), new ActionDispatcher(new EmailLoginCallbacks(this, 3), 21));
    }

    /** Asks the server to mail a reset-password code to email; onSent runs when it was sent. */
    public final void requestSignInResetPassword(String email, Action onSent) {
        // Built the same way as the sign-up request: ensureMutable before each write, then a fresh
        // sign.
        EmailSigninResetPasswordBuilder newBuilder = EmailSigninResetPasswordRequest.newBuilder();
        UserContext userContext = UserManager.buildUserContext();
        newBuilder.ensureMutable();
        EmailSigninResetPasswordRequest.applyContext(newBuilder.instance, userContext);
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        EmailSigninResetPasswordRequest.applySign(newBuilder.instance, sign);
        newBuilder.ensureMutable();
        EmailSigninResetPasswordRequest.applyEmail(newBuilder.instance, email);
        DialogHelper.showFragmentLoadingDialog(this);
        EmailSigninResetPasswordRequest request = newBuilder.build();
        Observable call = MmkvHolder.callRpc(FileUploadClient.emptyFetcher, UserServiceGrpc.newStub(MmkvHolder.getChannel()), new RpcInvoker(request, 1));
        subscribe(call, new ActionDispatcher(new EmailResponseHandler(email, this, onSent, 0), 22), new ActionDispatcher(new EmailLoginCallbacks(this, 4), 23));
    }

    /** Results come on the main thread until the view is destroyed. */
    private void subscribe(Observable call, ActionDispatcher onResult, ActionDispatcher onError) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the handlers touch views.
        Observable observeOn = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // getViewLifecycleOwner throws when the fragment has no view, so requests may only start
        // between onCreateView and onDestroyView. A result arriving after ON_DESTROY is dropped.
        AutoDisposeConverter scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY));
        ((ObservableSubscribeProxy) observeOn.as(scope)).subscribe(onResult, onError);
    }

    /** Opens the code-entry dialog for email in the given scene (sign-up or reset password). */
    public final void showInputVerifyDialog(EmailCodeScene scene, String email) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Throws NullPointerException when the manager or email is null, before anything is shown.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        DispatchLambda dispatchLambda = new DispatchLambda(7, scene, this);
        VerifyCodeSubmitAction verifyCodeSubmitAction = new VerifyCodeSubmitAction(scene, this, 0);
        Intrinsics.checkNotNullParameter(email, "email");
        // A second tap while a code dialog is open does nothing; the new scene and email are
        // dropped.
        if (childFragmentManager.findFragmentByTag("InputVerifyDialog") != null) {
            return;
        }
        // The fields are set before show(), so the fragment has them when its views are built.
        SignupVerifyCodeFragment signupVerifyCodeFragment = new SignupVerifyCodeFragment();
        signupVerifyCodeFragment.consumer = verifyCodeSubmitAction;
        signupVerifyCodeFragment.mode = scene;
        signupVerifyCodeFragment.email = email;
        signupVerifyCodeFragment.viewModel = dispatchLambda;
        signupVerifyCodeFragment.show(childFragmentManager, "InputVerifyDialog");
    }
}
