/*
 * Declares batch insert, delete and update for TransResultText rows, with update returning an
 * RxJava Single rather than void.
 */
package app.database.dao;

import com.ixbebex.db.entity.TransResultText;

import java.util.List;

public interface TransResultTextDao {
  public List<Long> insert(TransResultText... transItems);

  public void delete(TransResultText... transItems);

  public io.reactivex.Single update(TransResultText... transItems);
}
