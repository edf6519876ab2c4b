/*
 * Saves changes to an existing OCR server item unless another item already holds its url, then
 * reports the outcome. A task built with the item first does the lookup and the update. On success
 * it posts a second task, built with the callback first, through SchedulerProvider, and that task
 * hands the item to the callback. A duplicate url reports null to the callback directly on the
 * running thread.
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
import kotlin.jvm.internal.Intrinsics;
import app.activity.Logger;
import app.ocr.server2.OcrItemSaveCallback;

public final class AddOcrServerItemTask implements Runnable {

    // 0 delivers the result to the callback, 1 saves the item first
    public final int kind;

    public final OcrServerItem item;

    public final OcrItemSaveCallback callback;

    /**
     * Item-first argument order selects the update path; the callback-first constructor below
     * selects delivery.
     */
    public AddOcrServerItemTask(OcrServerItem ocrServerItem, OcrItemSaveCallback ocrItemSaveCallback) {
        this.kind = 1;
        this.item = ocrServerItem;
        this.callback = ocrItemSaveCallback;
    }

    public AddOcrServerItemTask(OcrItemSaveCallback ocrItemSaveCallback, OcrServerItem ocrServerItem) {
        this.kind = 0;
        this.callback = ocrItemSaveCallback;
        this.item = ocrServerItem;
    }

    private static void notifyCallback(OcrItemSaveCallback ocrItemSaveCallback, OcrServerItem ocrServerItem) {
        ocrItemSaveCallback.invoke(ocrServerItem);
    }

    private static void updateItem(OcrServerItem ocrServerItem, OcrItemSaveCallback ocrItemSaveCallback) {
        AppDatabase database = AppDatabase.getInstance();
        OcrServerItemDao itemDao;
        OcrServerItem existing;
        // Without a database or DAO no lookup runs and existing stays null, so the item counts as
        // not duplicated.
        if (database != null && (itemDao = database.ocrServerItemDao()) != null) {
            String url = ocrServerItem.getUrl();
            existing = (OcrServerItem) RoomTransactionRunner.execute(((OcrServerItemDaoImpl) itemDao).database,
                    new DbQueryTask(url, 0));
        } else {
            existing = null;
        }
        // another item already uses this url
        if (existing != null && !Intrinsics.areEqual(existing.getId(), ocrServerItem.getId())) {
            Logger.warn("OcrPartnerManager",
                    StringHelper.concat("addOcrServerItem duplicate, url:", ocrServerItem.getUrl()));
            ocrItemSaveCallback.invoke(null);
        } else {
            AppDatabase db = AppDatabase.getInstance();
            if (db != null) {
                OcrServerItemDao dbItemDao = db.ocrServerItemDao();
                if (dbItemDao != null) {
                    OcrServerItem[] items = {ocrServerItem};
                    ((OcrServerItemDaoImpl) dbItemDao).update(items);
                }
            }
            // Delivery is posted even when the database or DAO was missing and nothing was
            // written.
            SchedulerProvider.get().execute(new AddOcrServerItemTask(ocrItemSaveCallback, ocrServerItem));
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                notifyCallback(this.callback, this.item);
                return;
            default:
                updateItem(this.item, this.callback);
                return;
        }
    }
}
