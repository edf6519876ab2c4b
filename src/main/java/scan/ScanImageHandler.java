/*
 * Handles two results on the QR scan screen, chosen by kind. Kind 0 takes the barcodes found in a
 * picked image and either passes the first one to handleBarcode or shows an "empty" toast. Any
 * other kind posts a scan-status update to the main thread. Results arrive as Object and are cast,
 * so kind 0 must receive a List of TransformedBarcode and any other kind a Boolean.
 */
package scan;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.activity.Logger;

import app.barcode.transform.TransformedBarcode;

import app.callback.CompressionMethod;
import app.callback.ShowScanStatusRunnable;

import app.helper.CommonUtils;

import app.calsato.UserModuleCallback;

import collections.NumberListUtils;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;

import strings.StringUtils;

import kotlin.Unit;

public final class ScanImageHandler implements ResultCallback {
    // Selects which callback body runs.
    public final int kind;
    public final QrCodeScanActivity activity;

    public ScanImageHandler(QrCodeScanActivity qrCodeScanActivity, int i) {
        this.kind = i;
        this.activity = qrCodeScanActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        QrCodeScanActivity qrCodeScanActivity = this.activity;
        switch (i) {
            case 0:
                List list = (List) obj;
                int i2 = QrCodeScanActivity.requestCode;
                Collection collection = (Collection) list;
                // A null or empty list goes straight to the empty-image toast in the outer else
                // branch.
                if (collection != null && !collection.isEmpty()) {
                    Iterable iterable = (Iterable) list;
                    boolean z = iterable instanceof Collection;
                    if (z && ((Collection) iterable).isEmpty()) {
                        Toast toast = new Toast(qrCodeScanActivity);
                        toast.setView(LayoutInflater.from(qrCodeScanActivity).inflate(R.layout.layout_toast, null));
                        View view = toast.getView();
                        Intrinsics.checkNotNull(view);
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_scan_image_empty);
                        CommonUtils.showToast(toast, 17, 0, 0, 0);
                        return unit;
                    } else {
                        // The loop only decides whether to continue; the barcode passed on is
                        // always element 0. For example, with [blank, "abc"], finding "abc" logs
                        // both barcodes joined by "," and hands element 0 to handleBarcode.
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            String rawValue = ((TransformedBarcode) it.next()).barcode.getRawValue();
                            if (rawValue != null && !StringUtils.isBlank(rawValue)) {
                                Logger.logInfo(qrCodeScanActivity.tag, CompressionMethod.concat("qrcode:", NumberListUtils.join(iterable, ",", null, null, new UserModuleCallback(7), 30)));
                                Object obj2 = list.get(0);
                                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                                qrCodeScanActivity.handleBarcode((TransformedBarcode) obj2);
                                return unit;
                            }
                        }
                        // This point is reached only when every barcode has a null or blank raw
                        // value.
                        Toast toast2 = new Toast(qrCodeScanActivity);
                        toast2.setView(LayoutInflater.from(qrCodeScanActivity).inflate(R.layout.layout_toast, null));
                        View view2 = toast2.getView();
                        Intrinsics.checkNotNull(view2);
                        ((TextView) view2.findViewById(R.id.txt_message)).setText(R.string.tips_scan_image_empty);
                        CommonUtils.showToast(toast2, 17, 0, 0, 0);
                        return unit;
                    }
                } else {
                    Toast toast3 = new Toast(qrCodeScanActivity);
                    toast3.setView(LayoutInflater.from(qrCodeScanActivity).inflate(R.layout.layout_toast, null));
                    View view3 = toast3.getView();
                    Intrinsics.checkNotNull(view3);
                    ((TextView) view3.findViewById(R.id.txt_message)).setText(R.string.tips_scan_image_empty);
                    CommonUtils.showToast(toast3, 17, 0, 0, 0);
                    return unit;
                }
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = QrCodeScanActivity.requestCode;
                // Posting to the main looper makes the status runnable run on the UI thread, even
                // if this callback is delivered on another thread.
                new Handler(Looper.getMainLooper()).post(new ShowScanStatusRunnable(booleanValue, qrCodeScanActivity));
                return unit;
        }
    }
}
