/*
 * Box-change listener that copies new bounds into CyreRelSelectWindow.selectionRect and then
 * clears the window's active flag. Both modes do exactly the same thing.
 */
package app.overlay;

import app.ui.callback.BoxChangedListener;

import java.util.Objects;

public final class RectChangeListener implements BoxChangedListener {

    public final int mode;
    public final CyreRelSelectWindow owner;

    public RectChangeListener(CyreRelSelectWindow cyreRelSelectWindow, int mode) {
        this.mode = mode;
        this.owner = cyreRelSelectWindow;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        CyreRelSelectWindow selectWindow;
        switch (this.mode) {
            case 0:
                selectWindow = this.owner;
                Objects.toString(selectWindow.selectionRect);
                // set() writes into the existing Rect, so any code holding selectionRect sees the
                // new bounds without reading the field again.
                selectWindow.selectionRect.set(left, top, right, bottom);
                break;
            default:
                selectWindow = this.owner;
                Objects.toString(selectWindow.selectionRect);
                selectWindow.selectionRect.set(left, top, right, bottom);
                break;
        }
        // active is cleared after every bounds change, whatever the mode.
        selectWindow.active = false;
    }
}
