/*
 * Implements OcrServerItem writes by wrapping each varargs batch in an OcrServerItemDaoCall and
 * running it with the database through RoomTransactionRunner.execute. Insert uses insert adapter
 * kind 0. Delete uses adapter kind 0, which deletes from ocr_server_item by id, and update uses
 * kind 1, which rewrites all its columns. The action kinds here are 0 for insert, 1 for delete and
 * 2 for update, unlike CalsaToItemDaoImpl, and they must match what OcrServerItemDaoCall reads.
 */
package app.database.dao;

import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.OcrServerItem;

import java.util.List;

public final class OcrServerItemDaoImpl implements OcrServerItemDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertionAdapter = new EntityInsertAdapter(0);
    public final EntityDeletionOrUpdateAdapter deletionAdapter = new EntityDeletionOrUpdateAdapter(0);
    public final EntityDeletionOrUpdateAdapter updateAdapter = new EntityDeletionOrUpdateAdapter(1);

    public OcrServerItemDaoImpl(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public void delete(OcrServerItem... items) {
        // Throws NullPointerException on a null array before the transaction runner is called.
        items.getClass();
        OcrServerItemDaoCall call = new OcrServerItemDaoCall(this, (OcrServerItem[]) items, 1);
        RoomTransactionRunner.execute(this.database, call);
    }

    @Override
    public List<Long> insert(OcrServerItem... items) {
        items.getClass();
        OcrServerItemDaoCall call = new OcrServerItemDaoCall(this, (OcrServerItem[]) items, 0);
        // The cast relies on the insert action returning a List of ids.
        return (List)RoomTransactionRunner.execute(this.database, call);
    }

    @Override
    public void update(OcrServerItem... items) {
        items.getClass();
        OcrServerItemDaoCall call = new OcrServerItemDaoCall(this, (OcrServerItem[]) items, 2);
        RoomTransactionRunner.execute(this.database, call);
    }
}
