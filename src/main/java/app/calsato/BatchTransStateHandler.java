/*
 * Receives results from pickers, dialogs and background checks and applies them to the
 * batch-translation activity. The action code fixed at construction decides both how the incoming
 * object is cast and what is refreshed. Action 3 handles the folder check started by
 * BatchTransClickListener: it clears the checking flag and dismisses the loading dialog. It then
 * reports a permission failure, sets the running state, or asks the user to confirm the batch,
 * whose start button runs BatchTransRunnable action 0. Action 2 applies a picked layout type, the
 * other codes reload translate or OCR mode state, and every path returns Unit.
 */
package app.calsato;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

import java.util.ArrayList;
import java.util.Objects;

import functions.ResultCallback;
import app.camera.CameraLogger;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateModeList;
import app.helper.CommonUtils;
import app.layout.LayoutTypeHelper;
import app.layout.Orientation;
import app.ocr.BackgroundTask;
import app.translate.AppState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class BatchTransStateHandler implements ResultCallback {
    /**
     * Also fixes the expected type of invoke's argument; passing another type throws
     * ClassCastException at the cast.
     */
    public final int action;
    public final BatchCalsaToActivity activity;

    public BatchTransStateHandler(BatchCalsaToActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        BatchCalsaToActivity batchCalsaToActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The Unit argument is ignored; only the activity state is refreshed.
                Unit it = (Unit) obj;
                batchCalsaToActivity.refreshState();
                return unit;
            case 1:
                Integer it2 = (Integer) obj;
                TranslateModeList translateModeList = batchCalsaToActivity.translateModeList;
                // translateModeList must be initialized before this callback fires, or an
                // exception naming translateModeViewer is thrown; the reload happens before the
                // activity refreshes from it.
                if (translateModeList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                    throw null;
                }
                translateModeList.reloadTranslateMode();
                batchCalsaToActivity.refreshTranslateMode();
                return unit;
            case 2:
                Orientation selectedType = (Orientation) obj;
                Intrinsics.checkNotNullParameter(selectedType, "selectedType");
                // The guide tip appears only when the layout actually changes to a type
                // CameraLogger.isLinear accepts and AppState.comicGuideShown is still false.
                if (batchCalsaToActivity.orientation != selectedType && CameraLogger.isLinear(selectedType) && !((Boolean) AppState.comicGuideShown.get()).booleanValue()) {
                    String string = batchCalsaToActivity.getString(R.string.title_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = batchCalsaToActivity.getString(R.string.label_comic_optimization_close_guide);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    DialogHelper.showSureDialog(batchCalsaToActivity, string, string2, true, true, new UserModuleCallback(27));
                }
                // The type is stored, saved and the layout refreshed even when it equals the
                // current one.
                batchCalsaToActivity.orientation = selectedType;
                selectedType.toString();
                LayoutTypeHelper.saveLayoutType(selectedType);
                batchCalsaToActivity.refreshLayout();
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                boolean bool2 = bool.booleanValue();
                // A destroyed or finishing activity ignores the result and leaves dirChecking set.
                if (batchCalsaToActivity.isDestroyed() || batchCalsaToActivity.isFinishing()) {
                    return unit;
                }
                // Clearing dirChecking re-enables the start branch in BatchTransClickListener,
                // which returns early while it is true.
                batchCalsaToActivity.dirChecking = false;
                if (!batchCalsaToActivity.isDestroyed() && !batchCalsaToActivity.isFinishing()) {
                    FragmentManager supportFragmentManager = batchCalsaToActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The loading dialog shown before the check is found by the tag
                    // CommonLoadingDialog; if none is attached, nothing is dismissed.
                    Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("CommonLoadingDialog");
                    DialogFragment loadingDialogFragment = findFragmentByTag instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag : null;
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                ArrayList arrayList = batchCalsaToActivity.selectedBitmaps;
                // A false result shows the source-permission toast and nothing starts.
                if (!bool2) {
                    Toast toast = new Toast(batchCalsaToActivity);
                    toast.setView(LayoutInflater.from(batchCalsaToActivity).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    Intrinsics.checkNotNull(view);
                    ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_batch_trans_select_src_permission);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                } else if (arrayList.isEmpty()) {
                    batchCalsaToActivity.setTransRunning(true);
                } else {
                    String string3 = batchCalsaToActivity.getString(R.string.title_notice);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Uri srcUri = batchCalsaToActivity.srcUri;
                    Intrinsics.checkNotNull(srcUri);
                    String displayName = BatchCalsaToActivity.getDisplayName(srcUri);
                    Uri targetUri = batchCalsaToActivity.targetUri;
                    Intrinsics.checkNotNull(targetUri);
                    // The message arguments are the source name, target name, selected count and
                    // batchLimit as strings; for example, 12 selected bitmaps give "12" as the
                    // third argument.
                    String string4 = batchCalsaToActivity.getString(R.string.title_batch_trans_info, displayName, BatchCalsaToActivity.getDisplayName(targetUri), String.valueOf(arrayList.size()), String.valueOf(batchCalsaToActivity.batchLimit));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String string5 = batchCalsaToActivity.getString(R.string.title_cancel);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    BackgroundTask cancelAction = new BackgroundTask(9);
                    String string6 = batchCalsaToActivity.getString(R.string.title_batch_trans_start);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    // Cancel runs the BackgroundTask built with 9; Start runs BatchTransRunnable
                    // action 0, which begins translation.
                    DialogHelper.showCustomActionDialog(batchCalsaToActivity, string3, string4, string5, cancelAction, string6, new BatchTransRunnable(batchCalsaToActivity, 0), 20.0f, 14.0f, 8388611);
                }
                return unit;
            case 4:
                Integer it3 = (Integer) obj;
                // Actions 4 and 5 differ only in argument type, and 5 also rejects a null engine
                // type.
                batchCalsaToActivity.refreshOcrMode();
                return unit;
            case 5:
                OcrEngineType it4 = (OcrEngineType) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                batchCalsaToActivity.refreshOcrMode();
                return unit;
            default:
                Integer it5 = (Integer) obj;
                // Skipped when the activity is going away or its binding is null, so the spinner
                // is only touched while the screen's views exist.
                if (!batchCalsaToActivity.isDestroyed() && !batchCalsaToActivity.isFinishing() && batchCalsaToActivity.binding != null) {
                    Objects.toString(AppState.ocrEngine.get());
                    OcrModeList ocrModeList = batchCalsaToActivity.ocrModeList;
                    if (ocrModeList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                        throw null;
                    }
                    // ocrModeList must be initialized; the list is rebuilt, reloaded, and then its
                    // current mode is selected on the activity's OCR spinner.
                    ocrModeList.reInitOcrModeList();
                    OcrModeList ocrModeList2 = batchCalsaToActivity.ocrModeList;
                    if (ocrModeList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                        throw null;
                    }
                    ocrModeList2.reloadOcrMode();
                    OcrModeList ocrModeList3 = batchCalsaToActivity.ocrModeList;
                    if (ocrModeList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                        throw null;
                    }
                    ocrModeList3.selectCurrentMode(batchCalsaToActivity.getOcrSpinner());
                }
                return unit;
        }
    }
}
