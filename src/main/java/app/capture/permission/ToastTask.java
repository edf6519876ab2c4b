/*
 * Wraps one permission-flow step of a CapturePermissionActivity as a Kotlin Function0, so the step
 * can be passed to the activity's check methods as a callback. Kinds 3, 6, 7 and 8 form a chain:
 * each calls the next check and passes a new ToastTask for the following kind, ending at kind 10,
 * which starts the capture service. Most other kinds either reset the activity state or request
 * overlay permission. Kind 4 instead shows a background-start toast and opens the permission
 * settings. Every path returns Unit.INSTANCE.
 */
package app.capture.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.helper.CommonUtils;
import app.locale.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按 kind 分发到 CapturePermissionActivity 各个权限步骤的任务
 */
public final class ToastTask implements Function0<Unit> {
    /**
     * Kinds 0, 2, 5, 9, 12, 14 and 16 reset the state; 1, 11, 13, 15 and every unlisted value
     * request overlay permission.
     */
    public final int kind;

    public final CapturePermissionActivity manager;

    public ToastTask(CapturePermissionActivity capturePermissionManager, int i) {
        this.kind = i;
        this.manager = capturePermissionManager;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.manager.resetState();
                break;
            case 1:
                this.manager.requestOverlayPermission();
                break;
            case 2:
                this.manager.resetState();
                break;
            case 3:
                CapturePermissionActivity capturePermissionManager = this.manager;
                // Only the continuation to kind 6 is supplied; the second callback is null.
                capturePermissionManager.checkBackgroundStartPermission(new ToastTask(capturePermissionManager, 6), null);
                return Unit.INSTANCE;
            case 4:
                CapturePermissionActivity capturePermissionManager2 = this.manager;
                Toast toast = new Toast(capturePermissionManager2);
                View inflate = LayoutInflater.from(capturePermissionManager2).inflate(R.layout.layout_toast, null);
                toast.setView(inflate);
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_permission_start_in_background);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                AppUtils.gotoPermissionSettings(capturePermissionManager2);
                break;
            case 5:
                this.manager.resetState();
                break;
            case 6:
                CapturePermissionActivity capturePermissionManager3 = this.manager;
                capturePermissionManager3.showAccessibilityDialog(new ToastTask(capturePermissionManager3, 7), null);
                return Unit.INSTANCE;
            case 7:
                CapturePermissionActivity capturePermissionManager4 = this.manager;
                // Kind 8 continues the chain and kind 9 resets the state; the middle slot stays
                // null.
                capturePermissionManager4.checkA11yPermission(new ToastTask(capturePermissionManager4, 8), null, new ToastTask(capturePermissionManager4, 9));
                return Unit.INSTANCE;
            case 8:
                CapturePermissionActivity capturePermissionManager5 = this.manager;
                capturePermissionManager5.checkCapturePermission(new ToastTask(capturePermissionManager5, 10), null);
                return Unit.INSTANCE;
            case 9:
                this.manager.resetState();
                break;
            case 10:
                // End of the 3, 6, 7, 8, 10 chain.
                this.manager.startCaptureService();
                break;
            case 11:
                this.manager.requestOverlayPermission();
                break;
            case 12:
                this.manager.resetState();
                break;
            case 13:
                this.manager.requestOverlayPermission();
                break;
            case 14:
                this.manager.resetState();
                break;
            case 15:
                this.manager.requestOverlayPermission();
                break;
            case 16:
                this.manager.resetState();
                break;
            // Reached by kind 17, which DialogTask passes for permission step 4.
            default:
                this.manager.requestOverlayPermission();
                break;
        }
        return Unit.INSTANCE;
    }
}
