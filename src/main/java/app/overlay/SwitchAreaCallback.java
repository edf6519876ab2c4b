/*
 * Callback that DialogActionClickListener hands to recognizeArea when the select window re-selects
 * or switches a recognition area. It refreshes the area list, sets the window active, turns the
 * area's coordinate string back into a Rect and applies it, and logs selectedAreaId.
 */
package app.overlay;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.db.entity.RecognitionArea;

import app.activity.Logger;
import kotlin.Unit;
import functions.Action;

public final class SwitchAreaCallback implements Action {
    /**
     * DialogActionClickListener passes 1 for a re-tap of the selected area and 0 for a switch to
     * another area; both values run the same steps.
     */
    public final int mode;
    public final CyreRelSelectWindow window;
    public final RecognitionArea area;

    public SwitchAreaCallback(CyreRelSelectWindow window, RecognitionArea area, int mode) {
        this.mode = mode;
        this.window = window;
        this.area = area;
    }

    @Override
    public final Object invoke() {
        if (mode != 0) {
            CyreRelSelectWindow selectWindow = window;
            // A null recyclerView or adapter only skips the refresh; the rectangle is still parsed
            // and applied.
            RecyclerView recyclerView = selectWindow.recyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            selectWindow.active = true;
            // The coordinate was filled from rectToString by the caller, so parseRect restores the
            // rectangle that was stored in the area.
            Rect parseRect = CyreRelSelectWindow.parseRect(selectWindow, area.getCoordinate());
            CyreRelSelectWindow.applyRect(selectWindow, parseRect);
            Object[] logArgs = new Object[1];
            logArgs[0] = "switch recognitionArea:" + selectWindow.selectedAreaId;
            Logger.log("CyreRelSelectWindow", logArgs);
            // Unit.INSTANCE is the result the Action interface expects.
            return Unit.INSTANCE;
        }
        CyreRelSelectWindow selectWindow = window;
        RecyclerView recyclerView2 = selectWindow.recyclerView;
        if (recyclerView2 != null) {
            RecyclerView.Adapter<?> adapter2 = recyclerView2.getAdapter();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
        selectWindow.active = true;
        Rect parseRect2 = CyreRelSelectWindow.parseRect(selectWindow, area.getCoordinate());
        CyreRelSelectWindow.applyRect(selectWindow, parseRect2);
        Object[] logArgs2 = new Object[1];
        logArgs2[0] = "switch recognitionArea:" + selectWindow.selectedAreaId;
        Logger.log("CyreRelSelectWindow", logArgs2);
        return Unit.INSTANCE;
    }
}
