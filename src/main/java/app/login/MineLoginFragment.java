/*
 * Drives a login screen: it inflates and wires the login layout, sends a third-party login
 * request, and sends an EmptySignRequest once the user has accepted the privacy terms.
 * onCreateView checks each required child view, stores them in a ScreenBinding, and attaches click
 * listeners and tappable text. onStart then refreshes the usage counter, calls loadEmptySign again
 * and subscribes to four UserManager state streams. Network calls go through MmkvHolder.callRpc on
 * the IO scheduler and deliver results on the main thread to LoginResultCallback variants wrapped
 * in CallbackAdapter, with AutoDispose ending each subscription at ON_STOP or ON_DESTROY. The
 * shared binding field exists only between onCreateView and onDestroyView, so loadEmptySign and
 * updateTransTimesCount must run while the view is alive.
 */
package app.login;

import android.content.Context;
import builders.MessageLiteBuilder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.ThirdLoginRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;

import account.coins.AccountBaseFragment;
import api.grpc.dispatch.DeviceHistoryCall;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.activity.ActivityStack;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.capture.permission.BaseMainActivity;
import app.capture.permission.CallbackAdapter;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.dialog.DialogHelper;
import app.locale.AppUtils;
import app.session.ThirdPartyPlatform;
import user.UserManager;
import app.translate.CommonManager;
import app.ui.binding.ScreenBinding;
import builders.UserServiceGrpc;
import builders.UserTier;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mlkit.core.NoOpCallback;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import androidx.viewbinding.ViewBindings;

/**
 * A fragment built on AccountBaseFragment. Its static thirdLogin takes the fragment as a
 * parameter, so code holding only a reference to the fragment can start a login against it.
 */
public final class MineLoginFragment extends AccountBaseFragment {
    /**
     * Logging tag used by thirdLogin for its debug and warning lines.
     */
    public final String tag = "MineLoginFragment";
    public boolean pendingLogin;

    public boolean viewReady;
    /**
     * Assigned in onCreateView and cleared in onDestroyView. updateTransTimesCount and
     * loadEmptySign dereference it without a null check, so they need a live view.
     */
    public ScreenBinding binding;

    /**
     * Validates the fragment's state, shows a loading dialog, builds a ThirdLoginRequest from the
     * user context, the provider's idToken, a native sign and the platform's loginType, and then
     * sends it. The reply reaches the fragment through the CallbackAdapter handlers subscribed
     * below.
     */
    public static final void thirdLogin(MineLoginFragment fragment, ThirdPartyPlatform thirdPartyPlatform, String idToken) {
        Logger.debug(fragment.tag, "thirdLogin begin, IdTokenType:" + thirdPartyPlatform);
        // A fragment that is detached, being removed or not added has no usable lifecycle for the
        // subscription or the dialog. The request is therefore dropped and only a failure toast is
        // shown, and with no context even the toast is skipped.
        if (fragment.isDetached() || fragment.isRemoving() || !fragment.isAdded()) {
            Logger.warning(fragment.tag, "thirdLogin fragment isDetached or isRemoving");
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            Toast toast = new Toast(context);
            ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message))
                    .setText(R.string.title_login_failure);
            CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
            return;
        }
        // Shown only after the guard passes, so a dropped request never opens a dialog.
        DialogHelper.showFragmentLoadingDialog(fragment);
        MessageLiteBuilder newBuilder = ThirdLoginRequest.newBuilder();
        UserContext buildUserContext = UserManager.INSTANCE.buildUserContext();
        // ensureMutable precedes each assign, so every field is written into a mutable builder
        // instance rather than one that may already be shared by a built message.
        newBuilder.ensureMutable();
        ThirdLoginRequest.assignContext((ThirdLoginRequest) newBuilder.instance, buildUserContext);
        newBuilder.ensureMutable();
        ThirdLoginRequest.assignIdToken((ThirdLoginRequest) newBuilder.instance, idToken);
        // The sign comes from native code, with AppUtils.overlayFlagSupported as its input.
        // loadEmptySign makes the same call.
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        ThirdLoginRequest.assignSign((ThirdLoginRequest) newBuilder.instance, sign);
        // The request carries the platform's loginType as a number alongside the token.
        int idTokenType = thirdPartyPlatform.loginType;
        newBuilder.ensureMutable();
        ThirdLoginRequest.assignIdTokenType((ThirdLoginRequest) newBuilder.instance, idTokenType);
        FileUploadClient fetcher = FileUploadClient.emptyFetcher;
        ThirdLoginRequest request = (ThirdLoginRequest) newBuilder.build();
        // The built request is wrapped in RpcInvoker and run against a blocking UserService stub
        // on the channel from MmkvHolder. callRpc turns that call into an Observable.
        Observable baseObservable = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 13));
        ExecutorService executor = BackgroundExecutors.executorService;
        // The blocking call is moved to the IO scheduler and its results are observed on the main
        // thread, so the handlers may touch views.
        Observable baseObservable2 = baseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Scoped to ON_DESTROY rather than ON_STOP, so a login still in flight survives the
        // fragment going to the background and is disposed only when the fragment is destroyed.
        AutoDisposeConverter fragmentLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getLifecycle(), Lifecycle.Event.ON_DESTROY));
        LoginResultCallback loginResultCallback = new LoginResultCallback(fragment, 2);
        CallbackAdapter callbackAdapter = new CallbackAdapter(loginResultCallback, 11);
        LoginResultCallback loginResultCallback2 = new LoginResultCallback(fragment, 3);
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(loginResultCallback2, 12);
        // This adapter wraps the fragment directly. The subscribe call below passes the three
        // adapters as the next, error and completion handlers, in that order.
        CallbackAdapter callbackAdapter3 = new CallbackAdapter(fragment, 13);
        // Three handlers: two built from LoginResultCallback and one bound to the fragment itself.
        try {
            ((ObservableSubscribeProxy) baseObservable2.as(fragmentLifecycleFlow)).subscribe(callbackAdapter, callbackAdapter2, callbackAdapter3);
            return;
        } catch (NullPointerException e) {
            // A NullPointerException from subscribe passes through unchanged.
            throw e;
        } catch (Throwable th) {
            // For any other throwable, throwIfFatal rethrows fatal JVM errors at once. The rest
            // are reported to the global RxJava error hook and then rethrown as the cause of a new
            // NullPointerException, so a non-fatal failure reaches the caller as that unchecked
            // type.
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /**
     * Inflates the layout without attaching it to the container, verifies each required child,
     * builds the binding and wires every control, then returns the inflated root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_mine_login, container, false);
        // i2 always holds the ID of the lookup in progress, so the exception at the end names the
        // first missing view. For example, if btnQQLogin is absent, i2 equals R.id.btnQQLogin when
        // the chain falls through, and the message ends with that resource name.
        int i2 = R.id.actions;
        // actions, appTitle, introWrap, loginWrap and sp are only checked for presence and are
        // never passed to ScreenBinding.
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.actions) != null) {
            i2 = R.id.appIntro;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appIntro);
            if (textView != null) {
                i2 = R.id.appTitle;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.appTitle) != null) {
                    i2 = R.id.btnEmailLogin;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnEmailLogin);
                    if (frameLayout != null) {
                        i2 = R.id.btnPhoneLogin;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnPhoneLogin);
                        if (frameLayout2 != null) {
                            i2 = R.id.btnQQLogin;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnQQLogin);
                            if (frameLayout3 != null) {
                                i2 = R.id.btnWechatLogin;
                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnWechatLogin);
                                if (frameLayout4 != null) {
                                    i2 = R.id.coverImage;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.coverImage);
                                    if (imageView != null) {
                                        i2 = R.id.earnedAdTips;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.earnedAdTips);
                                        if (linearLayout2 != null) {
                                            i2 = R.id.introWrap;
                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.introWrap) != null) {
                                                i2 = R.id.labelEmailLastLogin;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelEmailLastLogin);
                                                if (textView3 != null) {
                                                    i2 = R.id.labelPhoneLastLogin;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelPhoneLastLogin);
                                                    if (textView4 != null) {
                                                        i2 = R.id.labelQQLastLogin;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelQQLastLogin);
                                                        if (textView5 != null) {
                                                            i2 = R.id.labelWechatLastLogin;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelWechatLastLogin);
                                                            if (textView6 != null) {
                                                                i2 = R.id.loginWrap;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.loginWrap) != null) {
                                                                    i2 = R.id.settings;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.settings);
                                                                    if (imageView2 != null) {
                                                                        i2 = R.id.sp;
                                                                        if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.sp) != null) {
                                                                            i2 = R.id.todayRemaining;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.todayRemaining);
                                                                            if (textView7 != null) {
                                                                                i2 = R.id.todayRemainingWrap;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.todayRemainingWrap);
                                                                                if (linearLayout5 != null) {
                                                                                    i2 = R.id.txtPrivacy;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPrivacy);
                                                                                    if (textView8 != null) {
                                                                                        i2 = R.id.upgradeProAccount;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.upgradeProAccount);
                                                                                        if (textView9 != null) {
                                                                                            i2 = R.id.useRedemptionCode;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.useRedemptionCode);
                                                                                            if (textView10 != null) {
                                                                                                // Reached only when every checked view exists. The
                                                                                                // root is cast to FrameLayout, so the layout's root
                                                                                                // must be one.
                                                                                                this.binding = new ScreenBinding((FrameLayout) inflate, textView, frameLayout, frameLayout2, frameLayout3, frameLayout4, imageView, linearLayout2, textView3, textView4, textView5, textView6, imageView2, textView7, linearLayout5, textView8, textView9, textView10);
                                                                                                TextView titleView = this.binding.titleView;
                                                                                                // The intro text comes from CommonManager.
                                                                                                // requireContext throws rather than returning null,
                                                                                                // so a context is present here.
                                                                                                titleView.setText(CommonManager.getLoginIntro(requireContext()));
                                                                                                ((ImageView) this.binding.imageView).setOnClickListener(new LoginViewClickListener(this, 0));
                                                                                                // LinkMovementMethod routes taps on this TextView to
                                                                                                // the clickable spans in its text. The span set
                                                                                                // below covers the whole label.
                                                                                                TextView textView11 = (TextView) this.binding.extraView;
                                                                                                textView11.setMovementMethod(new LinkMovementMethod());
                                                                                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                                                                                SpannableString spannableString = new SpannableString(getString(R.string.label_use_redemption_code));
                                                                                                // The span runs from 0 to the label's length,
                                                                                                // covering all of it. With INCLUSIVE_EXCLUSIVE, text
                                                                                                // inserted at the start would join the span and text
                                                                                                // appended at the end would not.
                                                                                                spannableString.setSpan(new AgreementLinkSpan(this, 3), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                                spannableStringBuilder.append(spannableString);
                                                                                                textView11.setText(spannableStringBuilder);
                                                                                                // Same pattern as the label above, using span
                                                                                                // variant 2 instead of 3.
                                                                                                TextView textView12 = (TextView) this.binding.arrowView;
                                                                                                textView12.setMovementMethod(new LinkMovementMethod());
                                                                                                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                                                                                SpannableString spannableString2 = new SpannableString(getString(R.string.label_upgrade_pro_account));
                                                                                                spannableString2.setSpan(new AgreementLinkSpan(this, 2), 0, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                                spannableStringBuilder2.append(spannableString2);
                                                                                                textView12.setText(spannableStringBuilder2);
                                                                                                ((FrameLayout) this.binding.overlayView).setOnClickListener(new LoginViewClickListener(this, 1));
                                                                                                ((FrameLayout) this.binding.badgeView).setOnClickListener(new LoginViewClickListener(this, 2));
                                                                                                ((FrameLayout) this.binding.footerView).setOnClickListener(new LoginViewClickListener(this, 3));
                                                                                                ((FrameLayout) this.binding.containerGroup).setOnClickListener(new LoginViewClickListener(this, 4));
                                                                                                // Called here once the binding exists, because it
                                                                                                // first hides four binding views and would fail on a
                                                                                                // null binding. onStart calls it again.
                                                                                                loadEmptySign();
                                                                                                ((TextView) this.binding.flagView).setOnClickListener(new LoginViewClickListener(this, 5));
                                                                                                ((TextView) this.binding.flagView).setMovementMethod(new LinkMovementMethod());
                                                                                                // The privacy line is built as part 1, then part 2
                                                                                                // padded with spaces and linked with span variant 0,
                                                                                                // then part 3, then part 4 padded and linked with
                                                                                                // variant 1. The padding sits inside the spans, so
                                                                                                // the spaces around each linked phrase are part of
                                                                                                // its link.
                                                                                                TextView textView13 = (TextView) this.binding.flagView;
                                                                                                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                                                                                                spannableStringBuilder3.append(getString(R.string.title_privacy_policy_agree_1));
                                                                                                SpannableString spannableString3 = new SpannableString(" " + getString(R.string.title_privacy_policy_agree_2) + " ");
                                                                                                spannableString3.setSpan(new AgreementLinkSpan(this, 0), 0, spannableString3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                                spannableStringBuilder3.append(spannableString3);
                                                                                                spannableStringBuilder3.append(getString(R.string.title_privacy_policy_agree_3));
                                                                                                SpannableString spannableString4 = new SpannableString(" " + getString(R.string.title_privacy_policy_agree_4) + " ");
                                                                                                spannableString4.setSpan(new AgreementLinkSpan(this, 1), 0, spannableString4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                                spannableStringBuilder3.append(spannableString4);
                                                                                                textView13.setText(spannableStringBuilder3);
                                                                                                // Icon visibility depends on
                                                                                                // CommonManager.orientation. Value 2 hides the icon.
                                                                                                // Value 1 hides it only when windowSize.y is at most
                                                                                                // 1280, so a height of 1280 hides it and 1281 keeps
                                                                                                // it. Any other value leaves it visible.
                                                                                                int orientation = CommonManager.orientation;
                                                                                                if (orientation != 1) {
                                                                                                    if (orientation == 2) {
                                                                                                        this.binding.iconView.setVisibility(View.GONE);
                                                                                                    }
                                                                                                } else if (CommonManager.windowSize.y <= 1280) {
                                                                                                    this.binding.iconView.setVisibility(View.GONE);
                                                                                                }
                                                                                                // rootLayout starts out hidden each time the view is
                                                                                                // created.
                                                                                                this.binding.rootLayout.setVisibility(View.GONE);
                                                                                                return inflate;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the ID held in i2
        // into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears binding after the superclass call, so the destroyed view hierarchy is no longer
     * referenced. From this point, updateTransTimesCount and loadEmptySign would dereference null
     * until onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewReady = true;
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets viewReady, refreshes the counter, requests the sign state, then observes the user
        // state until ON_STOP.
        this.viewReady = true;
        updateTransTimesCount();
        loadEmptySign();
        // combineLatest emits only after each of the four streams has produced a value, and then
        // again on any change. The combiner discards the values and returns Unit, so the handler
        // receives only a signal.
        Observable observable = Observable.combineLatest(UserManager.vipLevelState, UserManager.userBaseState, UserManager.userExtState, UserManager.loginTypeState, (vip, base, ext, loginType) -> kotlin.Unit.INSTANCE);
        // Scoped to ON_STOP, so the previous subscription is already disposed when onStart
        // subscribes again. Subscriptions do not pile up across start and stop cycles.
        AutoDisposeConverter fragmentLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_STOP));
        // Variant 4 of LoginResultCallback handles these signals, and only a next handler is
        // passed.
        LoginResultCallback loginResultCallback = new LoginResultCallback(this, 4);
        CallbackAdapter callbackAdapter = new CallbackAdapter(loginResultCallback, 14);
        ((ObservableSubscribeProxy) observable.as(fragmentLifecycleFlow)).subscribe(callbackAdapter);
    }

    /**
     * Shows the counter group for any tier other than UserTier.PRO, including a null tier, and
     * hides it for PRO. The shown text comes from loginTypeState: null becomes 0, -1 shows the
     * title_trans_times_count_pro string, and any other number appears as is. For example, 5 shows
     * "5" and null shows "0".
     */
    public final void updateTransTimesCount() {
        if (UserManager.vipLevelState.getValue() != UserTier.PRO) {
            this.binding.toolbarGroup.setVisibility(View.VISIBLE);
            TextView detailView = (TextView) this.binding.detailView;
            int intValue = 0;
            // loginTypeState is read here as an Integer count, not as a login type.
            Integer transTimes = (Integer) UserManager.loginTypeState.getValue();
            if (transTimes != null) {
                intValue = transTimes;
            }
            // -1 is the only value replaced by text; 0 and negative values other than -1 are
            // printed as numbers.
            String string = intValue != -1 ? String.valueOf(intValue) : getString(R.string.title_trans_times_count_pro);
            detailView.setText(new SpannableString(string));
            return;
        }
        this.binding.toolbarGroup.setVisibility(View.GONE);
    }

    /**
     * Runs action only when the stored main_privacy_accept flag is true, and a missing key counts
     * as false. Otherwise the action is dropped and a long toast is shown. If BaseMainActivity is
     * found on the stack, finishActivitiesAbove is called for its class and setupContent is run on
     * it.
     */
    public final void requirePrivacyAccept(Action action) {
        MMKV mmkv = MmkvHolder.mMMKV;
        if (!mmkv.getBoolean("main_privacy_accept", false)) {
            Context context = requireContext();
            Toast toast = new Toast(context);
            ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message))
                    .setText(R.string.title_rejection_privacy_guide);
            CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
            BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.instance.findActivity(BaseMainActivity.class);
            // The activity is used only if it was found and is neither destroyed nor finishing, so
            // setupContent never runs on a dying activity.
            if (baseMainActivity != null && !baseMainActivity.isDestroyed() && !baseMainActivity.isFinishing()) {
                ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
                baseMainActivity.setupContent();
            }
            return;
        }
        action.invoke();
    }

    /**
     * Hides four binding views before the privacy check, so they stay hidden when the request is
     * skipped. When privacy is accepted, it sends an EmptySignRequest carrying the user context
     * and a native sign.
     */
    public final void loadEmptySign() {
        ((TextView) this.binding.progressView).setVisibility(View.GONE);
        ((TextView) this.binding.labelView).setVisibility(View.GONE);
        ((TextView) this.binding.indicatorView).setVisibility(View.GONE);
        ((TextView) this.binding.counterView).setVisibility(View.GONE);
        MMKV mmkv = MmkvHolder.mMMKV;
        // The same key and default as requirePrivacyAccept, but here a refusal returns silently
        // with no toast or navigation.
        if (!mmkv.getBoolean("main_privacy_accept", false)) {
            return;
        }
        // Built the same way as in thirdLogin: ensureMutable before each setter, the context from
        // UserManager and the sign from NativeLib.
        MessageLiteBuilder newBuilder = EmptySignRequest.newBuilder();
        UserContext buildUserContext = UserManager.INSTANCE.buildUserContext();
        newBuilder.ensureMutable();
        EmptySignRequest.setRequestContext((EmptySignRequest) newBuilder.instance, buildUserContext);
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        EmptySignRequest.setRequestSign((EmptySignRequest) newBuilder.instance, sign);
        FileUploadClient fetcher = FileUploadClient.emptyFetcher;
        EmptySignRequest request = (EmptySignRequest) newBuilder.build();
        // DeviceHistoryCall wraps this request for callRpc. As in thirdLogin, the blocking stub
        // runs on IO and results arrive on the main thread.
        Observable baseObservable = MmkvHolder.callRpc(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new DeviceHistoryCall(request, 0));
        ExecutorService executor = BackgroundExecutors.executorService;
        Observable baseObservable2 = baseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Unlike thirdLogin, this request is scoped to ON_STOP, and onStart issues it again each
        // time the fragment starts.
        AutoDisposeConverter fragmentLifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_STOP));
        LoginResultCallback loginResultCallback = new LoginResultCallback(this, 0);
        CallbackAdapter callbackAdapter = new CallbackAdapter(loginResultCallback, 9);
        LoginResultCallback loginResultCallback2 = new LoginResultCallback(this, 1);
        // Only next and error handlers are passed, so completion is not handled.
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(loginResultCallback2, 10);
        // The subscription lasts until ON_STOP. The two handlers are built from
        // LoginResultCallback variants 0 and 1.
        ((ObservableSubscribeProxy) baseObservable2.as(fragmentLifecycleFlow)).subscribe(callbackAdapter, callbackAdapter2);
    }
}
