/*
 * Runs one login-screen action chosen by actionType, and every branch returns Unit. Type 2 opens
 * settings with no check. All other types first check the fragment's pendingLogin flag, which the
 * agreement radio button toggles; when it is false they only show a toast asking the user to
 * accept the privacy terms. Once the terms are accepted, 0 opens the phone login dialog, 3 opens
 * the email login dialog, 1 starts WeChat authorization, and any remaining type starts QQ login.
 * Both third-party paths hand their results to a ThirdPartyAuthCallback bound to the fragment.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.auth.AuthListener;
import app.auth.WxPayHelper;
import app.helper.CommonUtils;
import app.login.email.EmailLoginDialog;
import app.provider.OverlayTextUtil;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import global.AppGlobals;

import java.util.UUID;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.Action;

public final class LoginOptionAction implements Action {

    /**
     * Fragment the action works on; this code reads its pendingLogin flag, context, child fragment
     * manager and strings.
     */
    public final MineLoginFragment presenter;
    /**
     * Values come from LoginViewClickListener: 0 phone, 1 WeChat, 2 settings, 3 email, any other
     * QQ.
     */
    public final int actionType;

    public LoginOptionAction(MineLoginFragment authController, int actionType) {
        this.actionType = actionType;
        this.presenter = authController;
    }

    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        MineLoginFragment presenter = this.presenter;
        switch (actionType) {
            case 0:
                // A false pendingLogin means the privacy terms are not yet accepted, so the user
                // sees only a reminder and no login starts.
                if (!presenter.pendingLogin) {
                    Context requireContext = presenter.requireContext();
                    Toast toast = new Toast(requireContext);
                    View customToastView = CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message);
                    ((TextView) customToastView).setText(R.string.title_agree_privacy);
                    CommonUtils.showToast(toast, 17, 0, 0, 0);
                    return unit;
                }
                FragmentManager childFragmentManager = presenter.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The tag lookup stops a second phone dialog from opening while one is already
                // attached, for example after a quick double tap.
                if (childFragmentManager.findFragmentByTag("PhoneLoginDialog") == null) {
                    new PhoneLoginDialog().show(childFragmentManager, "PhoneLoginDialog");
                    return unit;
                }
                return unit;
            case 1:
                if (!presenter.pendingLogin) {
                    Context requireContext2 = presenter.requireContext();
                    Toast toast2 = new Toast(requireContext2);
                    View customToastView2 = CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast2, R.id.txt_message);
                    ((TextView) customToastView2).setText(R.string.title_agree_privacy);
                    CommonUtils.showToast(toast2, 17, 0, 0, 0);
                } else {
                    // Without the WeChat app installed, a toast names the missing client using the
                    // shared install-prompt format, and no request is sent.
                    if (!WxPayHelper.getApi().isWXAppInstalled()) {
                        Context requireContext3 = presenter.requireContext();
                        String string = presenter.getString(R.string.login_third_client_install, presenter.getString(R.string.title_weixin));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast toast3 = new Toast(requireContext3);
                        View customToastView3 = CommonUtils.inflateToastView(requireContext3, R.layout.layout_toast, null, toast3, R.id.txt_message);
                        ((TextView) customToastView3).setText(string);
                        CommonUtils.showToast(toast3, 17, 0, 0, 0);
                        return unit;
                    }
                    // Callback variant 1 is the one this code uses for WeChat; the QQ branch below
                    // uses variant 0.
                    ThirdPartyAuthCallback authTransaction = new ThirdPartyAuthCallback(presenter, 1);
                    // A fresh random state for each request keys the callback in
                    // WxPayHelper.authCallbacks, so a reply carrying that state can be matched
                    // back to this fragment.
                    String randomUUID = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = randomUUID;
                    // The callback is registered before sendReq, so it is already in the map
                    // however soon the reply arrives.
                    WxPayHelper.authCallbacks.put(randomUUID, authTransaction);
                    WxPayHelper.getApi().sendReq(req);
                }
                return unit;
            case 2:
                int i = SettingsActivity.defaultFlag;
                Context requireContext4 = presenter.requireContext();
                // Settings can be reached before the terms are accepted, because this branch skips
                // the pendingLogin check.
                Intent intent = new Intent(requireContext4, SettingsActivity.class);
                requireContext4.startActivity(intent);
                return unit;
            case 3:
                if (!presenter.pendingLogin) {
                    Context requireContext5 = presenter.requireContext();
                    Toast toast4 = new Toast(requireContext5);
                    View customToastView4 = CommonUtils.inflateToastView(requireContext5, R.layout.layout_toast, null, toast4, R.id.txt_message);
                    ((TextView) customToastView4).setText(R.string.title_agree_privacy);
                    CommonUtils.showToast(toast4, 17, 0, 0, 0);
                    return unit;
                }
                FragmentManager childFragmentManager2 = presenter.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                // Same duplicate-dialog guard as the phone branch, under its own tag.
                if (childFragmentManager2.findFragmentByTag("EmailLoginDialog") == null) {
                    new EmailLoginDialog().show(childFragmentManager2, "EmailLoginDialog");
                    return unit;
                }
                return unit;
            default:
                if (!presenter.pendingLogin) {
                    Context requireContext6 = presenter.requireContext();
                    Toast toast5 = new Toast(requireContext6);
                    View customToastView5 = CommonUtils.inflateToastView(requireContext6, R.layout.layout_toast, null, toast5, R.id.txt_message);
                    ((TextView) customToastView5).setText(R.string.title_agree_privacy);
                    CommonUtils.showToast(toast5, 17, 0, 0, 0);
                    return unit;
                }
                Context requireContext7 = presenter.requireContext();
                Tencent tencent = AppGlobals.tencent;
                // AppGlobals.tencent must be set before this runs; if it is null,
                // UninitializedPropertyAccessException is thrown naming it api.
                if (tencent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
                // As in the WeChat branch, a missing QQ app produces the install-prompt toast
                // instead of a login attempt.
                if (!tencent.isQQInstalled(requireContext7)) {
                    Context requireContext8 = presenter.requireContext();
                    String string2 = presenter.getString(R.string.login_third_client_install, presenter.getString(R.string.title_qq));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast toast6 = new Toast(requireContext8);
                    View customToastView6 = CommonUtils.inflateToastView(requireContext8, R.layout.layout_toast, null, toast6, R.id.txt_message);
                    ((TextView) customToastView6).setText(string2);
                    CommonUtils.showToast(toast6, 17, 0, 0, 0);
                    return unit;
                }
                FragmentActivity requireActivity = presenter.requireActivity();
                ThirdPartyAuthCallback authTransaction2 = new ThirdPartyAuthCallback(presenter, 0);
                // The listener wrapping callback variant 0 is also stored in the static
                // OverlayTextUtil.overlayConfig field, so a reference stays outside this call.
                AuthListener authListener = OverlayTextUtil.overlayConfig = new AuthListener(authTransaction2);
                Tencent tencent2 = AppGlobals.tencent;
                if (tencent2 != null) {
                    // Requests the get_user_info scope, with the fragment's activity as the host.
                    tencent2.login(requireActivity, "get_user_info", authListener);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("api");
                throw null;
        }
    }
}
