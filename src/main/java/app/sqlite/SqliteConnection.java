package app.sqlite;

import androidx.sqlite.SQLiteConnection;

/**
 * A connection to one database file, as the app's database code uses it: a SQLiteConnection whose
 * prepared statements are CloseableResources.
 */
public interface SqliteConnection extends SQLiteConnection {
    /**
     * Narrows the return type, so callers get bindString and getString without a cast.
     */
    @Override
    CloseableResource prepare(String sql);
}
