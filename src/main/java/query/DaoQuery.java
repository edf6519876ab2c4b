package query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixbebex.db.entity.GalriMexItem;

import kotlin.jvm.functions.Function1;

/**
 * Finds the trans agent item saved under a url and engine code (kind 4), or null; run through
 * RoomTransactionRunner, which hands it the connection.
 */
public final class DaoQuery implements Function1<Object, Object> {

    public final int kind;

    public final String url;

    public final String engineCode;

    public DaoQuery(int kind, String url, String engineCode) {
        this.kind = kind;
        this.url = url;
        this.engineCode = engineCode;
    }

    @Override
    public Object invoke(Object object) {
        SQLiteConnection connection = (SQLiteConnection) object;
        // LIMIT 1: when several rows share a url and engine code, the first row SQLite returns
        // wins.
        SQLiteStatement statement = connection.prepare("SELECT `id`, `url`, `securityKey`, `engineCode`, `engineName`, `createTime`, `lastEditTime` FROM `trans_agent_item` WHERE `url` = ? AND `engineCode` = ? LIMIT 1");
        try {
            statement.bindText(1, url);
            statement.bindText(2, engineCode);
            // No matching row gives null, not an exception.
            if (!statement.step()) {
                return null;
            }
            // id may be NULL in the row, and the item then gets a null id.
            Long id = statement.isNull(0) ? null : statement.getLong(0);
            return new GalriMexItem(id, statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4), statement.getLong(5), statement.getLong(6));
        } finally {
            // Runs on every path, including the null return and a failed read, so the statement
            // never stays open.
            statement.close();
        }
    }
}
