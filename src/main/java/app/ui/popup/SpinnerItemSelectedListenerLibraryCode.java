package app.ui.popup;

/**
 * Case 0 of SpinnerItemSelectedListener.onItemSelected, as it stood there: AppCompat's drop-down
 * popup listener (it shows the list selection again once a real position is selected) that the
 * decompiler merged into that class. Nothing in the tree creates the listener with selectorId 0,
 * and it needs the library's internal popup classes, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
final class SpinnerItemSelectedListenerLibraryCode {
    /**
     * selectorId picks the branch. Any value other than 0 returns with no effect.
     */
    static void onItemSelected(Object target, int selectorId, int position) {
        switch (selectorId) {
            case 0:
                // AdapterView reports INVALID_POSITION as -1; only a real position makes the list
                // selection visible again.
                if (position != -1) {
                    FloatingPanel panel = ((DropdownPopup) this.target).panel;
                    // A popup without a panel is left as it is.
                    if (panel != null) {
                        panel.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }
}
