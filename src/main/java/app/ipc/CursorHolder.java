package app.ipc;

import android.database.Cursor;

/** Holds a cursor. */
public final class CursorHolder {

    /**
     * Public and unsynchronized; callers own the cursor and must close it.
     */
    public Cursor cursor;
}
