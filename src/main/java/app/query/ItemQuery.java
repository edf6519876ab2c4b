package app.query;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

import com.ixbebex.db.entity.GalriMexItem;

import kotlin.jvm.functions.Function1;

/**
 * A database lookup run on the connection it is given, chosen by kind: kind 4 finds the first
 * translation agent item with the given url and engine code (the duplicate check of the agent
 * dialog), or null when there is none.
 */
public final class ItemQuery implements Function1 {
    public final int kind;
    public final String url;
    public final String engineCode;

    public ItemQuery(int kind, String url, String engineCode) {
        this.kind = kind;
        this.url = url;
        this.engineCode = engineCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The statement is closed in the finally block on every path, including the no-match
        // return and any exception from binding or reading.
        CloseableResource statement = ((SqliteConnection) obj).prepare("SELECT `id`, `url`, `securityKey`, `engineCode`, `engineName`, `createTime`, `lastEditTime` FROM trans_agent_item where url = ? and engineCode = ? limit 0,1");
        try {
            statement.bindText(1, this.url);
            statement.bindText(2, this.engineCode);
            // The query is capped at one row by "limit 0,1", so one step reads it. False means no
            // match and gives null.
            if (!statement.step()) {
                return null;
            }
            // Only id is checked for SQL NULL and becomes a null Long; both time columns are read
            // as plain longs.
            Long id = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
            return new GalriMexItem(id, statement.getText(1), statement.getText(2), statement.getText(3),
                    statement.getText(4), statement.getLong(5), statement.getLong(6));
        } finally {
            statement.close();
        }
    }
}
