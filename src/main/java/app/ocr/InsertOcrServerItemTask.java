/*
 * Inserts a new OCR server item unless a stored item already has its url, then reports the new id.
 * The item-first constructor builds the task that checks and inserts. That task writes the
 * generated id back into the item and posts a callback-first task through SchedulerProvider, which
 * passes the id to the callback. A duplicate url reports null directly on the running thread.
 */
package app.ocr;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.OcrServerItem;

import strings.StringHelper;
import app.transaction.RoomTransactionRunner;
import app.database.dao.OcrServerItemDao;
import app.database.dao.OcrServerItemDaoImpl;
import app.database.dao.DbQueryTask;
import app.scheduler.SchedulerProvider;
import app.activity.Logger;
import app.ocr.server2.OcrItemSaveCallback;

import java.util.List;

public final class InsertOcrServerItemTask implements Runnable {

    // 0 delivers the new id to the callback, 1 inserts the item first
    public final int kind;

    public final OcrServerItem item;

    public final OcrItemSaveCallback callback;

    public InsertOcrServerItemTask(OcrServerItem ocrServerItem, OcrItemSaveCallback ocrItemSaveCallback) {
        this.kind = 1;
        this.item = ocrServerItem;
        this.callback = ocrItemSaveCallback;
    }

    public InsertOcrServerItemTask(OcrItemSaveCallback ocrItemSaveCallback, OcrServerItem ocrServerItem) {
        this.kind = 0;
        this.callback = ocrItemSaveCallback;
        this.item = ocrServerItem;
    }

    private static void notifyCallback(OcrItemSaveCallback ocrItemSaveCallback, OcrServerItem ocrServerItem) {
        // Only the id reaches the callback, not the item.
        ocrItemSaveCallback.invoke(ocrServerItem.getId());
    }

    private static void insertItem(OcrServerItem ocrServerItem, OcrItemSaveCallback ocrItemSaveCallback) {
        AppDatabase database = AppDatabase.getInstance();
        OcrServerItemDao itemDao;
        OcrServerItem existing;
        if (database != null && (itemDao = database.ocrServerItemDao()) != null) {
            String url = ocrServerItem.getUrl();
            existing = (OcrServerItem) RoomTransactionRunner.execute(((OcrServerItemDaoImpl) itemDao).database,
                    new DbQueryTask(url, 0));
        } else {
            existing = null;
        }
        // Unlike the update path, any match counts as a duplicate and ids are not compared.
        if (existing != null) {
            Logger.warn("OcrPartnerManager",
                    StringHelper.concat("addOcrServerItem duplicate, url:", ocrServerItem.getUrl()));
            ocrItemSaveCallback.invoke(null);
        } else {
            AppDatabase db = AppDatabase.getInstance();
            OcrServerItemDao dbItemDao;
            List<Long> ids;
            if (db != null && (dbItemDao = db.ocrServerItemDao()) != null) {
                OcrServerItem[] items = {ocrServerItem};
                // One item goes in, so the first entry of the returned list is its row id.
                ids = ((OcrServerItemDaoImpl) dbItemDao).insert(items);
            } else {
                ids = null;
            }
            // With no database or DAO the id becomes null, so the callback later receives null
            // here too.
            ocrServerItem.setId(ids != null ? ids.get(0) : null);
            SchedulerProvider.get().execute(new InsertOcrServerItemTask(ocrItemSaveCallback, ocrServerItem));
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                notifyCallback(this.callback, this.item);
                return;
            default:
                insertItem(this.item, this.callback);
                return;
        }
    }
}
