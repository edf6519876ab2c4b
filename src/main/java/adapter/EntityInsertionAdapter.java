package adapter;

import java.util.ArrayList;
import java.util.List;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

/**
 * Inserts entities with one prepared INSERT: createQuery gives its SQL, bind fills its parameters
 * from one entity. Null entities are skipped.
 */
public abstract class EntityInsertionAdapter {
    public EntityInsertionAdapter() {
    }

    public abstract String createQuery();

    public abstract void bind(CloseableResource statement, Object entity);

    /**
     * Inserts every entity in order and returns the row id of each, -1 for a null entity.
     */
    public final List<Long> insertAndReturnIds(SqliteConnection connection, Object[] entities) {
        // A null array returns an empty list without preparing any statement.
        List<Long> ids = new ArrayList<>(entities == null ? 0 : entities.length);
        if (entities == null) {
            return ids;
        }
        try (CloseableResource stmt = connection.prepare(createQuery())) {
            for (Object entity : entities) {
                if (entity == null) {
                    // The -1 keeps each id at the same index as its entity.
                    ids.add(-1L);
                    continue;
                }
                bind(stmt, entity);
                stmt.step();
                // The reset lets the same prepared statement run for the next entity, and bind
                // then overwrites its parameters.
                stmt.reset();
                // The id is read right after the step, so it belongs to this insert on this
                // connection.
                ids.add(lastInsertedRowId(connection));
            }
        }
        return ids;
    }

    private static long lastInsertedRowId(SqliteConnection connection) {
        // This is a second statement for each entity, and it is closed before the next insert.
        try (CloseableResource stmt = connection.prepare("SELECT last_insert_rowid()")) {
            stmt.step();
            return stmt.getLong(0);
        }
    }
}
