/*
 * Runs one of four capture-permission actions on a CapturePermissionActivity, chosen by the kind
 * given at construction. Kind 0 reports a media projection failure by clearing the running flag
 * and showing a custom toast. Kind 1 marks the capture dialog as shown and requests capture
 * permission, and kind 2 restarts capture. Any other kind resumes the permission flow at the
 * activity's current permissionStep and hands the matching check method two ToastTask callbacks.
 */
package app.capture.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.helper.CommonUtils;
import app.translate.AppState;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按 kind 执行的权限流程任务
 */
public final class DialogTask implements Runnable {
    /**
     * 0, 1 and 2 select fixed actions; every other value resumes the step-based flow.
     */
    public final int kind;

    public final CapturePermissionActivity manager;

    public DialogTask(CapturePermissionActivity capturePermissionManager, int i) {
        this.kind = i;
        this.manager = capturePermissionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CapturePermissionActivity capturePermissionManager = this.manager;
                // Clearing this turns any later default-kind task into a no-op, because that
                // branch requires the value TRUE.
                capturePermissionManager.runningState.setValue(Boolean.FALSE);
                Toast toast = new Toast(capturePermissionManager);
                // The toast uses an inflated custom layout, so its text has to be set through the
                // txt_message view.
                View inflate = LayoutInflater.from(capturePermissionManager).inflate(R.layout.layout_toast, null);
                toast.setView(inflate);
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_permission_media_projection_failure);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            case 1:
                // Set before the request, so the shared state already reports the dialog as shown
                // when the permission request starts.
                AppState.captureDialogShown.setValue(Boolean.TRUE);
                this.manager.requestCapturePermission();
                return;
            case 2:
                this.manager.restartCapture();
                return;
            default:
                CapturePermissionActivity capturePermissionManager2 = this.manager;
                // Runs only while the flow is marked running; a null or FALSE value, as left by
                // kind 0, makes this task do nothing.
                if (Intrinsics.areEqual(capturePermissionManager2.runningState.getValue(), Boolean.TRUE)) {
                    Integer num = capturePermissionManager2.permissionStep;
                    // Steps 1 to 5 go to the overlay, background-start, accessibility dialog,
                    // accessibility check and capture checks; a null or any other step does
                    // nothing. At every step the first callback ends in requestOverlayPermission
                    // and the second in resetState. For example, step 4 passes kinds 17 and 0, and
                    // 17 falls to ToastTask's default branch.
                    if (num == null || num.intValue() != 1) {
                        Integer num2 = capturePermissionManager2.permissionStep;
                        if (num2 == null || num2.intValue() != 2) {
                            Integer num3 = capturePermissionManager2.permissionStep;
                            if (num3 == null || num3.intValue() != 3) {
                                Integer num4 = capturePermissionManager2.permissionStep;
                                if (num4 == null || num4.intValue() != 4) {
                                    Integer num5 = capturePermissionManager2.permissionStep;
                                    if (num5 != null && num5.intValue() == 5) {
                                        capturePermissionManager2.checkCapturePermission(new ToastTask(capturePermissionManager2, 1), new ToastTask(capturePermissionManager2, 2));
                                        return;
                                    }
                                    return;
                                }
                                // The third callback slot is null here, unlike ToastTask kind 7,
                                // which fills it.
                                capturePermissionManager2.checkA11yPermission(new ToastTask(capturePermissionManager2, 17), new ToastTask(capturePermissionManager2, 0), null);
                                return;
                            }
                            capturePermissionManager2.showAccessibilityDialog(new ToastTask(capturePermissionManager2, 15), new ToastTask(capturePermissionManager2, 16));
                            return;
                        }
                        capturePermissionManager2.checkBackgroundStartPermission(new ToastTask(capturePermissionManager2, 13), new ToastTask(capturePermissionManager2, 14));
                        return;
                    }
                    capturePermissionManager2.checkOverlayPermission(new ToastTask(capturePermissionManager2, 11), new ToastTask(capturePermissionManager2, 12));
                    return;
                }
                return;
        }
    }
}
