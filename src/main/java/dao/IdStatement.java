package dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Deletes one row by id inside a DAO transaction: kind 0 from ocr_server_item, kind 2 from
 * trans_agent_item. Run through RoomTransactionRunner, which hands it the connection.
 */
public final class IdStatement implements Function1<Object, Object> {

    public final long id;

    public final int kind;

    public IdStatement(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        SQLiteConnection connection = (SQLiteConnection) object;
        // Any kind but 2 deletes from ocr_server_item, not only kind 0.
        String sql = kind == 2 ? "DELETE FROM `trans_agent_item` WHERE `id` = ?" : "DELETE FROM `ocr_server_item` WHERE `id` = ?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
        // The number of rows deleted is not reported. An id with no row deletes nothing and raises
        // no error.
        return null;
    }
}
