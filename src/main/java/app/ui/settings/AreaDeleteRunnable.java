/*
 * Closes the current settings dialog around a recognition area and reports the outcome through a
 * ResultCallback2. Which constructor built the runnable decides whether the area is first deleted
 * from the database.
 */
package app.ui.settings;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import functions.ResultCallback2;
import app.database.dao.MmkvHolder;
import app.database.dao.RecognitionAreaDao;
import app.database.dao.RecognitionAreaDaoImpl;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.RecognitionArea;

import kotlin.jvm.internal.Intrinsics;

// mode=0: 从数据库删除区域记录，然后在主线程关闭对话框并回调
// mode=1: 关闭对话框，并以区域 id 回调
public final class AreaDeleteRunnable implements Runnable {
    public final int mode;
    public final RecognitionArea area;
    public final ResultCallback2 callback;

    /** 删除区域, mode=0 */
    public AreaDeleteRunnable(RecognitionArea area, ResultCallback2 callback) {
        this.mode = 0;
        this.area = area;
        this.callback = callback;
    }

    /** 关闭对话框并回调区域 id, mode=1 */
    public AreaDeleteRunnable(ResultCallback2 callback, RecognitionArea area) {
        this.mode = 1;
        this.callback = callback;
        this.area = area;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                RecognitionArea area = this.area;
                ResultCallback2 callback = this.callback;
                AppDatabase db = AppDatabase.getInstance();
                // A missing database or DAO skips the delete without notice, yet the dialog is
                // still dismissed and the callback still gets true.
                if (db != null) {
                    RecognitionAreaDao dao = db.getAppHistoryDao();
                    if (dao != null) ((RecognitionAreaDaoImpl) dao).delete(new RecognitionArea[]{area});
                }
                // DialogDismissCallback mode 0 does the dismiss and the callback on the main
                // looper, and it needs MmkvHolder.currentDialog to still be set when it runs.
                new Handler(Looper.getMainLooper())
                        .post(new DialogDismissCallback(callback, 0));
                break;
            }
            default: {
                ResultCallback2 callback = this.callback;
                RecognitionArea area = this.area;
                Dialog d = MmkvHolder.currentDialog;
                if (d != null) d.dismiss();
                // Cleared even when no dialog was open, so later code finds no dialog that has
                // already been dismissed.
                MmkvHolder.currentDialog = null;
                Long id = area.getId();
                // The area must already have an id; a null id throws here after the dialog is
                // gone, and the callback is skipped.
                Intrinsics.checkNotNull(id);
                callback.invoke(true, id);
                break;
            }
        }
    }
}
