package app.database.dao;

import com.ixbebex.db.entity.CalsaToItem;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Insert returns one row id per item, in argument order.
 */
public interface CalsaToItemDao {
  public List<Long> insert(CalsaToItem... transItems);

  public void delete(CalsaToItem... transItems);

  public void update(CalsaToItem... transItems);

  /** The row with this id, read when subscribed. */
  public Maybe<CalsaToItem> observeById(long id);
}
