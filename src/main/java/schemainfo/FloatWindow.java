package schemainfo;

import java.util.Locale;

/**
 * One column of a table as the schema check sees it: name, declared type, NOT NULL, position in
 * the primary key (0 when not part of it) and default value. Two columns are equal when their
 * names, key positions, nullability and type affinities agree, and their defaults too where both
 * came from the database (createdFrom 2) or from the entity with a default (createdFrom 1).
 */
public final class FloatWindow {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public FloatWindow(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /**
     * SQLite's type affinity rules: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC.
     */
    public static int affinityOf(String type) {
        // A column with no declared type gets BLOB affinity, as in SQLite.
        if (type == null) {
            return 4;
        }
        String upper = type.toUpperCase(Locale.US);
        // Order matters: INT is tested first, so "CHARINT" and "FLOATING POINT" are both INTEGER.
        if (upper.contains("INT")) {
            return 2;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 1;
        }
        if (upper.contains("BLOB")) {
            return 4;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 3;
        }
        // Anything else, such as DECIMAL or BOOLEAN, is NUMERIC.
        return 5;
    }

    /**
     * 0 means the column is not in the key; 1, 2 and so on give its order within a composite key.
     */
    public boolean isPrimaryKey() {
        return this.primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatWindow)) {
            return false;
        }
        FloatWindow o = (FloatWindow) other;
        if (isPrimaryKey() != o.isPrimaryKey() || !this.name.equals(o.name) || this.notNull != o.notNull) {
            return false;
        }
        // For an entity column against a database column, defaults are compared only when the
        // entity declares one. A database default the entity leaves out is accepted.
        if (this.createdFrom == 1 && o.createdFrom == 2 && this.defaultValue != null && !this.defaultValue.equals(o.defaultValue)) {
            return false;
        }
        if (this.createdFrom == 2 && o.createdFrom == 1 && o.defaultValue != null && !o.defaultValue.equals(this.defaultValue)) {
            return false;
        }
        // For columns of the same nonzero origin, defaults must match exactly, and null is equal
        // only to null.
        if (this.createdFrom != 0 && this.createdFrom == o.createdFrom
                && (this.defaultValue == null ? o.defaultValue != null : !this.defaultValue.equals(o.defaultValue))) {
            return false;
        }
        // Declared types may differ and only affinity counts, so VARCHAR and TEXT are equal.
        return this.affinity == o.affinity;
    }

    @Override
    public int hashCode() {
        // Defaults stay out of the hash because equals may ignore them.
        return ((this.name.hashCode() * 31 + this.affinity) * 31 + (this.notNull ? 1231 : 1237)) * 31 + this.primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column {name = '" + this.name + "', type = '" + this.type + "', affinity = '" + this.affinity
                + "', notNull = '" + this.notNull + "', primaryKeyPosition = '" + this.primaryKeyPosition
                + "', defaultValue = '" + (this.defaultValue == null ? "undefined" : this.defaultValue) + "'}";
    }
}
