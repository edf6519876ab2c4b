/*
 * Inflates the login layout and binds its views by id, failing fast if any is missing.
 * onViewCreated then wires the code button to PhoneLoginClickListener type 0 and the submit button
 * to type 1. The public fields are state shared with those listeners and with
 * VerifyCodeCountdownTask. phoneNumber is written by the code button and read on submit, and
 * countdownSeconds labels the code button.
 */
package app.login;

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

import java.util.Timer;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.binding.PhoneLoginBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 手机号验证码登录弹窗
 */
public final class PhoneLoginDialog extends AppCompatDialogFragment {

  /**
   * Assigned in onCreateView. The listeners and the countdown task dereference it, so they may
   * only run after the view has been created.
   */
  public PhoneLoginBinding binding;

  /**
   * @apiNote 参见 PhoneLoginClickListener
   */
  public String phoneNumber;
  /**
   * Gate for submission: PhoneLoginClickListener refuses to send the login request while this is
   * false.
   */
  public boolean verifyCodeSent;
  /**
   * Read by VerifyCodeCountdownTask and shown on the code button as "<n> 秒".
   */
  public int countdownSeconds;
  public Timer countdownTimer;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_phone_login, container, false);

    int id = R.id.getVerifyCodeButton;

    View view;
    view = ViewBindings.findChildViewById(rootView, R.id.getVerifyCodeButton);
    // A missing view throws with the id's resource name, so a layout mismatch fails at inflation
    // instead of later as a bare null dereference.
    if (view == null) throw missingView(rootView, id);

    TextView getVerifyCodeButton = (TextView) view;

    id = R.id.phoneNumber;

    view = ViewBindings.findChildViewById(rootView, R.id.phoneNumber);
    if (view == null) throw missingView(rootView, id);

    EditText phoneNumber = (EditText) view;

    id = R.id.signinWrap;

    view = ViewBindings.findChildViewById(rootView, R.id.signinWrap);
    if (view == null) throw missingView(rootView, id);

    LinearLayout signinWrap = (LinearLayout) view;

    id = R.id.submitButton;

    view = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    if (view == null) throw missingView(rootView, id);

    TextView submitButton = (TextView) view;

    id = R.id.txt_title;

    view = ViewBindings.findChildViewById(rootView, R.id.txt_title);
    if (view == null) throw missingView(rootView, id);

    TextView title = (TextView) view;

    id = R.id.verifyCode;

    view = ViewBindings.findChildViewById(rootView, R.id.verifyCode);
    if (view == null) throw missingView(rootView, id);

    EditText verifyCode = (EditText) view;

    // The root must be a LinearLayout because it is both the binding root and the returned view.
    // signinWrap and title are only checked for presence and are not kept in the binding.
    LinearLayout rootLayoutView = (LinearLayout) rootView;

    PhoneLoginBinding mBinding = new PhoneLoginBinding(rootLayoutView, getVerifyCodeButton, phoneNumber, submitButton, verifyCode, 9);

    this.binding = mBinding;

    return rootLayoutView;

  }

  // 布局中缺少必需的控件时抛出的异常
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // point at the exact view.
    String resourceName = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    TextView textView = (TextView) binding.verifyCodeButton;

    // Listeners are attached here, after onCreateView has assigned binding, because they read
    // binding's fields.
    View.OnClickListener clickListener = new PhoneLoginClickListener(this, 0);

    textView.setOnClickListener(clickListener);

    TextView textView2 = (TextView) binding.submitButton;

    View.OnClickListener clickListener2 = new PhoneLoginClickListener(this, 1);

    textView2.setOnClickListener(clickListener2);

  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {

    Context context = requireContext();

    Dialog dialog = new Dialog(context, R.style.A11yPermissionDialog);

    // getWindow can return null, hence the check before setting the gravity.
    Window window = dialog.getWindow();

    if (window != null) {
      window.setGravity(17);
    }

    return dialog;
  }

}
