/*
 * Click handler for the image compare screen, whose behaviour is picked by an integer fixed at
 * construction. Action 0 closes the activity. Any other value opens the export dialog for the
 * activity's item, unless a dialog is already attached under the same tag.
 */
package app.calsato;

import android.os.Bundle;
import android.view.View;

import com.ixbebex.ui.camera_trans.CalsaToImageCompareActivity;

public final class CalsaToCompareClickListener implements View.OnClickListener {
    public final int action;
    public final CalsaToImageCompareActivity activity;

    public CalsaToCompareClickListener(CalsaToImageCompareActivity calsaToImageCompareActivity, int i) {
        this.action = i;
        this.activity = calsaToImageCompareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CalsaToImageCompareActivity calsaToImageCompareActivity = this.activity;
        switch (i) {
            case 0:
                int closeOffset = CalsaToImageCompareActivity.DEFAULT_OFFSET;
                calsaToImageCompareActivity.finish();
                break;
            default:
                int exportOffset = CalsaToImageCompareActivity.DEFAULT_OFFSET;
                // The id comes from the activity's lazy value. The cast through Number accepts any
                // boxed numeric type before it is widened to long.
                long itemId = ((Number) calsaToImageCompareActivity.itemIdLazy.getValue()).longValue();
                androidx.fragment.app.FragmentManager fragmentManager = calsaToImageCompareActivity.getSupportFragmentManager();
                // The tag lookup keeps repeated taps from stacking dialogs. If a matching fragment
                // already exists, the click does nothing.
                androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag("CalsaToExportDialog");
                CalsaToExportDialog existingDialog = existing instanceof CalsaToExportDialog ? (CalsaToExportDialog) existing : null;
                if (existingDialog == null) {
                    CalsaToExportDialog calsaToExportDialog = new CalsaToExportDialog();
                    calsaToExportDialog.setArguments(new Bundle());
                    // The id is set directly on the field, so the arguments Bundle stays empty.
                    // The dialog reads this field in onViewCreated to start observing the record.
                    calsaToExportDialog.photoId = Long.valueOf(itemId);
                    calsaToExportDialog.show(fragmentManager, "CalsaToExportDialog");
                    break;
                }
                break;
        }
    }
}
