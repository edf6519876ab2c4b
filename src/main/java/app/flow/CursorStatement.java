/*
 * Prepared statement for SQL that returns rows: bound arguments are buffered in per-type arrays
 * and an Android Cursor is opened lazily through database.query. Each bind tags types[index] with
 * a kind (1 long, 2 double, 3 text, 5 null) after ensureCapacity has grown the arrays to reach
 * that index. step and the column-metadata getters open the cursor on first use, while the value
 * getters only read a cursor that is already open. reset drops the cursor so the next step queries
 * again and keeps the binds; close also empties every buffer.
 */
package app.flow;

import android.database.Cursor;

import java.util.Arrays;

import app.camera2.CursorQuery;

import app.sqlite.framework.SqliteDatabase;

import kotlin.jvm.internal.Intrinsics;

import common.LayoutResources;

public final class CursorStatement extends ActionRunnable {

    /**
     * Value arrays are indexed by bind index and grow on demand; a slot matters only where types
     * holds the matching kind, since copyOf pads gaps with 0, 0.0 or null.
     */
    public long[] longValues = new long[0];
    public double[] doubleValues = new double[0];
    public String[] stringValues = new String[0];
    public byte[][] blobValues = new byte[0][];
    /**
     * Null until the first step or column-metadata call, and again after reset.
     */
    public Cursor cursor;
    /**
     * Kind per bind index: 1 long, 2 double, 3 text, 4 blob, 5 null; a 0 left by copyOf padding
     * marks an index never bound.
     */
    public int[] types = new int[0];

    public CursorStatement(SqliteDatabase db, String sql) {
        super(db, sql);
    }

    public final void ensureCursor() {
        // Opened once and reused until reset clears the field, so repeated calls do not re-run the
        // query.
        if (this.cursor == null) {
            this.cursor = this.database.query(new CursorQuery(this, 16));
        }
    }

    public static void checkColumnIndex(Cursor cursor, int index) {
        // Valid indexes run from 0 to getColumnCount() - 1; with three columns, index 3 or -1 is
        // reported as column index out of range through throwSqlError.
        if (index < 0 || index >= cursor.getColumnCount()) {
            LayoutResources.throwSqlError(25, "column index out of range");
            throw null;
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        ensureOpen();
        // Growth comes first so the writes below stay in bounds; a negative index gives size 0 or
        // less, skips growth and then fails on the array write.
        ensureCapacity(1, index);
        this.types[index] = 1;
        this.longValues[index] = value;
    }

    @Override
    public final void bindDouble(double value) {
        ensureOpen();
        // The bound index is always 6.
        int i = 1;
        // ensureCapacity(2, 6) makes types and doubleValues at least seven entries long.
        ensureCapacity(2, i + 5);
        this.types[i + 5] = 2;
        this.doubleValues[i + 5] = value;
    }

    @Override
    public final void bindText(int index, String value) {
        // A null value is rejected here; SQL NULL is bound through bindNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        ensureOpen();
        ensureCapacity(3, index);
        this.types[index] = 3;
        this.stringValues[index] = value;
    }

    @Override
    public final void bindNull(int index) {
        ensureOpen();
        // Kind 5 has no value array, so only types grows, and any earlier value for this index
        // stays in its array while types now says 5.
        ensureCapacity(5, index);
        this.types[index] = 5;
    }

    public final void ensureCapacity(int kind, int index) {
        // Example: types of length 2 and bindText(4, ...) give size 5, so types and stringValues
        // are copied to length 5 and slots 2 and 3 hold 0 and null. Arrays never shrink here.
        int size = index + 1;
        if (this.types.length < size) {
            int[] oldTypes = this.types;
            int[] grownTypes = Arrays.copyOf(oldTypes, size);
            Intrinsics.checkNotNullExpressionValue(grownTypes, "copyOf(...)");
            this.types = grownTypes;
        }
        // Only the array for the given kind grows; kind 5, or any other value, grows types alone.
        if (kind == 1) {
            if (this.longValues.length < size) {
                long[] oldLongs = this.longValues;
                long[] grownLongs = Arrays.copyOf(oldLongs, size);
                Intrinsics.checkNotNullExpressionValue(grownLongs, "copyOf(...)");
                this.longValues = grownLongs;
                return;
            }
            return;
        }
        if (kind == 2) {
            if (this.doubleValues.length < size) {
                double[] oldDoubles = this.doubleValues;
                double[] grownDoubles = Arrays.copyOf(oldDoubles, size);
                Intrinsics.checkNotNullExpressionValue(grownDoubles, "copyOf(...)");
                this.doubleValues = grownDoubles;
                return;
            }
            return;
        }
        if (kind == 3) {
            if (this.stringValues.length < size) {
                String[] oldStrings = this.stringValues;
                String[] grownStrings = Arrays.copyOf(oldStrings, size);
                Intrinsics.checkNotNullExpressionValue(grownStrings, "copyOf(...)");
                this.stringValues = grownStrings;
                return;
            }
            return;
        }
        if (kind == 4 && this.blobValues.length < size) {
            byte[][] oldBlobs = this.blobValues;
            byte[][] grownBlobs = Arrays.copyOf(oldBlobs, size);
            Intrinsics.checkNotNullExpressionValue(grownBlobs, "copyOf(...)");
            this.blobValues = grownBlobs;
        }
    }

    public final Cursor requireCursor() {
        // Unlike step, this never opens the cursor, so reading a value before the first step
        // reports no row through throwSqlError.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            return cursor;
        }
        LayoutResources.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final boolean step() {
        ensureOpen();
        // The first call opens a cursor positioned before row 0, so moveToNext lands on the first
        // row; it returns false once past the last row.
        ensureCursor();
        Cursor cursor = this.cursor;
        if (cursor != null) {
            return cursor.moveToNext();
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        ensureCursor();
        Cursor cursor = this.cursor;
        // The cursor is normally open after ensureCursor; 0 is returned only if it is still null.
        return cursor != null ? cursor.getColumnCount() : 0;
    }

    @Override
    public final String getColumnName(int index) {
        ensureOpen();
        // Opens the cursor if needed, so column names can be read before any step.
        ensureCursor();
        Cursor cursor = this.cursor;
        if (cursor == null) {
            throw new IllegalStateException("Required value was null.");
        }
        checkColumnIndex(cursor, index);
        String string = cursor.getColumnName(index);
        Intrinsics.checkNotNullExpressionValue(string, "getColumnName(...)");
        return string;
    }

    @Override
    public final long getLong(int index) {
        ensureOpen();
        Cursor cursor = requireCursor();
        checkColumnIndex(cursor, index);
        return cursor.getLong(index);
    }

    @Override
    public final double getDouble(int index) {
        ensureOpen();
        Cursor cursor = requireCursor();
        checkColumnIndex(cursor, index);
        return cursor.getDouble(index);
    }

    @Override
    public final String getText(int index) {
        ensureOpen();
        Cursor cursor = requireCursor();
        checkColumnIndex(cursor, index);
        String str = cursor.getString(index);
        // If the column holds SQL NULL and getString returns null, this check throws, so test
        // isNull first.
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    @Override
    public final boolean isNull(int index) {
        ensureOpen();
        Cursor cursor = requireCursor();
        checkColumnIndex(cursor, index);
        return cursor.isNull(index);
    }

    @Override
    public final void reset() {
        ensureOpen();
        // Bound arrays are left intact; only the cursor is closed and cleared, so the next step
        // opens a fresh one.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
        }
        this.cursor = null;
    }

    @Override
    public final void close() {
        // A second close skips the body; closed is set either way.
        if (!this.closed) {
            ensureOpen();
            // Buffers are replaced with empty arrays before reset closes the cursor.
            this.types = new int[0];
            this.longValues = new long[0];
            this.doubleValues = new double[0];
            this.stringValues = new String[0];
            this.blobValues = new byte[0][];
            reset();
        }
        this.closed = true;
    }
}
