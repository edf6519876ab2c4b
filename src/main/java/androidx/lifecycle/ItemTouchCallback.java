package androidx.lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.locale.AppUtils;
import app.overlay2.ToolsFloatWindow;

/**
 * Brings the app back to the front once the battery-optimisation poll sees that the user allowed
 * the app to ignore battery optimisations in the system settings: kind 14 from the floating tools
 * window (its own way back to CnMainActivity), kind 21 from the stability settings page, any other
 * kind from an activity, which is its own context.
 */
public final class ItemTouchCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ItemTouchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 14 and 21 needs the target to be a Context, or the cast throws.
        switch (this.kind) {
            case 14:
                ((ToolsFloatWindow) this.target).bringCnMainToFront();
                return;
            case 21:
                // requireContext throws if the fragment is no longer attached when the poll fires.
                AppUtils.bringAppToFront(((Fragment) this.target).requireContext());
                return;
            default:
                AppUtils.bringAppToFront((Context) this.target);
                return;
        }
    }
}
