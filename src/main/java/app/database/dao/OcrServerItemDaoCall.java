/*
 * Wraps one bulk write of OcrServerItem entities as a Kotlin Function1 invoked with a
 * SqliteConnection. The selector picks the dao's insertion, deletion or update adapter and passes
 * it the connection together with the whole items array.
 */
package app.database.dao;

import kotlin.jvm.functions.Function1;
import app.sqlite.SqliteConnection;
import com.ixbebex.db.entity.OcrServerItem;

public final class OcrServerItemDaoCall implements Function1 {
    public final OcrServerItemDaoImpl dao;
    public final OcrServerItem[] items;
    // 0: insert, 1: delete, otherwise: update
    public final int selector;

    public OcrServerItemDaoCall(OcrServerItemDaoImpl dao, OcrServerItem[] items, int i) {
        this.selector = i;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.selector) {
            case 0:
                SqliteConnection connection = (SqliteConnection) _connection;
                // Only the insert path returns a value, namely the result of insertAndReturnIds.
                // The delete and update paths return null.
                return dao.insertionAdapter.insertAndReturnIds(connection, items);
            case 1:
                _connection = (SqliteConnection) _connection;
                dao.deletionAdapter.executeEntities((SqliteConnection) _connection, items);
                return null;
            default:
                _connection = (SqliteConnection) _connection;
                dao.updateAdapter.executeEntities((SqliteConnection) _connection, items);
                return null;
        }
    }
}
