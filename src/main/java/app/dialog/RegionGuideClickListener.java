/*
 * Click handler for the three controls of RegionSwitchGuideDialog, and every control dismisses the
 * dialog. Index 0, the do-not-remind checkbox, stores the current time in MMKV and calls nothing
 * back. Index 1 reports true and any other index false to the dialog's onResult callback, when one
 * is set.
 */
package app.dialog;

import android.view.View;

import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;

import kotlin.jvm.internal.Intrinsics;

import app.update.VersionRegionCallback;

public final class RegionGuideClickListener implements View.OnClickListener {

    public final int index;
    public final RegionSwitchGuideDialog owner;

    public RegionGuideClickListener(RegionSwitchGuideDialog regionSwitchGuideDialog, int i) {
        this.index = i;
        this.owner = regionSwitchGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.dismiss();
                // Ticking the checkbox closes the dialog at once, and onResult is not called on
                // this path, so the caller gets no answer.
                long currentTimeMillis = System.currentTimeMillis();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // The value stored is a wall-clock time in milliseconds, not a boolean.
                    mmkv.putLong("ip_region_pop_guide_not_remind", currentTimeMillis);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
            case 1:
                RegionSwitchGuideDialog regionSwitchGuideDialog = this.owner;
                regionSwitchGuideDialog.dismiss();
                VersionRegionCallback versionRegionCallback = regionSwitchGuideDialog.onResult;
                if (versionRegionCallback != null) {
                    // Boolean.TRUE for the primary button; with no callback set the choice is
                    // lost.
                    versionRegionCallback.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                RegionSwitchGuideDialog regionSwitchGuideDialog2 = this.owner;
                regionSwitchGuideDialog2.dismiss();
                VersionRegionCallback versionRegionCallback2 = regionSwitchGuideDialog2.onResult;
                if (versionRegionCallback2 != null) {
                    versionRegionCallback2.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
