/*
 * Action run from the main fragment that opens a camera translation screen, chosen by an integer
 * fixed at construction. Actions 0 and 1 call the floating window helper, start the preview
 * activity and track a click event. Action 2 and every other value start the batch activity
 * instead. Each branch starts the activity from the fragment's context, which requires the
 * fragment to be attached. invoke always returns Unit.
 */
package app.calsato;

import android.content.Context;
import android.content.Intent;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;

import analytics.AnalyticsEvents;
import functions.Action;
import kotlin.Unit;

public final class NavigationAction implements Action {
    public final int action;
    public final CalsaToMainFragment fragment;

    public NavigationAction(int i, CalsaToMainFragment calsaToMainFragment) {
        this.action = i;
        this.fragment = calsaToMainFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        CalsaToMainFragment fragment = this.fragment;
        // Case 1 repeats case 0, and the default repeats case 2, so only whether the action equals
        // 0 or 1 matters. For example, -1 and 7 both open the batch screen.
        switch (i) {
            case 0: {
                FloatingWindowService service = FloatingWindowService.instance;
                // The helper is called with the fragment's context before the preview activity is
                // started.
                com.bumptech.glide.OooO0Oo_2.startFloatingWindow(fragment.requireContext());
                int previewId = CameraTransPreviewActivity.calsaToPreviewId;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, CameraTransPreviewActivity.class));
                // Tracking runs only after startActivity returns, so an exception there skips the
                // event.
                AnalyticsEvents.user_click_photo_trans.track();
                break;
            }
            case 1: {
                FloatingWindowService service = FloatingWindowService.instance;
                com.bumptech.glide.OooO0Oo_2.startFloatingWindow(fragment.requireContext());
                int previewId = CameraTransPreviewActivity.calsaToPreviewId;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, CameraTransPreviewActivity.class));
                AnalyticsEvents.user_click_photo_trans.track();
                break;
            }
            case 2: {
                int batchId = BatchCalsaToActivity.batchTransId;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, BatchCalsaToActivity.class));
                break;
            }
            default: {
                int batchId = BatchCalsaToActivity.batchTransId;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, BatchCalsaToActivity.class));
                break;
            }
        }
        return unit;
    }
}
