/*
 * Handles a long press on a recognition area in the select window: it marks the record guide as
 * seen, hides the guide view, and saves the area through MmkvHolder, with a DispatchLambda built
 * from code 1, the window and the area as the completion callback.
 */
package app.overlay;

import android.view.View;

import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import app.task4.DispatchLambda;

public final class AreaLongClickListener implements View.OnLongClickListener {
    public final CyreRelSelectWindow window;
    public final RecognitionArea area;

    public AreaLongClickListener(CyreRelSelectWindow window, RecognitionArea area) {
        this.window = window;
        this.area = area;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The guide flag is written before the null check on area, so it is set even when the
        // press is not consumed and false is returned.
        MMKV mMMKV = MmkvHolder.mMMKV;
        mMMKV.putBoolean("auto_trans_select_record_guide", true);
        CyreRelSelectWindow selectWindow = window;
        View rootView = selectWindow.rootView;
        if (rootView != null) {
            View guideWrap = rootView.findViewById(R.id.guideWrap);
            if (guideWrap != null) {
                // 8 is View.GONE, so the hidden guide also gives up its layout space.
                guideWrap.setVisibility(8);
            }
        }
        RecognitionArea recognitionArea = area;
        if (recognitionArea != null) {
            MmkvHolder.saveRecognitionArea(selectWindow.service.getService(), recognitionArea, new DispatchLambda(1, selectWindow, recognitionArea));
            return true;
        }
        return false;
    }
}
