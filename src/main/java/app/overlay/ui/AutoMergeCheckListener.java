/*
 * Reacts to the auto-merge-multi-lines checkbox for one of two owners, chosen by kind. Kind 0
 * serves a GameTransModeSection running inside the floating-window service, and any other kind
 * serves a TransSettingDialog. Checking the box writes true to AppState.autoMergeEnabled at once
 * and logs the change. Unchecking it writes nothing here: it only opens a tip dialog and passes it
 * two actions, one that sets the box back to checked and an AutoMergeRunnable that carries the new
 * value.
 */
package app.overlay.ui;

import android.app.Service;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.activity.Logger;

import app.dialog.TransSettingDialog;
import app.dialog.ViewActionRunnable;
import app.translate.AppState;
import app.ui.settings.AutoMergeRunnable;
import app.ui.settings.DialogHelper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

public final class AutoMergeCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged: 0 for the game section, and any other value for the
     * dialog.
     */
    public final int kind;
    /**
     * Must match kind, either a GameTransModeSection or a TransSettingDialog; a mismatch throws
     * ClassCastException on the first toggle.
     */
    public final Object owner;
    /**
     * The checkbox being watched; kind 0 casts it to CheckBox so it can be checked again, and
     * other kinds hand it to ViewActionRunnable.
     */
    public final View view;
    public AutoMergeCheckListener(Object owner, View view, int kind) { this.kind = kind; this.owner = owner; this.view = view; }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (kind) {
            case 0:
                FloatingWindowService service = ((GameTransModeSection) owner).service;
                CheckBox checkBox = (CheckBox) view;
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                // Checking needs no confirmation. A later re-check by DelayedCheckRunnable also
                // lands in this branch and writes true again.
                if (z) {
                    AppState.autoMergeEnabled.setValue(z);
                    Logger.log("GameTransModeSettingSection", "set AutoMergeMultiLines:" + z);
                } else {
                    Service serviceContext = service.getService();
                    String string = service.getString(R.string.tip_disable_auto_merge_multi_lines);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The tip dialog uses the service's context because this section has no
                    // activity. The DelayedCheckRunnable with kind 0 sets the box checked again
                    // when it runs, and AutoMergeRunnable kind 1 carries z.
                    DialogHelper.showTipsDialog(serviceContext, string, new DelayedCheckRunnable(checkBox, 0), new AutoMergeRunnable(1, z));
                }
                return;
            default:
                TransSettingDialog dialog = (TransSettingDialog) owner;
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                if (z) {
                    AppState.autoMergeEnabled.setValue(z);
                    Logger.log("TSTD", "set AutoMergeMultiLines:" + z);
                } else {
                    // requireActivity throws IllegalStateException if the dialog is no longer
                    // attached to an activity.
                    FragmentActivity requireActivity = dialog.requireActivity();
                    String string2 = dialog.requireActivity().getString(R.string.tip_disable_auto_merge_multi_lines);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // This branch uses the app.dialog helper and not the settings one, with a
                    // ViewActionRunnable on the view and AutoMergeRunnable kind 2.
                    app.dialog.DialogHelper.INSTANCE.showNoticeDialog(requireActivity, string2, new ViewActionRunnable(view, 0), new AutoMergeRunnable(2, z));
                }
                return;
        }
    }
}
