package app.calsato;

import android.content.Context;
import android.content.Intent;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;

/**
 * Deferred navigation from the main fragment: actions 0 and 1 open the camera preview, and every
 * other value opens batch translation.
 */
public final class NavigationAction implements o0OOO0O0.OooO00o_2 {
    public final int action;
    public final CalsaToMainFragment fragment;

    public NavigationAction(int i, CalsaToMainFragment calsaToMainFragment) {
        this.action = i;
        this.fragment = calsaToMainFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        o0OO0o0o.OooOO0o_2 unit = o0OO0o0o.OooOO0o_2.OooO00o;
        o0000Ooo.OooOo_2 fragment = this.fragment;
        switch (i) {
            case 0: {
                FloatingWindowService service = FloatingWindowService.instance;
                // Runs the Glide call on the fragment's context before the preview starts.
                com.bumptech.glide.OooO0Oo_2.startFloatingWindow(fragment.Oooo0o());
                int previewId = CameraTransPreviewActivity.calsaToPreviewId;
                Context context = fragment.Oooo0o();
                context.startActivity(new Intent(context, CameraTransPreviewActivity.class));
                // Only the camera preview paths record the click event.
                AnalyticsEvents.user_click_photo_trans.track();
                break;
            }
            case 1: {
                FloatingWindowService service = FloatingWindowService.instance;
                com.bumptech.glide.OooO0Oo_2.startFloatingWindow(fragment.Oooo0o());
                int previewId = CameraTransPreviewActivity.calsaToPreviewId;
                Context context = fragment.Oooo0o();
                context.startActivity(new Intent(context, CameraTransPreviewActivity.class));
                AnalyticsEvents.user_click_photo_trans.track();
                break;
            }
            case 2: {
                int batchId = BatchCalsaToActivity.batchTransId;
                Context context = fragment.Oooo0o();
                context.startActivity(new Intent(context, BatchCalsaToActivity.class));
                break;
            }
            default: {
                int batchId = BatchCalsaToActivity.batchTransId;
                Context context = fragment.Oooo0o();
                context.startActivity(new Intent(context, BatchCalsaToActivity.class));
                break;
            }
        }
        // Always returns the shared unit value; the result carries no data.
        return unit;
    }
}
