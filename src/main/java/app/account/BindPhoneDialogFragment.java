/*
 * Builds a centered dialog for binding or changing a phone number. The dialog holds phone and
 * verification-code inputs, a verify-code button and a submit button. onCreate reads the mode flag
 * from the arguments. onCreateView inflates the layout and packs its required children into a
 * TapActionSettings binding. onViewCreated then uses that binding to set the title and submit
 * labels for the mode, and attaches PhoneBindingClickListener instances of kind 0 and 1.
 * VerifyCodeButtonUpdater reads the binding and countdownSeconds to redraw the verify-code button,
 * and onDestroyView cancels countdownTimer once the views go away.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.Timer;

import base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import functions.Action;
import app.raltatia.TapActionSettings;
import androidx.viewbinding.ViewBindings;

public final class BindPhoneDialogFragment extends BaseDialog {

    public String phone;

    public Action requestCallback;

    /**
     * Set from the arg_is_change argument in onCreate; onViewCreated reads it to pick the title
     * and the submit label, so it must be set before the view is built.
     */
    public boolean isChangeMode;

    public boolean countingDown;

    /**
     * Read by VerifyCodeButtonUpdater on each tick and formatted into the verify-code button's
     * countdown label.
     */
    public int countdownSeconds;

    /**
     * Cancelled and cleared in onDestroyView.
     */
    public Timer countdownTimer;

    /**
     * Null until onCreateView succeeds; every reader checks it first and throws an
     * uninitialized-property error naming mBinding if it is still null.
     */
    public TapActionSettings binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = requireContext();
        Dialog dialog = new Dialog(ctx, R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Skipped when getWindow returns null, which leaves the window's default placement.
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater lif = LayoutInflater.from(this.getContext());
        View innerView = lif.inflate(R.layout.dialog_change_bind_phone, container, false);
        View view = innerView;
        // i always holds the ID of the last child looked up, so a failed lookup falls through with
        // that ID. For example, a layout without phoneNumber leaves i at R.id.phoneNumber, and the
        // exception below names it.
        int i = R.id.content_wrap;
        // content_wrap must exist for the dialog to build, but it is not kept in the binding.
        LinearLayout llc = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (llc != null) {
            i = R.id.getVerifyCodeButton;
            TextView vcButton = (TextView) ViewBindings.findChildViewById(view, i);
            if (vcButton != null) {
                i = R.id.phoneNumber;
                EditText phEdit = (EditText) ViewBindings.findChildViewById(view, i);
                if (phEdit != null) {
                    i = R.id.submitButton;
                    TextView sub = (TextView) ViewBindings.findChildViewById(view, i);
                    if (sub != null) {
                        i = R.id.txt_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                        if (title != null) {
                            i = R.id.verifyCode;
                            EditText verCodeEdit = (EditText) ViewBindings.findChildViewById(view, i);
                            if (verCodeEdit != null) {
                                // The inflated root must be a LinearLayout, otherwise this cast
                                // throws ClassCastException.
                                LinearLayout root = (LinearLayout) innerView;
                                // Positions matter: items is the verify-code button, auxiliary
                                // the submit button, and handler the title, as used by the
                                // updater and onViewCreated.
                                this.binding = new TapActionSettings(root, vcButton, phEdit, sub, title, verCodeEdit, 5);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the
        // numeric ID into a readable resource name for the message.
        String errorMessage = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(errorMessage));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing arguments bundle and a missing key both yield false, so the dialog defaults to
        // bind mode.
        isChangeMode = args != null ? args.getBoolean("arg_is_change", false) : false;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onCreateView must have set binding before this runs, otherwise the first access throws.
        // Only the title text differs between the two modes here.
        if (isChangeMode) {
            TapActionSettings binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding.handler).setText(R.string.title_change_bind_phone);
        } else {
            TapActionSettings binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding.handler).setText(R.string.title_bind_phone);
        }
        // Listener kind 0 goes on the verify-code button and kind 1 on the submit button; both
        // hold a reference to this fragment.
        TapActionSettings binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) binding.items).setOnClickListener(new PhoneBindingClickListener(this, 0));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) binding.auxiliary).setOnClickListener(new PhoneBindingClickListener(this, 1));

        // Change mode returns right after setting its label, so the bind-mode label below is
        // applied only in bind mode.
        if (isChangeMode) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding.auxiliary).setText(R.string.title_submit_change_phone);
            return;
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) binding.auxiliary).setText(R.string.title_submit_bind_phone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling discards any tasks still scheduled on the timer, so none of them fire against
        // views that are gone. Clearing the field drops the reference.
        Timer t = this.countdownTimer;
        if (t != null) {
            t.cancel();
        }
        this.countdownTimer = null;
    }
}
