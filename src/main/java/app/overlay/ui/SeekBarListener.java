/*
 * Reacts to seek bar moves for three settings, picked by the int given at construction, and keeps
 * the matching label in step: a screenshot reduction ratio, a mini window collapse time, or a
 * photo download size. The target object is cast to the screen that owns the bar, so it must be of
 * the type the action expects. Only progress changes do anything; the tracking callbacks leave
 * everything unchanged.
 */
package app.overlay.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import app.calsato.CalsaToExportDialog;
import kotlin.jvm.internal.Intrinsics;
import app.translate.AppState;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final View view;

    public final Object target;

    private final void ignoreReductionTrackingStop(SeekBar seekBar) {}

    private final void ignoreCollapseTimeTrackingStart(SeekBar seekBar) {}

    private final void ignoreCollapseTimeTrackingStop(SeekBar seekBar) {}

    private final void ignoreImageSizeTrackingStart(SeekBar seekBar) {}

    private final void ignoreImageSizeTrackingStop(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.action) {
            case 0:
                // The raw progress is stored as the ratio in tenths, and the label is refreshed
                // without moving the bar again.
                AppState.localAccurateReductionRatio.set(i);
                ScreenshotSettingSection.updateReductionRatio(((ScreenshotSettingSection) this.target).service, this.view, i, false);
                break;
            case 1:
                // each step is five units of collapse time
                int i2 = (int) ((i + 1) * 5.0d);
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // Saving comes before the label update, so an uninitialised MmkvHolder throws
                    // with the label left unchanged.
                    mmkv.putInt("mini_window_collapse_time", i2);
                    FloatingWindowSettingSection.bindCollapseTime(((FloatingWindowSettingSection) this.target).service, this.view, i2, false);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
            default:
                CalsaToExportDialog calsaToExportDialog = (CalsaToExportDialog) this.target;
                // Progress 0 gives size 1 and progress 4 gives 5; max keeps the size at least 1
                // even for a negative progress.
                calsaToExportDialog.sizeScale = Integer.max(1, i + 1);
                ((TextView) this.view.findViewById(R.id.imageSizeLabel)).setText(calsaToExportDialog.requireContext().getString(R.string.label_photo_download_size, String.valueOf(calsaToExportDialog.sizeScale)));
                break;
        }
    }

    private final void ignoreReductionTrackingStart(SeekBar seekBar) {}

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.action;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.action;
    }

    // 0 reduction ratio, 1 mini window collapse time, anything else photo download size
    public final int action;

    public SeekBarListener(Object obj, View view, int i) {
        this.action = i;
        this.target = obj;
        this.view = view;
    }
}
