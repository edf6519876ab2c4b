/*
 * Runs one of several batch-translation steps on the activity, chosen by the action code. Code 0
 * begins a batch from the confirmation dialog, 1 and 2 switch the running state off or on, and 3
 * calls startTrans directly. Any other code shows a file-type error toast. It holds no state
 * beyond the activity and action passed to the constructor.
 */
package app.calsato;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.ui.binding.ScreenBinding;

public final class BatchTransRunnable implements Runnable {
    public final int action;
    public final BatchCalsaToActivity activity;

    public BatchTransRunnable(BatchCalsaToActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        BatchCalsaToActivity activity = this.activity;
        switch (i) {
            case 0:
                // Action 0 is the start button of the dialog shown by BatchTransStateHandler
                // action 3. It clears transInProgress and sets paused, so
                // BatchTransClickListener's start branch returns early, then sets the pause title
                // before startTrans.
                activity.transInProgress = false;
                activity.paused = true;
                activity.onTransStart();
                ScreenBinding screenBinding = activity.binding;
                Intrinsics.checkNotNull(screenBinding);
                screenBinding.titleView.setText(activity.getString(R.string.title_batch_trans_pause));
                String logTag = activity.logTag;
                Object[] objArr2 = new Object[1];
                StringBuilder sb2 = new StringBuilder("startTransBitmaps, size:");
                sb2.append(activity.selectedBitmaps.size());
                sb2.append(", index:");
                sb2.append(activity.currentIndex);
                sb2.append(", targetRoot:");
                // The log line needs a non-null targetUri; for example, 5 bitmaps at index 0 log
                // "startTransBitmaps, size:5, index:0, targetRoot:" followed by the path.
                Uri uri = activity.targetUri;
                Intrinsics.checkNotNull(uri);
                String uriToPath2 = BatchCalsaToActivity.uriToPath(uri);
                sb2.append(uriToPath2);
                objArr2[0] = sb2.toString();
                Logger.info(logTag, objArr2);
                activity.startTrans();
                return;
            case 1:
                activity.setTransRunning(false);
                return;
            case 2:
                activity.setTransRunning(true);
                return;
            case 3:
                activity.startTrans();
                return;
            default:
                String string = activity.getString(R.string.title_batch_trans_file_error, "file type is null");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast toast = new Toast(activity);
                toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(string);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return;
        }
    }
}
