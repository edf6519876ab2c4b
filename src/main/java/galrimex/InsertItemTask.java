package galrimex;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.GalriMexItem;

import java.util.List;

import app.transaction.RoomTransactionRunner;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;

import app.activity.Logger;
import query.DaoQuery;
import lorrirex.MessageBuilder;
import app.scheduler.SchedulerProvider;
import functions.ResultCallback;

/**
 * Runnable with two roles: mode 1 inserts the item if no row shares its url and engine code, then
 * posts a mode 0 copy that hands the new id to the callback.
 */
public final class InsertItemTask implements Runnable {
    // 0: hand the item's id to the callback; otherwise: insert the item into the database
    public final int mode;
    public final GalriMexItem item;
    public final ResultCallback callback;

    /**
     * Insert constructor; argument order alone selects mode 1.
     */
    public InsertItemTask(GalriMexItem galriMexItem, ResultCallback callback) {
        this.mode = 1;
        this.item = galriMexItem;
        this.callback = callback;
    }

    /**
     * Delivery constructor, used only for the copy posted after the insert.
     */
    public InsertItemTask(ResultCallback callback, GalriMexItem galriMexItem) {
        this.mode = 0;
        this.callback = callback;
        this.item = galriMexItem;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    this.callback.invoke(this.item.getId());
                    return;
                }
            default:
                {
                    GalriMexItem galriMexItem = this.item;
                    ResultCallback callback = this.callback;
                    AppDatabase database = AppDatabase.getInstance();
                    GalriMexItemDao galriMexItemDao;
                    GalriMexItem existing;
                    if (database != null && (galriMexItemDao = database.galriMexItemDao()) != null) {
                        existing = (GalriMexItem) RoomTransactionRunner.execute(((GalriMexItemDaoImpl) galriMexItemDao).__db,
                                new DaoQuery(4, galriMexItem.getUrl(), galriMexItem.getEngineCode()));
                    } else {
                        existing = null;
                    }
                    // Unlike the update path, any existing match, even with the same id, counts as
                    // a duplicate.
                    if (existing == null) {
                        AppDatabase database2 = AppDatabase.getInstance();
                        GalriMexItemDao galriMexItemDao2;
                        List<Long> insert;
                        if (database2 != null && (galriMexItemDao2 = database2.galriMexItemDao()) != null) {
                            insert = ((GalriMexItemDaoImpl) galriMexItemDao2).insert(new GalriMexItem[]{galriMexItem});
                        } else {
                            insert = null;
                        }
                        // The first returned row id becomes the item's id; with no database or DAO
                        // the id is set to null, and the callback then receives null.
                        galriMexItem.setId(insert != null ? insert.get(0) : null);
                        // The id is delivered later through the scheduler.
                        SchedulerProvider.getInstance().post(new InsertItemTask(callback, galriMexItem));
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
