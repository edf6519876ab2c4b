/*
 * Dialog shown after an e-mail verification code is sent: it names the address that got the code,
 * shows or hides the password views depending on the scene, starts a one-second CountdownTask
 * timer and attaches three ActionClickListener instances. onCreateView checks the layout's
 * required views and stores them in mBinding, which onViewCreated then reads throughout, so a
 * missing binding there throws through Intrinsics. email and mode are read in onViewCreated and
 * must therefore be set before the view is created.
 */
package app.login.email;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.Timer;

import base.BaseDialog;
import builders.EmailCodeScene;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback2;
import functions.TriConsumer;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressBinding;

public final class SignupVerifyCodeFragment extends BaseDialog {

    /**
     * Filled in onCreateView from the fifteen looked-up IDs, ten of which are kept; null here
     * means onCreateView has not run or failed.
     */
    public ProgressBinding mBinding;

    /**
     * Used twice in onViewCreated: as the format argument of the success title and as the text of
     * secondaryView.
     */
    public String email;

    /**
     * Replaced with a new Timer every time onViewCreated runs; its task fires once per second.
     */
    public Timer timer;

    public ResultCallback2 viewModel;

    public TriConsumer consumer;

    /**
     * Read once in onViewCreated; null keeps the password views visible.
     */
    public EmailCodeScene mode;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressBinding progressBinding = this.mBinding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The address is passed as the format argument of the email_signup_send_success string.
        progressBinding.titleView.setText(getString(R.string.email_signup_send_success, this.email));
        // SignupSceneSwitch maps only ordinal 4 to 1, so only the scene with that ordinal takes
        // the hiding branch; a null mode and every other scene show the views.
        EmailCodeScene emailCodeScene = this.mode;
        // The password fields are hidden for one scene only.
        if (emailCodeScene == null || SignupSceneSwitch.SCENE_ORDINALS[emailCodeScene.ordinal()] != 1) {
            ProgressBinding progressBinding2 = this.mBinding;
            if (progressBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // 0 is View.VISIBLE; both branches switch the same four views.
            progressBinding2.valueView.setVisibility(0);
            ProgressBinding progressBinding3 = this.mBinding;
            if (progressBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((EditText) progressBinding3.bodyView).setVisibility(0);
            ProgressBinding progressBinding4 = this.mBinding;
            if (progressBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            progressBinding4.subtitleView.setVisibility(0);
            ProgressBinding progressBinding5 = this.mBinding;
            if (progressBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((EditText) progressBinding5.captionView).setVisibility(0);
        } else {
            ProgressBinding progressBinding6 = this.mBinding;
            if (progressBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // 4 is View.INVISIBLE, which hides the views but keeps their space, so the layout does
            // not shift between scenes.
            progressBinding6.valueView.setVisibility(4);
            ProgressBinding progressBinding7 = this.mBinding;
            if (progressBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((EditText) progressBinding7.bodyView).setVisibility(4);
            ProgressBinding progressBinding8 = this.mBinding;
            if (progressBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            progressBinding8.subtitleView.setVisibility(4);
            ProgressBinding progressBinding9 = this.mBinding;
            if (progressBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((EditText) progressBinding9.captionView).setVisibility(4);
        }
        // The first tick comes 1000 ms after scheduling and later ticks every 1000 ms, with a
        // fixed delay measured from each run.
        this.timer = new Timer();
        this.timer.schedule(new CountdownTask(this, 0), 1000L, 1000L);
        // Each ActionClickListener gets this fragment and its own type: 0 for actionView, 1 for
        // hintView and 2 for rootLayout.
        ProgressBinding progressBinding10 = this.mBinding;
        if (progressBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((Button) progressBinding10.actionView).setOnClickListener(new ActionClickListener(this, 0));
        ProgressBinding progressBinding11 = this.mBinding;
        if (progressBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((EditText) progressBinding11.secondaryView).setText(this.email);
        // secondaryView shows the address while dividerView receives the initial focus.
        ProgressBinding progressBinding12 = this.mBinding;
        if (progressBinding12 != null) {
            ((EditText) progressBinding12.dividerView).requestFocus();
            ProgressBinding progressBinding13 = this.mBinding;
            if (progressBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            progressBinding13.hintView.setOnClickListener(new ActionClickListener(this, 1));
            ProgressBinding progressBinding14 = this.mBinding;
            if (progressBinding14 != null) {
                progressBinding14.rootLayout.setOnClickListener(new ActionClickListener(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Same centered setup as the e-mail input dialog but with the A11yPermissionDialog style;
        // gravity 17 is Gravity.CENTER, applied only when a window exists.
        Dialog dialog = new Dialog(requireActivity(), R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated through requireContext()'s inflater with attachToRoot false; the root is
        // returned for the caller to attach.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_signup_input_verify_code, container, false);
        // i is updated before each lookup, so the exception at the end names the first missing ID.
        int i = R.id.divider;
        // divider, emailIcon, emailWrap, txt_title and verifyTitle are only checked for presence;
        // the other ten views go into the binding.
        if (ViewBindings.findChildViewById(inflate, i) != null) {
            i = R.id.email;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = R.id.emailIcon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.emailWrap;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.introduce;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.password;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, i);
                            if (editText2 != null) {
                                i = R.id.password2;
                                EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, i);
                                if (editText3 != null) {
                                    i = R.id.password2Title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.passwordTitle;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = R.id.resendButton;
                                            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                                            if (button != null) {
                                                i = R.id.submitButton;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    i = R.id.time;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView5 != null) {
                                                        i = R.id.txt_title;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.verifyCode;
                                                            EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, i);
                                                            if (editText4 != null) {
                                                                i = R.id.verifyTitle;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    // The root is cast to LinearLayout, and the ten
                                                                    // found views are passed in the order
                                                                    // ProgressBinding's constructor takes them.
                                                                    this.mBinding = new ProgressBinding((LinearLayout) inflate, editText, textView, editText2, editText3, textView2, textView3, button, textView4, textView5, editText4);
                                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                                    return linearLayout;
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
        // Any missing ID aborts view creation here, so mBinding stays unset and a later
        // onViewCreated would throw on its first read.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
