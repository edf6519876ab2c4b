/*
 * Declares batch delete, insert and update of RecognitionArea rows, with insert returning a List
 * of Longs.
 */
package app.database.dao;

import com.ixbebex.db.entity.RecognitionArea;

import java.util.List;

public interface RecognitionAreaDao {
    void delete(RecognitionArea... items);

    List<Long> insert(RecognitionArea... items);

    void update(RecognitionArea... items);
}
