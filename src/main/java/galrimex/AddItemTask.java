package galrimex;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.GalriMexItem;

import app.transaction.RoomTransactionRunner;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;

import o0OOO0O.OooO_2;

import app.activity.Logger;
import query.DaoQuery;
import lorrirex.MessageBuilder;
import app.scheduler.SchedulerProvider;
import functions.ResultCallback;

/**
 * Runnable with two roles: mode 1 checks for a duplicate and updates the item, then posts a mode 0
 * copy that hands the item to the callback.
 */
public final class AddItemTask implements Runnable {
    // 0: hand the item to the callback; otherwise: update the item in the database
    public final int mode;
    public final GalriMexItem item;
    public final ResultCallback callback;

    /**
     * Database-work constructor; argument order alone picks the mode, so swapping arguments
     * changes behaviour.
     */
    public AddItemTask(GalriMexItem galriMexItem, ResultCallback callback) {
        this.mode = 1;
        this.item = galriMexItem;
        this.callback = callback;
    }

    /**
     * Callback-delivery constructor, used only for the copy posted after the update.
     */
    public AddItemTask(ResultCallback callback, GalriMexItem galriMexItem) {
        this.mode = 0;
        this.callback = callback;
        this.item = galriMexItem;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    this.callback.invoke(this.item);
                    return;
                }
            default:
                {
                    GalriMexItem galriMexItem = this.item;
                    ResultCallback callback = this.callback;
                    AppDatabase database = AppDatabase.getInstance();
                    GalriMexItemDao galriMexItemDao;
                    GalriMexItem existing;
                    // With no database or no DAO the lookup is skipped and the item counts as
                    // having no match.
                    if (database != null && (galriMexItemDao = database.galriMexItemDao()) != null) {
                        existing = (GalriMexItem) RoomTransactionRunner.execute(((GalriMexItemDaoImpl) galriMexItemDao).__db,
                                new DaoQuery(4, galriMexItem.getUrl(), galriMexItem.getEngineCode()));
                    } else {
                        existing = null;
                    }
                    // An update goes ahead when no row has this url and engine code, or the only
                    // match is this same item; a match with another id is a duplicate.
                    if (existing == null || OooO_2.OooO00o(existing.getId(), galriMexItem.getId())) {
                        AppDatabase database2 = AppDatabase.getInstance();
                        if (database2 != null) {
                            GalriMexItemDao galriMexItemDao2 = database2.galriMexItemDao();
                            if (galriMexItemDao2 != null) {
                                ((GalriMexItemDaoImpl) galriMexItemDao2).update(new GalriMexItem[]{galriMexItem});
                            }
                        }
                        // The callback runs later through the scheduler rather than on this
                        // thread.
                        SchedulerProvider.getInstance().post(new AddItemTask(callback, galriMexItem));
                        return;
                    }
                    Logger.warn("GalriMexManager", MessageBuilder.concat("addGalriMexItem duplicate, url:", galriMexItem.getUrl(), ", engineCode:", galriMexItem.getEngineCode()));
                    // A duplicate reaches the callback as null, directly on this thread.
                    callback.invoke(null);
                    return;
                }
        }
    }
}
