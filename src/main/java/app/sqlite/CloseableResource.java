package app.sqlite;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement: bound by 1-based parameter index, read by 0-based column index after each
 * step(), closed once the caller is done with it.
 */
public interface CloseableResource extends SQLiteStatement {
    /** The older name of bindText. */
    default void bindString(int index, String value) {
        // Passes straight to bindText, so an implementation only needs bindText for both names to
        // work.
        bindText(index, value);
    }

    /** The older name of getText. */
    default String getString(int index) {
        return getText(index);
    }
}
