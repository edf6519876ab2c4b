/*
 * Lets the signed-in user view and edit profile details. The layout is inflated and checked for
 * every required view, then onCreate fills it from UserManager's base and extended user data,
 * wires click listeners, and subscribes to combined user-state streams. Email verification uses
 * three steps: showInputEmailDialog shows the email dialog, sendEmailVerifyCode sends a gRPC
 * request off the main thread and routes the reply to handlers, and showInputVerifyDialog shows
 * the code dialog for an address. refreshAccountViews recomputes which account rows are visible,
 * and startAvatarCrop launches a crop request whose output goes to a new temp file in the cache
 * directory.
 */
package com.ixbebex.ui.settings;

import builders.MessageLiteBuilder;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.SendEmailVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.ixbebex.widget.CertifiableProfileView;
import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBinding;

import app.subscribe.ObservableWrapper;

import io.reactivex.Observable;

import app.scheduler.SchedulerProvider;

import app.scope.Consumer2;

import app.rx.Schedulers;

import kotlin.jvm.internal.Intrinsics;


import app.activity.BackgroundExecutors;

import app.locale.AppUtils;

import app.database.dao.MmkvHolder;

import app.binding.ProfileBinding;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;

import builders.EmailCodeScene;
import builders.Gender;
import builders.LoginType;
import builders.UserServiceGrpc;

import app.dialog.BindingActivity;
import app.dialog.CropIntentFactory;
import app.dialog.DialogHelper;
import app.dialog.DialogResultHandler;

import app.login.email.InputEmailFragment;
import app.login.email.SignupVerifyCodeFragment;
import app.login.email.VerifyCodeSubmitAction;

import app.account.ActionConsumer;
import app.account.EmailResponseHandler;
import app.account.KeyboardHideFocusListener;
import app.account.ProfileEditResultHandler;
import account.ProfileSwitchMaps;
import app.account.UserProfileClickListener;

import functions.Action;

import user.UserManager;

import app.scope.LifecycleScopes;

import app.autoscope.LifecycleScopeHolder;

import androidx.viewbinding.ViewBindings;

import app.calendar.CalendarItemStyle;

import app.callback.CallbackDispatcher;

import app.capture.permission.BaseApplication;

import app.task4.DispatchLambda;

public final class UserProfileEditionActivity extends BindingActivity {
    public final String logTag = "UserProfileEditionActivity";
    /**
     * Set to true by sendEmailVerifyCode as soon as a request is built, before any reply arrives;
     * no shown code resets it.
     */
    public boolean codeSent;
    public Uri avatarUri;
    /**
     * Defaults to MALE only until onCreate replaces it with the gender stored in UserManager's
     * base profile.
     */
    public Gender gender = Gender.MALE;
    public final ReentrantLock lock = new ReentrantLock();

    public static final int NO_REQUEST = 0;
    public static final int classInitMarker = 0;

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order; the
     * labelled block lets any missing view jump straight to the error path. Views that are only
     * checked for presence are not kept, the rest go into ProfileBinding, and the content view is
     * set before the binding is returned.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_user_profile_edition, null, false);
        // Updated before every lookup, so after a break it still holds the ID of the first view
        // that was not found, which then names it in the exception.
        int id;
        missingId:
        {
            id = R.id.cl_bind_email;
            ConstraintLayout clBindEmail = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clBindEmail == null) break missingId;
            id = R.id.cl_bind_phone;
            ConstraintLayout clBindPhone = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clBindPhone == null) break missingId;
            id = R.id.cl_change_pass;
            ConstraintLayout clChangePass = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clChangePass == null) break missingId;
            id = R.id.cl_email;
            ConstraintLayout clEmail = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clEmail == null) break missingId;
            id = R.id.cl_gender;
            ConstraintLayout clGender = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clGender == null) break missingId;
            id = R.id.cl_login_type;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cl_nickname;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cl_phone;
            ConstraintLayout clPhone = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPhone == null) break missingId;
            id = R.id.cl_user_id;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.edit_nickname;
            EditText editNickname = (EditText) ViewBindings.findChildViewById(view, id);
            if (editNickname == null) break missingId;
            id = R.id.fl_avatar;
            FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flAvatar == null) break missingId;
            id = R.id.img_avatar;
            CertifiableProfileView imgAvatar = (CertifiableProfileView) ViewBindings.findChildViewById(view, id);
            if (imgAvatar == null) break missingId;
            id = R.id.label_bind_email;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_bind_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_change_pass;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_email;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_gender;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_login_type;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_nickname;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_user_id;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar_common;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_bind;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_bind_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_cancel;
            TextView txtCancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCancel == null) break missingId;
            id = R.id.txt_email;
            TextView txtEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtEmail == null) break missingId;
            id = R.id.txt_email_hint;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_gender;
            TextView txtGender = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtGender == null) break missingId;
            id = R.id.txt_login_type;
            TextView txtLoginType = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtLoginType == null) break missingId;
            id = R.id.txt_phone;
            TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtPhone == null) break missingId;
            id = R.id.txt_phone_country_code;
            TextView txtPhoneCountryCode = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtPhoneCountryCode == null) break missingId;
            id = R.id.txt_phone_hint;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_save;
            TextView txtSave = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtSave == null) break missingId;
            id = R.id.txt_toolbar_title;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_user_id;
            TextView txtUserId = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtUserId == null) break missingId;
            // The layout root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            ProfileBinding profileBinding = new ProfileBinding(root, clBindEmail, clBindPhone, clChangePass, clEmail,
                    clGender, clPhone, editNickname, flAvatar, imgAvatar, txtCancel, txtEmail, txtGender,
                    txtLoginType, txtPhone, txtPhoneCountryCode, txtSave, txtUserId);
            setContentView(root);
            return profileBinding;
        }
        // Reached only through a break; for example, if txt_email is absent the message ends with
        // that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides every view in the first list and resets every text view in the second to the default
     * typeface; the two lists are independent, and empty lists do nothing.
     */
    public static void hideViewsAndResetTypeface(List<? extends View> views, List<? extends TextView> textViews) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
        for (TextView textView : textViews) {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Throws if the binding is still null, so it is usable only once the binding exists; the cast
     * assumes it was produced by createBinding.
     */
    public final ProfileBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (ProfileBinding) viewBinding;
    }

    /**
     * Creates a fresh temp file named crop*.jpg in the cache directory as the crop output,
     * registers a one-off launcher and starts it with the source image URI.
     */
    public final void startAvatarCrop(Uri uri) {
        try {
            Uri outputUri = Uri.fromFile(File.createTempFile("crop", ".jpg", getCacheDir()));
            // A random UUID gives each registration its own key, so repeated crops do not reuse an
            // earlier registration.
            String requestKey = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(requestKey, "toString(...)");
            CropIntentFactory cropIntentFactory = new CropIntentFactory(this, outputUri, 1);
            // Both the intent factory and the callback are built with the same output URI, so they
            // refer to one file.
            CallbackDispatcher callback = new CallbackDispatcher(28, this, outputUri);

            resultRegistry.register(requestKey, cropIntentFactory, callback)
                       .launch(uri);
        } catch (Throwable th) {
            // createTempFile can throw IOException; rethrowing through sneakyThrow lets it escape
            // this method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Shows the email-input dialog for the given scene unless one tagged InputEmailDialog is
     * already attached, so repeated taps do not stack dialogs; results go to a DialogResultHandler
     * built with this activity and the scene.
     */
    public final void showInputEmailDialog(EmailCodeScene scene) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        DialogResultHandler dialogResultHandler = new DialogResultHandler(4, this, scene);
        if (supportFragmentManager.findFragmentByTag("InputEmailDialog") != null) {
            return;
        }
        InputEmailFragment inputEmailFragment = new InputEmailFragment();
        // Adapts the Kotlin callback: each result is passed on to the handler and Unit is returned
        // as the function type requires.
        inputEmailFragment.viewModel = result -> {
            dialogResultHandler.invoke(result);
            return kotlin.Unit.INSTANCE;
        };
        inputEmailFragment.mode = scene;
        inputEmailFragment.show(supportFragmentManager, "InputEmailDialog");
    }

    /**
     * Shows a loading dialog, builds a SendEmailVerifyCodeRequest with the user context, a native
     * signature, the address and the scene, and calls the user service through a blocking stub.
     */
    public final void sendEmailVerifyCode(EmailCodeScene scene, String email, Action onDone) {
        DialogHelper.showLoadingDialog(this, "");
        MessageLiteBuilder newBuilder = SendEmailVerifyCodeRequest.newBuilder();
        UserManager userManager = UserManager.INSTANCE;
        UserContext buildUserContext = UserManager.buildUserContext();
        // Each assign writes straight into the builder's instance, so ensureMutable precedes every
        // one of them.
        newBuilder.ensureMutable();
        SendEmailVerifyCodeRequest.assignContext((SendEmailVerifyCodeRequest) newBuilder.instance, buildUserContext);
        String signature = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        SendEmailVerifyCodeRequest.assignSign((SendEmailVerifyCodeRequest) newBuilder.instance, signature);
        newBuilder.ensureMutable();
        SendEmailVerifyCodeRequest.assignEmail((SendEmailVerifyCodeRequest) newBuilder.instance, email);
        newBuilder.ensureMutable();
        SendEmailVerifyCodeRequest.assignEmailVerifyCodeType((SendEmailVerifyCodeRequest) newBuilder.instance, scene);
        // Set before the call is even subscribed, so the flag records that a send was attempted,
        // not that it succeeded.
        codeSent = true;
        FileUploadClient emptyFetcher = FileUploadClient.emptyFetcher;
        SendEmailVerifyCodeRequest request = (SendEmailVerifyCodeRequest) newBuilder.build();
        Observable callObservable = MmkvHolder.call(emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()),
                new RpcInvoker(request, 5));
        ExecutorService service = BackgroundExecutors.executor;
        // The blocking gRPC call runs on the io scheduler while results and errors are delivered
        // on the main thread, where the handlers can touch views.
        Observable scheduled = callObservable.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
        // The lifecycle scope is built for the ON_DESTROY event and its payload is handed to the
        // wrapper together with the stream.
        LifecycleScopeHolder lifecycleScope = LifecycleScopes.activityLifecycleFlow(this, this, Lifecycle.Event.ON_DESTROY);
        // Successful replies go to EmailResponseHandler with the address and onDone; failures go
        // to a ProfileEditResultHandler through a separate consumer.
        EmailResponseHandler responseHandler = new EmailResponseHandler(this, email, onDone, 0);
        ActionConsumer onNext = new ActionConsumer(responseHandler, 15);
        ProfileEditResultHandler errorHandler = new ProfileEditResultHandler(this, 5);
        ActionConsumer onError = new ActionConsumer(errorHandler, 16);
        new ObservableWrapper(0, scheduled, (Consumer2) lifecycleScope.payload).subscribe(onNext, onError);
    }

    /**
     * Shows the verification-code dialog for the given scene and address, unless one tagged
     * InputVerifyDialog is already attached.
     */
    public final void showInputVerifyDialog(EmailCodeScene scene, String email) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        DispatchLambda dispatchLambda = new DispatchLambda(8, this, scene);
        VerifyCodeSubmitAction verifyCodeSubmitAction = new VerifyCodeSubmitAction(scene, this, 1);
        // Throws before any dialog work if email is null.
        Intrinsics.checkNotNullParameter(email, "email");
        if (supportFragmentManager.findFragmentByTag("InputVerifyDialog") != null) {
            return;
        }
        SignupVerifyCodeFragment signupVerifyCodeFragment = new SignupVerifyCodeFragment();
        // The dialog receives the submit action, scene, address and dispatch callback as fields
        // before show is called, so they are in place when it is displayed.
        signupVerifyCodeFragment.consumer = verifyCodeSubmitAction;
        signupVerifyCodeFragment.mode = scene;
        signupVerifyCodeFragment.email = email;
        signupVerifyCodeFragment.viewModel = dispatchLambda;
        signupVerifyCodeFragment.show(supportFragmentManager, "InputVerifyDialog");
    }

    /**
     * Recomputes account-row visibility from UserManager's extended user data. Each branch sets
     * the visibility of the same panels, so the result depends only on the current data, not on
     * earlier calls.
     */
    public final void refreshAccountViews() {
        UserManager userManager = UserManager.INSTANCE;
        // All three must hold: a non-empty email, a verified email and password login enabled; for
        // example, a verified email with password login off takes the else branch.
        if (!TextUtils.isEmpty(UserManager.getUserExt().getEmail()) && UserManager.getUserExt().getEmailVerified() && UserManager.getUserExt().getIsEnablePasswordLogin()) {
            getBinding().panelFour.setVisibility(View.VISIBLE);
            TextView textView = getBinding().detailOne;
            String email = UserManager.getUserExt().getEmail();
            // Falls back to an empty string so setText never receives null.
            if (email == null) {
                email = "";
            }
            textView.setText(email);
            getBinding().panelOne.setVisibility(View.GONE);
            getBinding().panelThree.setVisibility(View.VISIBLE);
        } else {
            getBinding().panelFour.setVisibility(View.GONE);
            getBinding().panelOne.setVisibility(View.VISIBLE);
            getBinding().panelThree.setVisibility(View.GONE);
        }
        BaseApplication baseApplication = BaseApplication.currentApp;
        // Throws if BaseApplication.currentApp has not been set.
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        // With a verified phone, the local number is shown with its country code when both exist;
        // a missing country code hides detailFive, and a missing local number shows the generic
        // verified label instead. Each case returns early so the unverified path below is skipped.
        if (UserManager.getUserExt().getPhoneVerified()) {
            getBinding().panelSix.setVisibility(View.VISIBLE);
            getBinding().panelTwo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(UserManager.getUserExt().getPhoneLocalNumber())) {
                if (!TextUtils.isEmpty(UserManager.getUserExt().getPhoneCountryCode())) {
                    TextView textView2 = getBinding().detailFive;
                    textView2.setText(UserManager.getUserExt().getPhoneCountryCode());
                    getBinding().detailFive.setVisibility(View.VISIBLE);
                } else {
                    getBinding().detailFive.setVisibility(View.GONE);
                }
                TextView textView3 = getBinding().detailFour;
                textView3.setText(UserManager.getUserExt().getPhoneLocalNumber());
                return;
            }
            getBinding().detailFive.setVisibility(View.GONE);
            getBinding().detailFour.setText(getString(R.string.label_phone_verified));
            return;
        }
        getBinding().panelSix.setVisibility(View.GONE);
        getBinding().panelTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the screen from UserManager's base profile, wires a UserProfileClickListener to each
     * clickable view with its own integer, refreshes the account rows once and then subscribes to
     * user-state changes.
     */
    @Override 
    public final void onCreate(Bundle bundle) {
        // Runs before any getBinding call below, which throws if the binding is still null.
        super.onCreate(bundle);
        UserManager userManager = UserManager.INSTANCE;
        Gender gender = UserManager.getUserBase().getGender();
        Intrinsics.checkNotNullExpressionValue(gender, "getGender(...)");
        this.gender = gender;
        String name = UserManager.getUserBase().getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The numeric uid is shown as its decimal string.
        getBinding().detailSeven.setText(String.valueOf(UserManager.getUserBase().getUid()));
        getBinding().input.setText(UserManager.getUserBase().getName());
        MmkvHolder.loadImage(getBinding().profileView, this, UserManager.getUserBase().getPicture(), Integer.valueOf(R.drawable.ic_avatar_default), Integer.valueOf(R.drawable.ic_avatar_default));
        getBinding().frame.setOnClickListener(new UserProfileClickListener(this, 0));
        TextView textView = getBinding().detailTwo;
        Gender userGender = UserManager.getUserBase().getGender();
        // ProfileSwitchMaps maps enum ordinals to the case numbers below
        int genderCase = userGender == null ? -1 : ProfileSwitchMaps.GENDER[userGender.ordinal()];
        // For example, a gender whose map entry is 2 shows label_female; a null gender gives -1
        // and falls through to label_unknown, as does any value outside 1 to 3.
        textView.setText(genderCase == 1 ? R.string.label_male :
                         genderCase == 2 ? R.string.label_female :
                         genderCase == 3 ? R.string.label_private : R.string.label_unknown);
        TextView textView2 = getBinding().detailThree;
        LoginType originType = UserManager.getUserBase().getOriginType();
        int loginTypeLabel = R.string.label_unknown;
        // Same scheme for the login type: null gives -1, and any case other than 1 to 6 keeps the
        // label_unknown default set above.
        switch (originType != null ? ProfileSwitchMaps.LOGIN_TYPE[originType.ordinal()] : -1) {
            case 1:
                loginTypeLabel = R.string.label_login_type_google;
                break;
            case 2:
                loginTypeLabel = R.string.label_login_type_facebook;
                break;
            case 3:
                loginTypeLabel = R.string.label_email;
                break;
            case 4:
                loginTypeLabel = R.string.label_login_type_phone;
                break;
            case 5:
                loginTypeLabel = R.string.label_login_type_wechat;
                break;
            case 6:
                loginTypeLabel = R.string.label_login_type_qq;
                break;
            default:
                break;
        }
        textView2.setText(loginTypeLabel);
        getBinding().panelFive.setOnClickListener(new UserProfileClickListener(this, 3));
        getBinding().input.setOnFocusChangeListener(new KeyboardHideFocusListener());
        getBinding().nameText.setOnClickListener(new UserProfileClickListener(this, 4));
        getBinding().detailSix.setOnClickListener(new UserProfileClickListener(this, 5));
        getBinding().panelFour.setOnClickListener(new UserProfileClickListener(this, 6));
        getBinding().panelOne.setOnClickListener(new UserProfileClickListener(this, 7));
        getBinding().panelThree.setOnClickListener(new UserProfileClickListener(this, 8));
        getBinding().panelSix.setOnClickListener(new UserProfileClickListener(this, 1));
        getBinding().panelTwo.setOnClickListener(new UserProfileClickListener(this, 2));
        // Called once directly so the rows reflect current data before the state stream below
        // first emits.
        refreshAccountViews();
        // combineLatest emits only after all four sources have emitted at least once, then again
        // whenever any of them changes, each time with the latest value from each.
        Observable stateObservable = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState,
                UserManager.userExtState, UserManager.loginTypeState, (vip, loggedIn, ext, loginType) -> {
                    new CalendarItemStyle(14).handleResult(vip, loggedIn, ext, loginType);
                    return kotlin.Unit.INSTANCE;
                });
        // As in sendEmailVerifyCode, the subscription is given the ON_DESTROY lifecycle scope's
        // payload; each combined emission goes to a ProfileEditResultHandler.
        LifecycleScopeHolder lifecycleScope = LifecycleScopes.activityLifecycleFlow(this, this, Lifecycle.Event.ON_DESTROY);
        ProfileEditResultHandler resultHandler = new ProfileEditResultHandler(this, 1);
        ActionConsumer onNext = new ActionConsumer(resultHandler, 14);
        new ObservableWrapper(0, stateObservable, (Consumer2) lifecycleScope.payload).subscribe(onNext);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
