/*
 * Reads the most recently used entries from use_language_history for a given langUses and
 * srcOrTarget. invoke takes an SqliteConnection, prepares a paged query, binds the two keys and a
 * fixed page, and maps each returned row to a UseLanguageHistory in result order. A finally block
 * closes the statement whether reading succeeds or throws.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import com.ixbebex.db.entity.UseLanguageHistory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

public final class LanguageHistoryListQuery implements Function1 {
    public final int langUses;
    public final int srcOrTarget;

    public LanguageHistoryListQuery(int i, int i2) {
        this.langUses = i;
        this.srcOrTarget = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.langUses;
            int i2 = this.srcOrTarget;
            // Rows are sorted newest lastUsedTime first, and then limit offset,count cuts out the
            // page.
            CloseableResource closeableResourcePrepare2 = ((SqliteConnection) obj).prepare("SELECT * FROM use_language_history where langUses=? and srcOrTarget=? order by lastUsedTime desc limit ? , ?");
            ArrayList arrayList;
            try {
                closeableResourcePrepare2.bindLong(1, i);
                closeableResourcePrepare2.bindLong(2, i2);
                // Offset 0 and count 5 give the five newest rows, or fewer when fewer exist; with
                // no match the list is empty, not null.
                closeableResourcePrepare2.bindLong(3, 0);
                closeableResourcePrepare2.bindLong(4, 5);
                int columnIndex = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "languageCode");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "langUses");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "srcOrTarget");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "lastUsedTime");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "firstUsedTime");
                arrayList = new ArrayList();
                // Each step advances one row, so the list keeps the descending time order of the
                // query.
                while (closeableResourcePrepare2.step()) {
                    String text = null;
                    // A null id or languageCode stays null; the two int columns are cast down from
                    // long.
                    Long l = closeableResourcePrepare2.isNull(columnIndex) ? null : Long.valueOf(closeableResourcePrepare2.getLong(columnIndex));
                    if (!closeableResourcePrepare2.isNull(columnIndex2)) {
                        text = closeableResourcePrepare2.getText(columnIndex2);
                    }
                    arrayList.add(new UseLanguageHistory(l, text, (int) closeableResourcePrepare2.getLong(columnIndex3), (int) closeableResourcePrepare2.getLong(columnIndex4), closeableResourcePrepare2.getLong(columnIndex5), closeableResourcePrepare2.getLong(columnIndex6)));
                }
            } finally {
                closeableResourcePrepare2.close();
            }
            return arrayList;
        } catch (Throwable th5) {
            // The error goes on unwrapped, with the statement already closed by the finally block.
            throw rethrow(th5);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
