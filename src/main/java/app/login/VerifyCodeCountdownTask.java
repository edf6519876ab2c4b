/*
 * Updates PhoneLoginDialog's code button. Type 0 re-enables it with the verify-code label. Any
 * other type disables it and shows dialog.countdownSeconds, so 42 becomes "42 秒". It touches
 * views, so it must run on the main thread.
 */
package app.login;

import android.widget.TextView;

import com.ixbebex.i18n.R;

/**
 * 验证码倒计时任务
 */
public final class VerifyCodeCountdownTask implements Runnable {
  public final PhoneLoginDialog dialog;
  public final int type;

  public VerifyCodeCountdownTask(PhoneLoginDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    switch(type) {
      case 0:
        ((TextView) dialog.binding.verifyCodeButton).setEnabled(true);
        ((TextView) dialog.binding.verifyCodeButton).setText(R.string.title_sms_verify_code);
        return;

      default:
        ((TextView) dialog.binding.verifyCodeButton).setEnabled(false);
        ((TextView) dialog.binding.verifyCodeButton).setText(dialog.countdownSeconds + " 秒");
        return;

    }
  }
}
