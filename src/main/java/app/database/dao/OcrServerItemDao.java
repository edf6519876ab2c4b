/*
 * Declares varargs insert, update and delete of OcrServerItem entities; insert yields a
 * List<Long>.
 */
package app.database.dao;

import com.ixbebex.db.entity.OcrServerItem;

import java.util.List;

public interface OcrServerItemDao {

    List<Long> insert(OcrServerItem... item);
    void update(OcrServerItem... item);
    void delete(OcrServerItem... item);

}
