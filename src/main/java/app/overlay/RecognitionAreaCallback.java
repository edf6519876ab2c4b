/*
 * Callback bound to a CyreRelSelectWindow that serves both as a Kotlin one-argument function and
 * as an AreaEventCallback; the mode decides how the argument is read. Mode 0 takes a Boolean, sets
 * the auto_trans_time_limit_tips flag in MMKV and schedules job submission 200 ms later. Mode 1
 * takes the loaded recognition areas, copies them into the window and refreshes its list. Any
 * other mode takes a Throwable and logs it. Both mode 1 and the failure mode clear subscribed.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.Logger;
import app.database.dao.MmkvHolder;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionAreaCallback implements Function1, AreaEventCallback {

    public final int mode;
    public final CyreRelSelectWindow owner;

    public RecognitionAreaCallback(CyreRelSelectWindow cyreRelSelectWindow, int mode) {
        this.mode = mode;
        this.owner = cyreRelSelectWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    mmkv.putBoolean("auto_trans_time_limit_tips", true);
                    Handler handler = new Handler(Looper.getMainLooper());
                    CyreRelSelectWindow cyreRelSelectWindow = this.owner;
                    // SelectRectRunnable mode 2 submits the window's job; the 200 ms delay runs it
                    // on the main thread after this callback has returned.
                    handler.postDelayed(new SelectRectRunnable(cyreRelSelectWindow, 2), 200L);
                    unit = Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                break;
            case 1:
                Logger.info("CyreRelSelectWindow", "loadRecognitionAreas successed, result:" + ((List) obj));
                // The window's existing list is cleared and refilled in place rather than
                // replaced, so an empty result leaves it empty.
                ArrayList arrayList = this.owner.areas;
                arrayList.clear();
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                CyreRelSelectWindow selectWindow = this.owner;
                // subscribed is cleared on both success and failure, so a later load is not
                // blocked.
                selectWindow.subscribed = false;
                RecyclerView rv = selectWindow.recyclerView;
                RecyclerView.Adapter adapter;
                // Without a RecyclerView or adapter the areas are still stored; only the refresh
                // is skipped.
                if (rv == null || (adapter = rv.getAdapter()) == null) {
                    return Unit.INSTANCE;
                }
                adapter.notifyDataSetChanged();
                unit = Unit.INSTANCE;
                break;
            default:
                // A failure only logs and clears subscribed; the areas keep their previous
                // contents.
                Logger.error("loadRecognitionAreas failure,  error:" + ((Throwable) obj), (Throwable) obj);
                this.owner.subscribed = false;
                unit = Unit.INSTANCE;
        }
        return unit;
    }
}
