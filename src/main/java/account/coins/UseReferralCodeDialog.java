/*
 * Shows a centered dialog for entering an eight-character referral code. onCreateView verifies the
 * layout's required child views in a fixed order and wraps them in a PlusOneMinusOneView binding.
 * onViewCreated fills in the reward tip from remote config and wires the cancel and submit
 * buttons, and onCreateDialog centers the window. The callback field is optional:
 * ReferralCodeSubmitListener and ReferralCodeResultHandler read it and skip it when it is null.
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
import app.capture.permission.BaseApplication;
import base.BaseDialog;
import app.translate.AppConfig;
import app.update.ReferralCallback;
import androidx.viewbinding.ViewBindings;
import widget.PlusOneMinusOneView;

public final class UseReferralCodeDialog extends BaseDialog {
    public ReferralCallback callback;
    /**
     * Null until onCreateView succeeds; the submit listener reads the typed code through it.
     */
    public PlusOneMinusOneView binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_use_referral_code, container, false);
        // Id of the first required child that could not be found.
        int missingId = R.id.activationButton;
        TextView activationButton = (TextView) ViewBindings.findChildViewById(view, R.id.activationButton);
        if (activationButton != null) {
            // As in the redemption dialog, missingId is updated before each lookup so the throw
            // below names the first absent view. For example, a missing referralCodeRewarded
            // leaves missingId at R.id.referralCodeRewarded.
            missingId = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (cancelButton != null) {
                missingId = R.id.codeInput;
                EditText codeInput = (EditText) ViewBindings.findChildViewById(view, R.id.codeInput);
                if (codeInput != null) {
                    missingId = R.id.divider;
                    if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                        missingId = R.id.icon;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
                            missingId = R.id.referralCodeRewarded;
                            TextView referralCodeRewarded = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.referralCodeRewarded);
                            if (referralCodeRewarded != null) {
                                missingId = R.id.result;
                                // result, divider, icon and txt_title are required but not stored
                                // in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.result) != null) {
                                    missingId = R.id.txt_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_title) != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new PlusOneMinusOneView(root, activationButton, cancelButton,
                                                codeInput, referralCodeRewarded, 13);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        BaseApplication app = BaseApplication.instance;
        // This is read from remote config each time the view is created. A value of 24, for
        // example, puts "24" into the tip text, and the same number goes to the submit listener as
        // its source.
        int rewardedHours = app.getRemoteConfig().getInt(AppConfig.referralCodeRewardedHours);
        ((TextView) binding.referralCodeRewarded).setText(getString(R.string.tips_referral_code_tips_1, String.valueOf(rewardedHours)));
        ((EditText) binding.codeInput).requestFocus();
        ((LinearLayout) binding.root).setOnClickListener(new DialogDismissListener(24));
        ((TextView) binding.cancelButton).setOnClickListener(new DismissClickListener(this, 0));
        ((TextView) binding.activationButton).setOnClickListener(new ReferralCodeSubmitListener(this, rewardedHours));
        ((LinearLayout) binding.root).setOnClickListener(new DismissClickListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.A11yPermissionDialog);
        Window it = dialog.getWindow();
        if (it != null) {
            // 17 is Gravity.CENTER; the window is null-checked before use.
            it.setGravity(17);
        }
        return dialog;
    }
}
