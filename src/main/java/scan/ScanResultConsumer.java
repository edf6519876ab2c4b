/*
 * Receives scan-screen results in two roles: as a CallbackAware consumer whose body is chosen by
 * kind, and as the barcode scanner's OnFailureListener. Kind 0 takes a Boolean and finishes the
 * screen when it is false; every other kind takes a Uri and passes it to processImage. onFailure
 * ignores kind: it logs the exception under the activity's tag and shows a scan-error toast.
 */
package scan;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;

import app.activity.Logger;

import app.helper.CommonUtils;

import consumers.CallbackAware;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class ScanResultConsumer implements CallbackAware, OnFailureListener {
    // Selects which callback body runs.
    public final int kind;
    public final QrCodeScanActivity activity;

    public ScanResultConsumer(QrCodeScanActivity qrCodeScanActivity, int i) {
        this.kind = i;
        this.activity = qrCodeScanActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        QrCodeScanActivity qrCodeScanActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = QrCodeScanActivity.requestCode;
                bool.booleanValue();
                // A true result leaves the screen open, and no further action is taken.
                if (!bool.booleanValue()) {
                    qrCodeScanActivity.finish();
                    return;
                }
                return;
            case 1:
                Uri uri = (Uri) obj;
                int i3 = QrCodeScanActivity.requestCode;
                // A null Uri throws here, before processImage is reached.
                Intrinsics.checkNotNull(uri);
                qrCodeScanActivity.processImage(uri);
                return;
            default:
                Uri uri2 = (Uri) obj;
                int i4 = QrCodeScanActivity.requestCode;
                Intrinsics.checkNotNull(uri2);
                qrCodeScanActivity.processImage(uri2);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        int i = QrCodeScanActivity.requestCode;
        QrCodeScanActivity qrCodeScanActivity = this.activity;
        Logger.logError(qrCodeScanActivity.tag, "barcodeScanner Failure", e);
        Toast toast = new Toast(qrCodeScanActivity);
        toast.setView(LayoutInflater.from(qrCodeScanActivity).inflate(R.layout.layout_toast, null));
        View view = toast.getView();
        Intrinsics.checkNotNull(view);
        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_scan_image_error);
        CommonUtils.showToast(toast, 17, 0, 0, 0);
    }
}
