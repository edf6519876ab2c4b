/*
 * Receives download events for UpdateDialogFragment, with kind choosing the role: 0 puts progress
 * into the dialog's progress bar, 1 handles a failed download, and any other value handles a
 * finished file. UpdateDialogClickListener creates one of each kind on the same dialog when a
 * download starts. Only the progress case needs the dialog's binding to be set.
 */
package app.adapter;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.ui.binding.ProgressBinding;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressCallback implements functions.ResultCallback {
    public final int kind;
    public final UpdateDialogFragment dialog;

    public DownloadProgressCallback(UpdateDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The Double is truncated toward zero, so 45.9 becomes 45. Values of 2 or less,
                // including negatives, are shown as 2, so the bar always shows at least 2.
                int intValue = (int) ((Double) obj).doubleValue();
                UpdateDialogFragment dialog = this.dialog;
                if (intValue <= 2) {
                    ProgressBinding progressBinding = dialog.binding;
                    if (progressBinding != null) {
                        ((ProgressBar) progressBinding.dividerView).setProgress(2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ProgressBinding progressBinding2 = dialog.binding;
                    if (progressBinding2 != null) {
                        ((ProgressBar) progressBinding2.dividerView).setProgress(intValue);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "error");
                Logger.error("AppVersionUpdateDialog", "apk download error:" + exc, exc);
                UpdateDialogFragment dialog2 = this.dialog;
                // The error is shown as a custom toast built from layout_toast with the download
                // error string. The dialog is not dismissed here, unlike in the finish case.
                Context hostContext = dialog2.getHostContext();
                Toast toast = new Toast(hostContext);
                ((TextView) CommonUtils.inflateToastView(hostContext, R.layout.layout_toast, null, toast,
                        R.id.txt_message)).setText(R.string.app_version_update_download_error);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                Function2 resultCallback2 = dialog2.resultCallback;
                if (resultCallback2 != null) {
                    // (FALSE, null) is the same result the decline button reports, so the caller
                    // cannot tell a failed download from a declined update.
                    resultCallback2.invoke(Boolean.FALSE, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                UpdateDialogFragment dialog3 = this.dialog;
                // The dialog is dismissed first, and then the caller receives (TRUE, file) with
                // the downloaded file.
                dialog3.dismissDialog();
                Function2 resultCallback22 = dialog3.resultCallback;
                if (resultCallback22 != null) {
                    resultCallback22.invoke(Boolean.TRUE, file);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
