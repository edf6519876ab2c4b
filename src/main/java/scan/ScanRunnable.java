/*
 * Runs one of two tasks on the QR scan screen, chosen by kind. Kind 0 is the confirm action of the
 * gallery notice: it records in MMKV that the notice was shown, then requests permission with
 * ScanResultConsumer kind 1 so the chosen image Uri reaches processImage. Any other kind hides the
 * overlay view held by tapActionSettings.
 */
package scan;

import com.ixbebex.ui.link.OverlayView;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;

import app.raltatia.TapActionSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ScanRunnable implements Runnable {
    // Selects which task runs.
    public final int kind;
    public final QrCodeScanActivity activity;

    public ScanRunnable(QrCodeScanActivity qrCodeScanActivity, int i) {
        this.kind = i;
        this.activity = qrCodeScanActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        QrCodeScanActivity qrCodeScanActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = QrCodeScanActivity.requestCode;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // The flag is written before the destroyed or finishing check, so the notice
                    // will not be shown again even if the screen has already closed.
                    mmkv.putBoolean("has_notice_gallery_permission", true);
                    // Permission is requested only while the activity is still alive; otherwise
                    // the task ends after saving the flag.
                    if (!qrCodeScanActivity.isDestroyed() && !qrCodeScanActivity.isFinishing()) {
                        qrCodeScanActivity.requestPermission(new ScanResultConsumer(qrCodeScanActivity, 1));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            default:
                TapActionSettings tapActionSettings = qrCodeScanActivity.tapActionSettings;
                Intrinsics.checkNotNull(tapActionSettings);
                ((OverlayView) tapActionSettings.pending).setVisibility(4);
                return;
        }
    }
}
