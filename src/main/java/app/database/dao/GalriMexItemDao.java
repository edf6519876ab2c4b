/*
 * Declares batch delete, insert and update of GalriMexItem rows, with insert returning a List of
 * Longs.
 */
package app.database.dao;

import com.ixbebex.db.entity.GalriMexItem;

import java.util.List;

public interface GalriMexItemDao {
    void delete(GalriMexItem... items);

    List<Long> insert(GalriMexItem... items);

    void update(GalriMexItem... items);
}
