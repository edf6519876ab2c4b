/*
 * Deletes one list entry for a fragment in up to three scheduled steps chosen by caseIndex. Step 0
 * removes the entry's folder from disk and its database row, drops it from host.items, and
 * schedules step 1. Step 1 tells the adapter that the row was removed. Any other index posts a new
 * step-0 task to Schedulers.main. The adapter position is one more than the list index, so
 * position 3 removes items[2] and then reports row 3.
 */
package app.calsato;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;

import app.adapter.MultiTypeListAdapter;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import checks.NullChecks;
import app.scheduler.SchedulerProvider;
import app.rx.Schedulers;
import app.activity.Logger;

import java.io.File;
import java.util.Objects;

/**
 * A Runnable whose body is chosen by caseIndex; position is an adapter position, not a list index.
 */
public final class CalsaToItemDeleteTask implements Runnable {
    // 0 deletes the item, 1 notifies the adapter, any other value posts a delete task
    public final int caseIndex;
    public final CalsaToMainFragment host;
    public final int position;

    /**
     * Builds the delete step (caseIndex 0).
     */
    public CalsaToItemDeleteTask(int position, CalsaToMainFragment host) {
        this.caseIndex = 0;
        this.position = position;
        this.host = host;
    }

    /**
     * Builds any step, using the given index.
     */
    public CalsaToItemDeleteTask(CalsaToMainFragment host, int position, int i) {
        this.caseIndex = i;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                CalsaToItem item;
                AppDatabase database;
                CalsaToItem calsaToItem;
                int dbPosition = this.position;
                CalsaToMainFragment host = this.host;

                // Position must be at least 1, since the list index is position minus one.
                item = (CalsaToItem) host.items.get(dbPosition - 1);
                Objects.toString(item);
                String url = item.getFileUrl();

                if (url != null) {
                    // The file's whole parent folder is deleted, so everything stored next to the
                    // image goes with it.
                    File file = new File(host.getCalsaToDir(), url);
                    File dir = file.getParentFile();
                    NullChecks.checkNotNullExpressionValue(dir, "getParentFile(...)");
                    Logger.deleteRecursively(dir);
                }

                // If there is no database or DAO, the row is not deleted, but the entry is still
                // removed from the list below.
                database = AppDatabase.getInstance();
                if (database != null) {
                    CalsaToItemDao dao = database.getTransJobDao();
                    if (dao != null) {
                        calsaToItem = item;
                        CalsaToItem[] itemsToDelete = new CalsaToItem[1];
                        itemsToDelete[0] = calsaToItem;
                        ((CalsaToItemDaoImpl) dao).delete(itemsToDelete);
                    }
                }

                host.items.remove(dbPosition - 1);
                // Carries the original adapter position, not the list index, to the notify step.
                CalsaToItemDeleteTask notifyTask = new CalsaToItemDeleteTask(host, dbPosition, 1);
                SchedulerProvider.getScheduler().execute(notifyTask);
                break;
            }
            case 1:
                CalsaToMainFragment host2 = this.host;
                int position2 = this.position;
                MultiTypeListAdapter adapter = host2.adapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(position2);
                }
                break;
            default: {
                CalsaToMainFragment host = this.host;
                int position = this.position;
                // Wraps the position in a step-0 task and posts it to the main scheduler instead
                // of deleting here.
                CalsaToItemDeleteTask deleteTask = new CalsaToItemDeleteTask(position, host);
                Schedulers.main.post(deleteTask);
                break;
            }
        }
    }
}
