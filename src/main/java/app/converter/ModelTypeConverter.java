package app.converter;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

/**
 * Helpers on a database connection.
 */
public final class ModelTypeConverter {
    private ModelTypeConverter() {
    }

    /** The number of rows that the connection's last INSERT, UPDATE or DELETE changed. */
    public static int totalChangedRows(SqliteConnection connection) {
        // try-with-resources closes the statement even when step throws. changes() counts only the
        // most recent statement on this connection, so it must follow that statement directly.
        try (CloseableResource stmt = connection.prepare("SELECT changes()")) {
            stmt.step();
            return (int) stmt.getLong(0);
        }
    }
}
