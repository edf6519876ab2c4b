package app.sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

/**
 * Opens a database file with the platform SQLite (androidx.sqlite's AndroidSQLiteDriver) and hands
 * out its statements as CloseableResources.
 */
public final class FrameworkConnection implements SqliteConnection {
    public final SQLiteConnection delegate;

    public FrameworkConnection(String fileName) {
        // The file is opened here, so every instance holds an open connection until close is
        // called.
        this.delegate = new AndroidSQLiteDriver().open(fileName);
    }

    @Override
    public CloseableResource prepare(String sql) {
        // Each call prepares a new statement, which the caller must close. Nothing here keeps or
        // tracks it.
        return new Statement(this.delegate.prepare(sql));
    }

    @Override
    public void close() {
        // Closes only the connection. Statements handed out earlier are not tracked or closed
        // here.
        this.delegate.close();
    }

    /**
     * Passes every call on to the driver's statement.
     */
    static final class Statement implements CloseableResource {
        /**
         * Every call goes to s unchanged, so indexes follow the driver: parameters bind from 1,
         * columns read from 0.
         */
        final SQLiteStatement s;

        Statement(SQLiteStatement s) {
            this.s = s;
        }

        @Override public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { s.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { s.bindLong(index, value); }
        @Override public void bindText(int index, String value) { s.bindText(index, value); }
        @Override public void bindNull(int index) { s.bindNull(index); }
        @Override public byte[] getBlob(int index) { return s.getBlob(index); }
        @Override public double getDouble(int index) { return s.getDouble(index); }
        @Override public long getLong(int index) { return s.getLong(index); }
        @Override public String getText(int index) { return s.getText(index); }
        @Override public boolean isNull(int index) { return s.isNull(index); }
        @Override public int getColumnCount() { return s.getColumnCount(); }
        @Override public String getColumnName(int index) { return s.getColumnName(index); }
        @Override public int getColumnType(int index) { return s.getColumnType(index); }
        @Override public boolean step() { return s.step(); }
        @Override public void reset() { s.reset(); }
        @Override public void clearBindings() { s.clearBindings(); }
        @Override public void close() { s.close(); }
    }
}
