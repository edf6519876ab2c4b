/*
 * Implements the CalsaToItem DAO by wrapping each varargs batch in a CalsaToItemDaoAction and
 * handing it, with the database, to RoomTransactionRunner.execute, which calls the action back
 * with a connection. The action then uses one of the three adapters held here, so all writes of a
 * batch go through one call of the runner. observeById instead builds a read function and returns
 * the Maybe from EntityDeletionOrUpdateAdapter.executeInScope.
 */
package app.database.dao;

import io.reactivex.Maybe;
import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.CalsaToItem;

import java.util.List;

public final class CalsaToItemDaoImpl implements CalsaToItemDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertionAdapter = new EntityInsertAdapter(1);
    /**
     * Kind 2 deletes from photo_trans_item by id and kind 3 rewrites every column of that table,
     * matching the CalsaToItem cases in bindEntity.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter = new EntityDeletionOrUpdateAdapter(2);
    public final EntityDeletionOrUpdateAdapter updateAdapter = new EntityDeletionOrUpdateAdapter(3);

    public CalsaToItemDaoImpl(AppDatabase_Impl database) {
        this.database = database;
    }

    public final Maybe observeById(long id) {
        ItemDbFunction call = new ItemDbFunction(id, 1);
        return EntityDeletionOrUpdateAdapter.executeInScope(this.database, call);
    }

    @Override
    public void delete(CalsaToItem... items) {
        // Throws NullPointerException for a null array before any transaction is started.
        items.getClass();
        CalsaToItemDaoAction call = new CalsaToItemDaoAction(this, (CalsaToItem[]) items, 1);
        RoomTransactionRunner.execute(this.database, call);
    }

    @Override
    public List<Long> insert(CalsaToItem... items) {
        items.getClass();
        CalsaToItemDaoAction call = new CalsaToItemDaoAction(this, (CalsaToItem[]) items, 2);
        // The cast relies on the insert branch of the action returning the List from
        // insertAndReturnIds.
        return (List)RoomTransactionRunner.execute(this.database, call);
    }

    @Override
    public void update(CalsaToItem... items) {
        items.getClass();
        CalsaToItemDaoAction call = new CalsaToItemDaoAction(this, (CalsaToItem[]) items, 0);
        RoomTransactionRunner.execute(this.database, call);
    }
}
