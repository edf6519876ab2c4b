/*
 * Runs one of two deferred steps for the OCR mode list, chosen by action. Action 0 stores
 * translate model 1 in MMKV and shows an empty toast or loading dialog. It then logs and schedules
 * the window to be shown again through CommonManager. Any other action opens a non-cancelable
 * dialog for a model file download and starts the download. That path is guarded by the static
 * LayoutResources.isDownloading flag, so a run while the flag is set does nothing. In both paths
 * the owner's localOnly flag decides between floating and activity UI.
 */
package app.engine.select;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.dialog.DialogClickListener;
import app.dialog.DialogHelper;
import app.dialog.StartActionClickListener;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import common.LayoutResources;

public final class OcrEngineSwitchTask implements Runnable {

    /**
     * 0 selects the switch-and-reschedule step; any other value selects the download dialog.
     */
    public final int action;
    public final OcrModeList owner;

    public OcrEngineSwitchTask(OcrModeList ocrModeList, int i) {
        this.action = i;
        this.owner = ocrModeList;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                OcrModeList ocrModeList = this.owner;
                // Written before any UI work, so the stored value is set even when the loading
                // dialog below fails.
                MmkvHolder.mMMKV.putInt("translate_model", 1);
                Context context2 = this.owner.getContext();
                boolean z = this.owner.localOnly;
                if (z) {
                    // Uses the floating service's context when its static instance exists, and
                    // falls back to the owner's context otherwise.
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    LayoutResources.showToast(floatingWindowService != null ? floatingWindowService.getFloatingContext() : context2, "", false);
                } else {
                    // The cast needs a FragmentActivity context. Any exception, including a failed
                    // cast, is swallowed, and the step still logs and schedules.
                    try {
                        DialogHelper.showLoadingDialog((FragmentActivity) context2, "");
                    } catch (Exception unused) {
                    }
                }
                Logger.logInfo(ocrModeList.tag, "want switch to local accurate, cannot with offline trans, user quit app");
                // The localOnly flag is passed along, so the scheduled show uses the same floating
                // or activity mode as the UI above.
                CommonManager.scheduleShowWindow(this.owner.getContext(), z);
                return;
            default:
                OcrModeList ocrModeList2 = this.owner;
                Context context3 = ocrModeList2.getContext();
                boolean z2 = ocrModeList2.localOnly;

                // The flag is set before any UI is built, so a second call while it stays true
                // skips the whole block; nothing in this method clears it.
                if (!LayoutResources.isDownloading) {
                    LayoutResources.isDownloading = true;
                    Dialog dialog = new Dialog(context3, R.style.AppDialog);

                    dialog.setContentView(R.layout.dialog_pocrv2_download);
                    // Back presses and outside touches are disabled, so only the dialog's own
                    // buttons can close it.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    Window window = dialog.getWindow();
                    if (window != null) {
                        // 17 is Gravity.CENTER, which centres the dialog window.
                        window.setGravity(17);
                    }
                    if (z2) {
                        // 2032 only from an accessibility service, and in OCR mode only when the setting allows it; otherwise 2038.
                        int i = 2038;
                        if (FlowDefaults.ocrEngineState.getCurrent() != CyreRelMode.OCR
                                || Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.get())) {
                            if (context3 instanceof AccessibilityService) {
                                i = 2032;
                            }
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // The type is set before show(), because a window's type has to be
                            // chosen before the window is added.
                            window2.setType(i);
                        }
                    }

                    // The same dialog, progress bar and text view go to both the retry listener
                    // and the first download call, so a retry reports into the same views.
                    View viewById = dialog.findViewById(R.id.download_progress);
                    ProgressBar progressBar = (ProgressBar) viewById;
                    View viewById2 = dialog.findViewById(R.id.download_progress_text);
                    TextView textView = (TextView) viewById2;
                    ((TextView) dialog.findViewById(R.id.btn_retry)).setOnClickListener(new StartActionClickListener(context3,z2, dialog, progressBar, textView));
                    ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogClickListener(1, dialog, context3, z2));
                    dialog.show();
                    // The download starts after show(), so the dialog is already on screen when it
                    // begins.
                    LayoutResources.downloadModelFile(context3,z2, dialog, progressBar, textView);
                }
        }
    }
}
