/*
 * Deferred UI action on a CyreRelResultWindow, chosen by the mode fixed at construction. It only
 * changes the window's flags and views and produces no result.
 */
package app.overlay;

import android.view.View;

import com.ixbebex.i18n.R;

/**
 * Delayed task for CyreRelResultWindow: mode 0 hides the font and drag panels, any other mode
 * hides the whole root view.
 */
public final class HidePanelRunnable implements Runnable {

    public final int mode;
    public final CyreRelResultWindow owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CyreRelResultWindow resultWindow = this.owner;
                // The flags are cleared before any view is touched, so the window's state reads
                // hidden even when rootView is null and no view changes.
                resultWindow.dragVisible = false;
                resultWindow.fontSettingVisible = false;
                View rootView = resultWindow.rootView;
                if (rootView != null) {
                    // Each lookup is null-checked, so a layout without fontSettingWrap or dragWrap
                    // is tolerated.
                    View fontSettingWrap = rootView.findViewById(R.id.fontSettingWrap);
                    if (fontSettingWrap != null) {
                        // INVISIBLE rather than GONE keeps the panels' space reserved, so the rest
                        // of the layout does not shift.
                        fontSettingWrap.setVisibility(View.INVISIBLE);
                    }
                }

                View rootView2 = resultWindow.rootView;
                if (rootView2 != null) {
                    View dragWrap = rootView2.findViewById(R.id.dragWrap);
                    if (dragWrap != null) {
                        dragWrap.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                CyreRelResultWindow cyreRelResultWindow = this.owner;
                View view = cyreRelResultWindow.rootView;
                if (view == null) {
                    return;
                }
                // 8 is View.GONE, so the whole window content collapses. A null root leaves
                // nothing to hide.
                view.setVisibility(8);
                return;
        }
    }

    public HidePanelRunnable(CyreRelResultWindow cyreRelResultWindow, int mode) {
        this.mode = mode;
        this.owner = cyreRelResultWindow;
    }
}
