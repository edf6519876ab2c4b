/*
 * Handles two buttons of a tap-action mapping dialog, chosen by mode. Mode 0 cancels: it closes
 * the owner dialog, if any, and reports false. Any other mode resets: it replaces the pending
 * mapping with a new TapActionMapping, saves it, closes the dialog and reports true. A null
 * callback is skipped in both.
 */
package app.ui.settings;

import android.app.Dialog;
import android.view.View;

import com.ixbebex.manager.TapActionMapping;

import app.raltatia.TapActionSettings;

import functions.ResultCallback;

import app.ui.util.ApkReader;

public final class TapMappingClickListener implements View.OnClickListener {
    public final ResultCallback callback;
    public final int mode;
    public final TapActionSettings state;

    public TapMappingClickListener(TapActionSettings tapActionSettings, ResultCallback resultCallback, int i) {
        this.mode = i;
        this.state = tapActionSettings;
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog2 = (Dialog) this.state.owner;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                ResultCallback resultCallback2 = this.callback;
                if (resultCallback2 != null) {
                    resultCallback2.invoke(Boolean.FALSE);
                    return;
                }
                return;
            default:
                TapActionSettings tapActionSettings = this.state;
                TapActionMapping tapActionMapping = new TapActionMapping(false, 0, 0, 0, 15, null);
                // pending is replaced before the save, so the mapping being edited is discarded;
                // unlike BuyPromptClickListener, no expand-gesture check runs here.
                tapActionSettings.pending = tapActionMapping;
                // Reset to the default mapping; the result of saving is not checked here
                ApkReader.saveTapActionMapping(tapActionSettings.getTapActionMapping());
                // The dialog closes and TRUE is reported even if the save returned false.
                Dialog dialog = (Dialog) tapActionSettings.owner;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ResultCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
