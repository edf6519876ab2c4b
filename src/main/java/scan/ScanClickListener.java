/*
 * Handles two clicks on the QR scan screen, chosen by kind: 0 closes the screen, and any other
 * value starts the gallery flow. The first time, judged by the "has_notice_gallery_permission"
 * flag in MMKV, a notice dialog is shown, and its confirm action (ScanRunnable kind 0) sets the
 * flag and requests permission. Once the flag is set, the click requests permission directly with
 * a consumer that passes the returned image Uri to processImage.
 */
package scan;

import android.view.View;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.tencent.mmkv.MMKV;

import app.capture.permission.BaseApplication;

import app.database.dao.MmkvHolder;

import app.ocr.BackgroundTask;

import app.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScanClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final QrCodeScanActivity activity;

    public ScanClickListener(QrCodeScanActivity qrCodeScanActivity, int i) {
        this.kind = i;
        this.activity = qrCodeScanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = QrCodeScanActivity.requestCode;
                this.activity.finish();
                return;
            default:
                int i2 = QrCodeScanActivity.requestCode;
                // Reading the app delegate first comes before MMKV is read; MmkvHolder.mMMKV
                // being null throws the uninitialized-property error for "mMMKV".
                BaseApplication baseApplication = BaseApplication.currentApp;
                Intrinsics.checkNotNull(baseApplication);
                baseApplication.getDelegate();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // A key that has never been written reads as the default false, so the notice
                    // dialog is shown.
                    if (!mmkv.getBoolean("has_notice_gallery_permission", false)) {
                        QrCodeScanActivity qrCodeScanActivity = this.activity;
                        String string = qrCodeScanActivity.getString(R.string.title_notice);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = qrCodeScanActivity.getString(R.string.label_notice_gallery_permission);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = qrCodeScanActivity.getString(R.string.title_cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The cancel button is given the BackgroundTask and the confirm button the
                        // ScanRunnable; the two float arguments and the trailing int are passed
                        // through to showCustomActionDialog as they are.
                        BackgroundTask backgroundTask = new BackgroundTask(13);
                        String string4 = qrCodeScanActivity.getString(R.string.title_confirm);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        DialogHelper.showCustomActionDialog(qrCodeScanActivity, string, string2, string3, backgroundTask, string4, new ScanRunnable(qrCodeScanActivity, 0), 22.0f, 18.0f, 1);
                        return;
                    }
                    // Kind 3 falls to ScanResultConsumer's default branch, which runs the same
                    // processImage path as kind 1.
                    this.activity.requestPermission(new ScanResultConsumer(this.activity, 3));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
