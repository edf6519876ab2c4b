/*
 * Looks up one row of use_language_history that matches a langUses value, a srcOrTarget value and
 * a language code, and turns it into a UseLanguageHistory. The three keys are captured when the
 * object is built. invoke receives an SqliteConnection, prepares the statement, binds the keys,
 * reads at most one row and closes the statement before returning. It returns null when nothing
 * matches and passes any failure up unchanged.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import com.ixbebex.db.entity.UseLanguageHistory;

import kotlin.jvm.functions.Function1;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

public final class LanguageHistoryByKeyQuery implements Function1 {
    public final String languageCode;
    public final int langUses;
    public final int srcOrTarget;

    public LanguageHistoryByKeyQuery(int i, int i2, String str) {
        this.langUses = i;
        this.srcOrTarget = i2;
        this.languageCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.langUses;
            int i2 = this.srcOrTarget;
            // limit 0,1 skips no rows and returns at most one, so if several rows share the keys
            // only the first one SQLite yields is read.
            CloseableResource closeableResourcePrepare2 = ((SqliteConnection) obj).prepare("SELECT * FROM use_language_history where langUses=? and srcOrTarget=? and languageCode=? limit 0,1");
            UseLanguageHistory useLanguageHistory;
            try {
                closeableResourcePrepare2.bindLong(1, i);
                closeableResourcePrepare2.bindLong(2, i2);
                String str2 = this.languageCode;
                // A null code binds SQL NULL, and languageCode = NULL is never true in SQL, so no
                // row is found and the result is null.
                if (str2 == null) {
                    closeableResourcePrepare2.bindNull(3);
                } else {
                    closeableResourcePrepare2.bindText(3, str2);
                }
                // Column positions are looked up by name before stepping, so reading does not
                // depend on the column order of SELECT *.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "languageCode");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "langUses");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "srcOrTarget");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "lastUsedTime");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(closeableResourcePrepare2, "firstUsedTime");
                if (closeableResourcePrepare2.step()) {
                    // id and languageCode are read as nullable; the other four columns are read as
                    // longs, and the two int fields are narrowed by the cast.
                    Long l = closeableResourcePrepare2.isNull(columnIndex) ? null : Long.valueOf(closeableResourcePrepare2.getLong(columnIndex));
                    String text = null;
                    if (!closeableResourcePrepare2.isNull(columnIndex2)) {
                        text = closeableResourcePrepare2.getText(columnIndex2);
                    }
                    int i3 = (int) closeableResourcePrepare2.getLong(columnIndex3);
                    int i4 = (int) closeableResourcePrepare2.getLong(columnIndex4);
                    long j = closeableResourcePrepare2.getLong(columnIndex5);
                    long j2 = closeableResourcePrepare2.getLong(columnIndex6);
                    useLanguageHistory = new UseLanguageHistory(l, text, i3, i4, j, j2);
                } else {
                    useLanguageHistory = null;
                }
            } catch (Throwable th4) {
                // The statement is closed here on the failing path and again after the block on
                // the normal path, so each path closes it once before leaving.
                closeableResourcePrepare2.close();
                throw th4;
            }
            closeableResourcePrepare2.close();
            return useLanguageHistory;
        } catch (Throwable th5) {
            // The error goes on unwrapped, so callers see its original type.
            throw rethrow(th5);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
