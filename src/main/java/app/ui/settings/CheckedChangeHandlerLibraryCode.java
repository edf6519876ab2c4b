package app.ui.settings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The default branch of CheckedChangeHandler.onCheckedChanged, as it stood there: Material's Chip
 * forwarding a check change to the chip's own listener, which the decompiler merged into that
 * class. Nothing in the tree creates the handler for a chip, and it needs the library's private
 * field, so this file is kept out of the build (build-excludes.txt, README).
 */
final class CheckedChangeHandlerLibraryCode {
    /**
     * kind picks the branch. Every value takes the default branch here.
     */
    static void onCheckedChanged(Object value, int kind, CompoundButton buttonView, boolean z) {
        switch (kind) {
            default:
                // Any other variant forwards to the chip's own listener, if one is set.
                Chip chip = (Chip) this.value;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.OoooOoo;
                // Without a listener on the chip, the change is not forwarded.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, z);
                    return;
                }
                return;
        }
    }
}
