package app.calsato;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;

import app.activity.Logger;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import app.database.dao.MmkvHolder;
import app.rx.Schedulers;
import app.scheduler.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm actions of the photo translation tab's dialogs. Kind 0: the camera notice was accepted,
 * so it is not shown again and the camera opens behind the privacy check. Kind 1: every saved
 * photo translation is deleted (its database row and its folder) on the io executor, then the
 * list reloads on the main thread.
 */
public final class CalsaToTask implements Runnable {
    public final int kind;
    public final CalsaToMainFragment host;

    public CalsaToTask(int kind, CalsaToMainFragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        CalsaToMainFragment host = this.host;
        switch (this.kind) {
            case 0:
                MmkvHolder.mMMKV.putBoolean("has_notice_camera_permission", true);
                host.requirePrivacyAccepted(new NavigationAction(0, host));
                return;
            default:
                ArrayList items = new ArrayList(host.items);
                Schedulers.io.execute(() -> {
                    for (Object each : items) {
                        CalsaToItem item = (CalsaToItem) each;
                        String url = item.getFileUrl();
                        if (url != null) {
                            File dir = new File(host.getCalsaToDir(), url).getParentFile();
                            if (dir != null) {
                                Logger.deleteRecursively(dir);
                            }
                        }
                    }
                    AppDatabase database = AppDatabase.getInstance();
                    CalsaToItemDao dao = database != null ? database.getTransJobDao() : null;
                    if (dao != null) {
                        ((CalsaToItemDaoImpl) dao).delete((CalsaToItem[]) items.toArray(new CalsaToItem[0]));
                    }
                    SchedulerProvider.get().post(() -> CalsaToMainFragment.refreshPhotos(host));
                });
                return;
        }
    }
}
