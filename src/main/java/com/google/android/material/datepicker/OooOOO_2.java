package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.overlay.FloatingPanel;
import app.ui.settings.TextColorPickerDialog;
import ui.galrimex.AddGalriMexItemDialog;
import ui.galrimex.GalriMexHelpDialog;

/**
 * Click listener under the short name the app's screens and dialogs give it; the kind picks the
 * action and the target's type. 1 closes the text color picker dialog; 6 is the floating panel's
 * close button, which quits the floating window; 20 to 25 are the back
 * buttons of the settings screens and the battery optimizations guide's confirm button (24), which
 * finish their activity; 29 opens the translation agents'
 * help from the add-agent dialog. A kind not listed here has no action and throws.
 */
public final class OooOOO_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OooOOO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                Object dialog = ((TextColorPickerDialog) this.target).dialog;
                if (dialog != null) {
                    ((Dialog) dialog).dismiss();
                }
                return;
            }
            case 6:
                // The floating panel's closeFloat button quits the floating window.
                ((FloatingPanel) this.target).getWindowService().controller.closeFloat();
                return;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                ((Activity) this.target).finish();
                return;
            case 29: {
                AddGalriMexItemDialog host = (AddGalriMexItemDialog) this.target;
                // One help dialog at a time, as from the agents' list.
                if (!GalriMexHelpDialog.isShowing) {
                    new GalriMexHelpDialog(host.getContext(), host.isAccessibility).showHelp();
                }
                return;
            }
            default:
                throw new IllegalStateException("no click action for kind " + this.kind);
        }
    }
}
