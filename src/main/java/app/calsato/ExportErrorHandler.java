/*
 * Handles a failure while loading an item for the export dialog by logging the error with the item
 * id, showing an unknown-error toast and dismissing the dialog. It returns Unit.INSTANCE as the
 * callback's result.
 */
package app.calsato;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.activity.Logger;
import functions.ResultCallback;
import runtime.Checks;
import app.helper.CommonUtils;
import kotlin.Unit;

public final class ExportErrorHandler implements ResultCallback {
    public final CalsaToExportDialog dialog;
    public final long itemId;

    public ExportErrorHandler(CalsaToExportDialog calsaToExportDialog, long j) {
        this.dialog = calsaToExportDialog;
        this.itemId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The message is built before the null check, so string concatenation turns a null
        // throwable into the text null; for id 7 the message ends with id:7.
        String message = "get_calsaToItem_from_db error:" + th + ", id:" + this.itemId;
        Checks.checkNotNull(th);
        Logger.e("CalsaToExportDialog", message, th);
        CalsaToExportDialog calsaToExportDialog = this.dialog;
        Context requireContext = calsaToExportDialog.requireContext();
        Toast toast = new Toast(requireContext);
        ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.unknown_error);
        // 17 is Gravity.CENTER, the same value SaveImageRunnable passes by name.
        CommonUtils.showToast(toast, 17, 0, 0, 0);
        calsaToExportDialog.dismiss();
        return Unit.INSTANCE;
    }
}
