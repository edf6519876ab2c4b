package schemainfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

/**
 * A table's schema: its columns by name, its foreign keys and its indices. The open delegate
 * builds the expected one from the entities and compares it with read(), what the database file
 * really holds; a difference means a migration is missing or wrong.
 */
public final class KnownSignature {
    public final String name;
    public final Map<String, FloatWindow> columns;
    public final Set<?> foreignKeys;
    public final Set<ActionHandler> indices;

    public KnownSignature(String name, Map<String, FloatWindow> columns, Set<?> foreignKeys, Set<ActionHandler> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Reads the table's columns (PRAGMA table_info), foreign keys (PRAGMA foreign_key_list, each
     * as the list [table, onDelete, onUpdate, from..., to...]) and the indices made by CREATE INDEX
     * (PRAGMA index_list and index_xinfo).
     */
    public static KnownSignature read(SqliteConnection connection, String tableName) {
        Map<String, FloatWindow> columns = new HashMap<>();
        try (CloseableResource stmt = connection.prepare("PRAGMA table_info(`" + tableName + "`)")) {
            while (stmt.step()) {
                // table_info columns: 1 name, 2 type, 3 notnull, 4 dflt_value, 5 pk (0, or the
                // column's place in the key).
                String name = stmt.getText(1);
                String type = stmt.getText(2);
                boolean notNull = stmt.getLong(3) != 0;
                String defaultValue = stmt.isNull(4) ? null : stmt.getText(4);
                int pk = (int) stmt.getLong(5);
                // createdFrom 2 marks a column as read from the database; FloatWindow.equals uses
                // it when comparing defaults.
                columns.put(name, new FloatWindow(name, type, notNull, pk, defaultValue, 2));
            }
        }
        Set<List<String>> foreignKeys = new HashSet<>();
        // A composite key spans several rows with one id, one row per column pair. The TreeMap
        // groups them and orders keys by id.
        Map<Long, List<String>[]> byId = new TreeMap<>();
        try (CloseableResource stmt = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (stmt.step()) {
                long id = stmt.getLong(0);
                List<String>[] parts = byId.get(id);
                if (parts == null) {
                    // foreign_key_list columns: 2 table, 3 from, 4 to, 5 on_update, 6 on_delete.
                    // That is why onDelete comes before onUpdate here.
                    parts = new List[] {new ArrayList<>(Arrays.asList(stmt.getText(2), stmt.getText(6), stmt.getText(5))),
                            new ArrayList<String>(), new ArrayList<String>()};
                    byId.put(id, parts);
                }
                parts[1].add(stmt.getText(3));
                // to is NULL when the key refers to the parent's primary key without naming it,
                // and it is kept as null.
                parts[2].add(stmt.isNull(4) ? null : stmt.getText(4));
            }
        }
        for (List<String>[] parts : byId.values()) {
            // FOREIGN KEY(a, b) REFERENCES p(x, y) ON DELETE CASCADE becomes [p, CASCADE, NO
            // ACTION, a, b, x, y].
            List<String> key = new ArrayList<>(parts[0]);
            key.addAll(parts[1]);
            key.addAll(parts[2]);
            foreignKeys.add(key);
        }
        List<String[]> indexNames = new ArrayList<>();
        try (CloseableResource stmt = connection.prepare("PRAGMA index_list(`" + tableName + "`)")) {
            while (stmt.step()) {
                // Origin "c" keeps only CREATE INDEX indices; UNIQUE constraints ("u") and primary
                // keys ("pk") are left out. Column 2 is the unique flag.
                if ("c".equals(stmt.getText(3))) {
                    indexNames.add(new String[] {stmt.getText(1), stmt.getLong(2) == 1 ? "1" : "0"});
                }
            }
        }
        Set<ActionHandler> indices = new HashSet<>();
        for (String[] index : indexNames) {
            TreeMap<Long, String[]> bySeq = new TreeMap<>();
            try (CloseableResource stmt = connection.prepare("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (stmt.step()) {
                    // cid -1 is the rowid and -2 an expression; neither is a named column, so both
                    // are skipped.
                    if (stmt.getLong(1) < 0) {
                        continue;
                    }
                    // Keyed by seqno so the columns keep their order in the index; desc 1 means
                    // DESC.
                    bySeq.put(stmt.getLong(0), new String[] {stmt.getText(2), stmt.getLong(3) > 0 ? "DESC" : "ASC"});
                }
            }
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            for (String[] column : bySeq.values()) {
                names.add(column[0]);
                orders.add(column[1]);
            }
            indices.add(new ActionHandler(index[0], "1".equals(index[1]), names, orders));
        }
        return new KnownSignature(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnownSignature)) {
            return false;
        }
        KnownSignature o = (KnownSignature) other;
        if (!this.name.equals(o.name) || !this.columns.equals(o.columns) || !this.foreignKeys.equals(o.foreignKeys)) {
            return false;
        }
        // When either side has no index set, indices are not compared, so null matches anything.
        if (this.indices == null || o.indices == null) {
            return true;
        }
        return this.indices.equals(o.indices);
    }

    @Override
    public int hashCode() {
        // Indices stay out of the hash because equals may skip them.
        return (this.name.hashCode() * 31 + this.columns.hashCode()) * 31 + this.foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        // The TreeMap sorts the columns by name so two printed schemas line up for comparison.
        return "TableInfo {name = '" + this.name + "', columns = " + new TreeMap<>(this.columns).values()
                + ", foreignKeys = " + this.foreignKeys + ", indices = " + this.indices + "}";
    }
}
