/*
 * Reacts to the export dialog's switches. Id 0 stores the checked state as useCompareTemplate and
 * any other id stores it as showWatermark. Each branch then calls updateResultImage with the view
 * given at construction. The flag is set before the update, so the redraw reads the new value.
 */
package app.calsato;

import android.view.View;
import android.widget.CompoundButton;

import runtime.Checks;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 toggles the compare template, anything else the watermark
    public final int id;
    public final CalsaToExportDialog dialog;
    public final View view;

    public ToggleCheckedListener(CalsaToExportDialog calsaToExportDialog, View view, int i) {
        this.id = i;
        this.dialog = calsaToExportDialog;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.id;
        View view = this.view;
        switch (i) {
            case 0:
                // buttonView must be non-null even though only the checked state z is used.
                Checks.checkNotNullParameter(compoundButton, "buttonView");
                CalsaToExportDialog calsaToExportDialog = this.dialog;
                calsaToExportDialog.useCompareTemplate = z;
                calsaToExportDialog.updateResultImage(view);
                return;
            default:
                Checks.checkNotNullParameter(compoundButton, "buttonView");
                CalsaToExportDialog calsaToExportDialog2 = this.dialog;
                calsaToExportDialog2.showWatermark = z;
                calsaToExportDialog2.updateResultImage(view);
                return;
        }
    }
}
