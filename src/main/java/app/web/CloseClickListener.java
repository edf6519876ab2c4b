/*
 * Click listener that finishes the captured PopupBrowserActivity. Kind 0 and every other kind take
 * the same path, reading the static initMarker and then calling finish.
 */
package app.web;

import android.view.View;

import com.ixbebex.web.PopupBrowserActivity;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * Kept from construction, but it does not change the outcome, since both branches close the
     * activity.
     */
    public final int kind;
    public final PopupBrowserActivity activity;

    public CloseClickListener(PopupBrowserActivity popupBrowserActivity, int i) {
        this.kind = i;
        this.activity = popupBrowserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int i = PopupBrowserActivity.initMarker;
                this.activity.finish();
                return;
            default:
                int i2 = PopupBrowserActivity.initMarker;
                this.activity.finish();
                return;
        }
    }
}
