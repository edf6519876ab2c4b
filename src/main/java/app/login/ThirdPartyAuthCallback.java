/*
 * Receives the outcome of third-party authorization for MineLoginFragment. A completed
 * authorization passes its result string to MineLoginFragment.thirdLogin with
 * ThirdPartyPlatform.QQ or WECHAT. Cancellation and errors are logged under the fragment's tag and
 * reported in a centred toast. Each callback first checks that the fragment is still added and
 * neither detached nor being removed, and otherwise returns without further effect.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.session.ThirdPartyPlatform;

import com.ixbebex.i18n.R;

/**
 * QQ / 微信 授权回调, type 为 0 时是 QQ, 其余为微信
 */
public final class ThirdPartyAuthCallback {

  public final MineLoginFragment loginController;
  public final int type;

  public ThirdPartyAuthCallback(MineLoginFragment loginController, int type) {
    this.type = type;
    this.loginController = loginController;
  }

  public final void onComplete(String result) {
    switch(type) {
      case 0:
        // Only the QQ branch logs completion; the WeChat branch goes straight to the lifecycle
        // check.
        Logger.info(loginController.tag, "qq doAuth onComplete");
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        // The result string is passed on unchanged, with the fragment as thirdLogin's first
        // argument.
        MineLoginFragment.thirdLogin(loginController, ThirdPartyPlatform.QQ, result);

        return;

      default:
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        MineLoginFragment.thirdLogin(loginController, ThirdPartyPlatform.WECHAT, result);

        return;

    }
  }

  public final void onCancel() {
    switch(type) {
      case 0:
        // Logging comes before the lifecycle check, so a cancellation that arrives after the
        // fragment has left is still recorded but shows nothing.
        Logger.warn(loginController.tag, "qq doAuth cancelled");
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        Context parent = loginController.requireContext();

        // The platform's display name is looked up first and filled into login_third_cancal_tips.
        String message = loginController.getString(R.string.login_third_cancal_tips, loginController.getString(R.string.title_qq));

        Toast toast = new Toast(parent);
        View rootView = CommonUtils.inflateToastView(parent, R.layout.layout_toast, null, toast, R.id.txt_message);
        TextView textView = (TextView) rootView;
        textView.setText(message);

        CommonUtils.showToast(toast, 17, 0, 0, 0);

        return;

      default:
        Logger.warn(loginController.tag, "wechat doAuth cancelled");
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        Context parent2 = loginController.requireContext();

        // Same as the QQ branch, but with title_weixin as the platform name.
        String message2 = loginController.getString(R.string.login_third_cancal_tips, loginController.getString(R.string.title_weixin));

        Toast toast2 = new Toast(parent2);
        View rootView2 = CommonUtils.inflateToastView(parent2, R.layout.layout_toast, null, toast2, R.id.txt_message);
        TextView textView2 = (TextView) rootView2;
        textView2.setText(message2);

        CommonUtils.showToast(toast2, 17, 0, 0, 0);

    }
  }

  public final void onError(String errMsg) {
    switch(type) {
      case 0:
        // String.concat throws NullPointerException when errMsg is null, so this callback needs a
        // non-null message.
        Logger.warn(loginController.tag, "qq doAuth error: ".concat(errMsg));
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        Context parent = loginController.requireContext();

        // The raw errMsg from the SDK is shown to the user inside login_third_login_failure.
        String errorMsg = loginController.getString(R.string.login_third_login_failure, errMsg);

        Toast toast = new Toast(parent);
        View rootView = CommonUtils.inflateToastView(parent, R.layout.layout_toast, null, toast, R.id.txt_message);
        TextView textView = (TextView) rootView;
        textView.setText(errorMsg);

        CommonUtils.showToast(toast, 17, 0, 0, 0);

        return;

      default:
        Logger.warn(loginController.tag, "wechat doAuth error: ".concat(errMsg));
        if (loginController.isDetached() || loginController.isRemoving() || !loginController.isAdded()) {
          return;
        }
        Context parent2 = loginController.requireContext();

        // Same error text as the QQ branch; only the log line differs.
        String errorMsg2 = loginController.getString(R.string.login_third_login_failure, errMsg);

        Toast toast2 = new Toast(parent2);
        View rootView2 = CommonUtils.inflateToastView(parent2, R.layout.layout_toast, null, toast2, R.id.txt_message);
        TextView textView2 = (TextView) rootView2;
        textView2.setText(errorMsg2);

        CommonUtils.showToast(toast2, 17, 0, 0, 0);

    }
  }
}
