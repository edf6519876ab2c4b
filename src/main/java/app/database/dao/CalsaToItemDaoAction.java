/*
 * Applies one batch of CalsaToItem writes on the SqliteConnection passed to invoke, which
 * RoomTransactionRunner supplies when CalsaToItemDaoImpl hands it this object. The dao, the entity
 * array and the kind are fixed at construction. invoke casts its argument to SqliteConnection and
 * routes the array to the update, deletion or insertion adapter.
 */
package app.database.dao;

import kotlin.jvm.functions.Function1;
import app.sqlite.SqliteConnection;
import com.ixbebex.db.entity.CalsaToItem;

public final class CalsaToItemDaoAction implements Function1 {
    public final int actionKind;
    public final CalsaToItemDaoImpl dao;
    public final CalsaToItem[] items;

    public CalsaToItemDaoAction(CalsaToItemDaoImpl dao, CalsaToItem[] items, int i) {
        this.actionKind = i;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // CalsaToItemDaoImpl passes 0 for update, 1 for delete and 2 for insert. Any value other
        // than 0 or 1 inserts, and only that path returns a value.
        switch (actionKind) {
            case 0:
                SqliteConnection _connection = (SqliteConnection)obj;
                dao.updateAdapter.executeEntities(_connection, this.items);
                return null;
            case 1:
                SqliteConnection _connection2 = (SqliteConnection)obj;
                dao.deletionAdapter.executeEntities(_connection2, this.items);
                return null;
            default:
                SqliteConnection _connection3 = (SqliteConnection)obj;
                return dao.insertionAdapter.insertAndReturnIds(_connection3, this.items);
        }
    }
}
