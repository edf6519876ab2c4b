package app.database.dao;

import com.ixbebex.db.entity.CalsaToItem;

import java.util.List;

/**
 * Insert returns one row id per item, in argument order.
 */
public interface CalsaToItemDao {
  public List<Long> insert(CalsaToItem... transItems);

  public void delete(CalsaToItem... transItems);

  public void update(CalsaToItem... transItems);
}
