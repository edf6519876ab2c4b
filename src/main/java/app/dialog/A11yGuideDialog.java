/*
 * Dialog that shows accessibility setup guide images and swaps them for Chinese drawables when the
 * default locale's language is "zh". It sizes its window to 90% of the screen in both directions.
 * It can be cancelled, and however it is dismissed it reports the confirmed flag to the optional
 * dismiss callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialog;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.task3.TaskContinuation;

import app.translate.LocalesManager;

public final class A11yGuideDialog extends BaseDialog {
    /**
     * Passed to onDismissCallback on dismissal; stays false, for example on a cancel, unless
     * something sets it before the dialog closes.
     */
    public boolean confirmed;
    public TaskContinuation onDismissCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_a11y_guide, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDialogStyle(R.style.WideDialog);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resetting here means each new view starts unconfirmed, even if this dialog instance is
        // shown again.
        this.confirmed = false;
        Locale locale = LocalesManager.defaultLocale;
        // Throws if the locale manager has no default locale yet.
        Intrinsics.checkNotNull(locale);
        if (Intrinsics.areEqual(locale.getLanguage(), "zh")) {
            ((ImageView) view.findViewById(R.id.accessibility_guide_1)).setImageResource(R.drawable.accessibility_guide_zh_1);
            ((ImageView) view.findViewById(R.id.accessibility_guide_2)).setImageResource(R.drawable.accessibility_guide_zh_2);
            ((ImageView) view.findViewById(R.id.accessibility_guide_3)).setImageResource(R.drawable.accessibility_guide_zh_3);
        }
        ((TextView) view.findViewById(R.id.btn_primary)).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 12));
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Multiplies as float, then truncates: a 1080 by 2400 screen gives a 972 by 2160
                // pixel window.
                window.setLayout((int) (displayMetrics.widthPixels * 0.9f), (int) (displayMetrics.heightPixels * 0.9f));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Cancellable, so back presses close it and the callback then receives false unless
        // confirmed was set.
        setCancelable(true);
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs after the base dismissal; when no callback is set, the result is dropped.
        TaskContinuation taskContinuation = this.onDismissCallback;
        if (taskContinuation != null) {
            taskContinuation.invoke(Boolean.valueOf(this.confirmed));
        }
    }
}
