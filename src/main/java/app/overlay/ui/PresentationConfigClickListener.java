/*
 * Opens the presentation settings dialog for the translation mode section, using the service's
 * context. Kind 0 opens it for PresentationConfigEnum.Common and any other kind for Comic, so one
 * class serves two buttons.
 */
package app.overlay.ui;

import android.view.View;

import app.provider.OverlayTextUtil;

import com.ixbebex.model.PresentationConfigEnum;

public final class PresentationConfigClickListener implements View.OnClickListener {

    public final int kind;
    public final TransModeSection owner;
    public PresentationConfigClickListener(TransModeSection owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                OverlayTextUtil.showSettingsDialog(owner.service.getService(), PresentationConfigEnum.Common);
                return;
            default:
                OverlayTextUtil.showSettingsDialog(owner.service.getService(), PresentationConfigEnum.Comic);
                return;
        }
    }
}
