package schemainfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One index of a table: its name, whether it is unique, its columns and their orders (ASC or
 * DESC). Indices that Room named "index_..." compare by that prefix only, as SQLite may report
 * them under the same name.
 */
public final class ActionHandler {
    public static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public ActionHandler(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // No orders means all ascending: columns [a, b] get [ASC, ASC], so an index read from the
        // database and one declared without orders compare equal.
        if (orders == null || orders.isEmpty()) {
            List<String> asc = new ArrayList<>(columns.size());
            for (int i = 0; i < columns.size(); i++) {
                asc.add("ASC");
            }
            this.orders = asc;
        } else {
            this.orders = orders;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionHandler)) {
            return false;
        }
        ActionHandler o = (ActionHandler) other;
        if (this.unique != o.unique || !this.columns.equals(o.columns) || !this.orders.equals(o.orders)) {
            return false;
        }
        // index_x_a and index_y_b are equal when uniqueness, columns and orders agree. Any other
        // name must match exactly.
        if (this.name.startsWith(DEFAULT_PREFIX)) {
            return o.name.startsWith(DEFAULT_PREFIX);
        }
        return this.name.equals(o.name);
    }

    @Override
    public int hashCode() {
        // Indices named index_ hash on the prefix alone, so indices that are equal get equal
        // hashes.
        int result = this.name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : this.name.hashCode();
        result = 31 * result + (this.unique ? 1 : 0);
        result = 31 * result + this.columns.hashCode();
        return 31 * result + this.orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index {name = '" + this.name + "', unique = '" + this.unique + "', columns = " + this.columns
                + ", orders = " + this.orders + "'}";
    }
}
