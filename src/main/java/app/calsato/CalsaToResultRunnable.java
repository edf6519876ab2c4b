/*
 * Performs one of several actions on a CalsaToResultActivity, chosen by an int passed at
 * construction. Types 0 and 1 send the activity's originBitmap to the FloatingWindowService's
 * TranslateJobManager; type 0 first checks RemainingTimeChecker and finishes the activity instead
 * when that check fails. Type 2 shows the result, types 3 and 4 show an error toast and close the
 * activity, and any other value hides the root layout and announces completion. The translate
 * paths require a running FloatingWindowService instance, its job manager and a non-null
 * originBitmap; checkNotNull throws a NullPointerException when any is missing.
 */
package app.calsato;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;

import app.helper.CommonUtils;
import app.translate.RemainingTimeChecker;
import app.ocr.job.TranslateJobManager;
import app.ui.binding.ScreenBinding;
import kotlin.jvm.internal.Intrinsics;

// Runs one of the result screen's deferred actions, chosen by type.
public final class CalsaToResultRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 4 have their own case and any other value takes the
     * default.
     */
    public final int type;
    public final CalsaToResultActivity activity;

    public CalsaToResultRunnable(CalsaToResultActivity calsaToResultActivity, int i) {
        this.type = i;
        this.activity = calsaToResultActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        CalsaToResultActivity calsaToResultActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CalsaToResultActivity.DEFAULT_FLAG;
                // When this check fails, no translation is submitted and the activity closes.
                if (RemainingTimeChecker.isRemainingEnough(false, true)) {
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingWindowService);
                    TranslateJobManager translateJobManager = floatingWindowService.translateJobManager;
                    Intrinsics.checkNotNull(translateJobManager);
                    Bitmap bitmap = calsaToResultActivity.originBitmap;
                    Intrinsics.checkNotNull(bitmap);
                    translateJobManager.translateBitmap(bitmap);
                    return;
                }
                calsaToResultActivity.finish();
                return;
            // Same submission as type 0 but with no remaining-time check, so it always submits
            // when the service and bitmap exist.
            case 1:
                int i3 = CalsaToResultActivity.DEFAULT_FLAG;
                FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(floatingWindowService2);
                TranslateJobManager translateJobManager2 = floatingWindowService2.translateJobManager;
                Intrinsics.checkNotNull(translateJobManager2);
                Bitmap bitmap2 = calsaToResultActivity.originBitmap;
                Intrinsics.checkNotNull(bitmap2);
                translateJobManager2.translateBitmap(bitmap2);
                return;
            case 2:
                int i4 = CalsaToResultActivity.DEFAULT_FLAG;
                calsaToResultActivity.showResult();
                return;
            case 3:
                int i5 = CalsaToResultActivity.DEFAULT_FLAG;
                Toast toast = new Toast(calsaToResultActivity);
                toast.setView(LayoutInflater.from(calsaToResultActivity).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.unknown_error);
                // 17 is Gravity.CENTER, so the toast appears in the middle of the screen.
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                calsaToResultActivity.finish();
                return;
            case 4:
                int i6 = CalsaToResultActivity.DEFAULT_FLAG;
                Toast toast2 = new Toast(calsaToResultActivity);
                toast2.setView(LayoutInflater.from(calsaToResultActivity).inflate(R.layout.layout_toast, null));
                View view2 = toast2.getView();
                Intrinsics.checkNotNull(view2);
                ((TextView) view2.findViewById(R.id.txt_message)).setText(R.string.tips_photo_history_invalid);
                CommonUtils.showToast(toast2, 17, 0, 0, 0);
                calsaToResultActivity.finish();
                return;
            default:
                ScreenBinding dialogHintDoubleBinding = calsaToResultActivity.binding;
                Intrinsics.checkNotNull(dialogHintDoubleBinding);
                // 8 is View.GONE, so the root layout is removed from layout. Unlike types 3 and 4,
                // the activity stays open.
                dialogHintDoubleBinding.rootLayout.setVisibility(8);
                Toast toast3 = new Toast(calsaToResultActivity);
                toast3.setView(LayoutInflater.from(calsaToResultActivity).inflate(R.layout.layout_toast, null));
                View view3 = toast3.getView();
                Intrinsics.checkNotNull(view3);
                ((TextView) view3.findViewById(R.id.txt_message)).setText(R.string.title_photo_trans_finished);
                CommonUtils.showToast(toast3, 17, 0, 0, 0);
                return;
        }
    }
}
