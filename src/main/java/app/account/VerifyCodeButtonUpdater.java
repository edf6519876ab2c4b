/*
 * Redraws the verify-code button of a BindPhoneDialogFragment through the fragment's binding.
 * Depending on kind, it either restores the button or shows the countdown. It changes views, so it
 * must run on the main thread.
 */
package app.account;

import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.raltatia.TapActionSettings;

public final class VerifyCodeButtonUpdater implements Runnable {

    // 0: countdown finished, otherwise: countdown tick
    public final int kind;

    public final BindPhoneDialogFragment dialog;

    public VerifyCodeButtonUpdater(BindPhoneDialogFragment fragment, int i) {
        kind = i;
        dialog = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Re-enables the button and restores its default label.
                BindPhoneDialogFragment fragment = dialog;
                TapActionSettings binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TextView) binding.items).setEnabled(true);
                TapActionSettings binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TextView) binding1.items).setText(R.string.title_sms_verify_code);
                return;
            }
            default: {
                // Disables the button and formats countdownSeconds as read at run time. With
                // countdownSeconds at 42, the label shows the countdown string filled with 42.
                BindPhoneDialogFragment fragment = dialog;
                TapActionSettings binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TextView) binding.items).setEnabled(false);
                TapActionSettings binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TextView) binding1.items).setText(fragment.getString(R.string.label_verify_code_countdown, Integer.valueOf(fragment.countdownSeconds)));
                return;
            }
        }
    }
}
