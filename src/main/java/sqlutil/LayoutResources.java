package sqlutil;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

/**
 * Runs SQL that returns no rows.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    /** Prepares sql on connection, steps it once and closes it. */
    public static void execSql(SqliteConnection connection, String sql) {
        try (CloseableResource statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
