/*
 * Shows an e-mail entry dialog whose title depends on the EmailCodeScene held in mode.
 * onCreateView inflates the layout, checks that every required child view exists and stores the
 * found views in mBinding. onViewCreated then reads mBinding to set the title, pre-fill the
 * address for one scene, focus the input and attach the submit click listener, so onCreateView
 * must have run first or the first mBinding read throws. onCreateDialog supplies the centered
 * dialog window that hosts this view.
 */
package app.login.email;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.databinding.FragmentInputEmailBinding;
import androidx.viewbinding.ViewBindings;
import user.UserManager;
import base.BaseDialog;
import builders.EmailCodeScene;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback;

public final class InputEmailFragment extends BaseDialog {

    /**
     * Assigned only in onCreateView; each read in onViewCreated throws an
     * UninitializedPropertyAccessException through Intrinsics when it is still null.
     */
    public FragmentInputEmailBinding mBinding;

    /**
     * Read once in onViewCreated to choose the title; a null mode maps to -1 and takes the
     * generic-title branch.
     */
    public EmailCodeScene mode;

    public ResultCallback viewModel;

    @Override
    public final void onViewCreated(View view) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        EmailCodeScene emailCodeScene = this.mode;
        if (emailCodeScene == null) {
            i = -1;
        } else {
            // The scene's ordinal is looked up in InputEmailSceneSwitch: 1 selects the
            // reset-password title, 2 the bind title with the current address filled in, 3 the
            // new-email title, and any other value, including -1 for a null mode, the generic
            // label_input_email title.
            i = InputEmailSceneSwitch.SCENE_ORDINALS[emailCodeScene.ordinal()];
        }
        // The title depends on the scene; the bind scene also pre-fills the current e-mail.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    FragmentInputEmailBinding coinHelpLlmBinding = this.mBinding;
                    if (coinHelpLlmBinding != null) {
                        ((TextView) coinHelpLlmBinding.titleView).setText(getString(R.string.label_input_email));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    FragmentInputEmailBinding coinHelpLlmBinding2 = this.mBinding;
                    if (coinHelpLlmBinding2 != null) {
                        ((TextView) coinHelpLlmBinding2.titleView).setText(getString(R.string.label_input_new_email));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else {
                FragmentInputEmailBinding coinHelpLlmBinding3 = this.mBinding;
                if (coinHelpLlmBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TextView) coinHelpLlmBinding3.titleView).setText(getString(R.string.label_input_bind_email));
                FragmentInputEmailBinding coinHelpLlmBinding4 = this.mBinding;
                if (coinHelpLlmBinding4 != null) {
                    TextView textView = (EditText) coinHelpLlmBinding4.inputView;
                    UserManager userManager = UserManager.INSTANCE;
                    // The current address comes from UserManager's user extension; a null address
                    // is replaced by an empty string before it is set, so the field starts empty.
                    String email = UserManager.getUserExt().getEmail();
                    if (email == null) {
                        email = "";
                    }
                    textView.setText(email);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        } else {
            FragmentInputEmailBinding coinHelpLlmBinding5 = this.mBinding;
            if (coinHelpLlmBinding5 != null) {
                ((TextView) coinHelpLlmBinding5.titleView).setText(getString(R.string.email_resetpass_input_email_title));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        FragmentInputEmailBinding coinHelpLlmBinding6 = this.mBinding;
        // Focus and the click listener are set after the scene branch, so they apply to every
        // scene.
        if (coinHelpLlmBinding6 != null) {
            ((EditText) coinHelpLlmBinding6.inputView).requestFocus();
            FragmentInputEmailBinding coinHelpLlmBinding7 = this.mBinding;
            if (coinHelpLlmBinding7 != null) {
                ((TextView) coinHelpLlmBinding7.actionView)
                        .setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 19));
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
        // The dialog uses the AppDialog style; getWindow can return null, hence the check before
        // setting gravity 17, which is Gravity.CENTER.
        Dialog dialog = new Dialog(requireActivity(), R.style.AppDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses an inflater from requireContext() rather than the passed one, with attachToRoot
        // false so the returned root is attached by the caller.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_input_email, container, false);
        // i always holds the ID currently being checked, so when a lookup fails the exception
        // below names exactly that view.
        int i = R.id.divider;
        // The divider and icon are only checked for presence; they are not kept in the binding.
        if (ViewBindings.findChildViewById(inflate, i) != null) {
            i = R.id.email;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = R.id.icon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.submitButton;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.txt_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            // The inflated root must be a LinearLayout for this cast to succeed.
                            this.mBinding = new FragmentInputEmailBinding((LinearLayout) inflate, editText, textView, textView2, 14);
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached when any one of the five required IDs is absent, so mBinding stays unset and
        // view creation stops here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
