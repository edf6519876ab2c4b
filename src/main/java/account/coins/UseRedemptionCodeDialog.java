/*
 * Shows a centered dialog where the user enters a redemption code. onCreateView inflates the
 * layout, checks its required child views in a fixed order and stores them in a PanelBinding.
 * onViewCreated then reads that binding to set focus, hide one section and attach click and text
 * listeners, so it relies on onCreateView having succeeded first. onCreateDialog supplies the
 * styled Dialog and centers its window.
 */
package account.coins;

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

import app.adapter.DialogDismissListener;
import base.BaseDialog;
import app.ui.binding.PanelBinding;
import functions.ResultCallback;
import androidx.viewbinding.ViewBindings;
import app.overlay.InputWatcher;

public final class UseRedemptionCodeDialog extends BaseDialog {
    public ResultCallback callback;
    /**
     * Null until onCreateView builds it; onViewCreated dereferences it without a check.
     */
    public PanelBinding binding;
    public String lastCode;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater parameter is ignored; the layout is inflated from requireContext(), which
        // throws if the dialog is not attached.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_use_redemption_code, container, false);
        // Id of the first required child that could not be found.
        int missingId = R.id.activationButton;
        TextView activationButton = (TextView) ViewBindings.findChildViewById(view, R.id.activationButton);
        if (activationButton != null) {
            // Each check first sets missingId to the view it is about to look up, so a null result
            // drops straight to the throw with that id. For example, a layout without cancelButton
            // passes the first check, sets missingId to R.id.cancelButton, gets null and reports
            // that name.
            missingId = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (cancelButton != null) {
                missingId = R.id.code;
                TextView code = (TextView) ViewBindings.findChildViewById(view, R.id.code);
                if (code != null) {
                    missingId = R.id.codeInput;
                    EditText codeInput = (EditText) ViewBindings.findChildViewById(view, R.id.codeInput);
                    if (codeInput != null) {
                        missingId = R.id.divider;
                        // divider, icon and txt_title must exist but are only checked, not kept in
                        // the binding.
                        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                            missingId = R.id.icon;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
                                missingId = R.id.redemptionPeriod;
                                TextView redemptionPeriod = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.redemptionPeriod);
                                if (redemptionPeriod != null) {
                                    missingId = R.id.redemptionPeriodWrap;
                                    LinearLayout redemptionPeriodWrap = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.redemptionPeriodWrap);
                                    if (redemptionPeriodWrap != null) {
                                        missingId = R.id.result;
                                        LinearLayout result = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.result);
                                        if (result != null) {
                                            missingId = R.id.state;
                                            TextView state = (TextView) ViewBindings.findChildViewById(view, R.id.state);
                                            if (state != null) {
                                                missingId = R.id.txt_title;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_title) != null) {
                                                    missingId = R.id.type;
                                                    TextView type = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.type);
                                                    if (type != null) {
                                                        missingId = R.id.typeWrap;
                                                        LinearLayout typeWrap = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.typeWrap);
                                                        if (typeWrap != null) {
                                                            missingId = R.id.verifyButton;
                                                            TextView verifyButton = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.verifyButton);
                                                            if (verifyButton != null) {
                                                                // The layout root must be a LinearLayout, or this
                                                                // cast throws ClassCastException.
                                                                LinearLayout root = (LinearLayout) view;
                                                                // The argument order must match PanelBinding's
                                                                // constructor, because several slots share the
                                                                // TextView or LinearLayout type and a swap would
                                                                // still compile.
                                                                binding = new PanelBinding(root,
                                                                        activationButton, cancelButton, code, codeInput,
                                                                        redemptionPeriod, redemptionPeriodWrap,
                                                                        result, state, type, typeWrap, verifyButton);
                                                                return root;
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
        // getResourceName returns the full package:type/entry name, so the exception message
        // identifies the missing view exactly.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        ((EditText) binding.secondSlot).requestFocus();
        ((LinearLayout) binding.firstSlot).setOnClickListener(new DialogDismissListener(23));
        ((EditText) binding.secondSlot).addTextChangedListener(new InputWatcher(this, 2));
        ((TextView) binding.eleventhSlot).setOnClickListener(new RedemptionClickListener(this, 0));
        ((LinearLayout) binding.fourthSlot).setVisibility(8);
        ((TextView) binding.sixthSlot).setOnClickListener(new RedemptionClickListener(this, 1));
        ((TextView) binding.fifthSlot).setOnClickListener(new RedemptionClickListener(this, 2));
        ((LinearLayout) binding.firstSlot).setOnClickListener(new RedemptionClickListener(this, 3));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.A11yPermissionDialog);
        Window it = dialog.getWindow();
        if (it != null) {
            // Gravity 17 is Gravity.CENTER, so the window sits in the middle of the screen;
            // getWindow can return null, hence the guard.
            it.setGravity(17);
        }
        return dialog;
    }
}
