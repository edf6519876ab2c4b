/*
 * Declares batch insert, delete and update for TransJob rows; insert returns a List<Long>.
 */
package app.database.dao;

import com.ixbebex.db.entity.TransJob;

import java.util.List;

public interface TransJobDao {
  public List<Long> insert(TransJob... TransJobs);

  public void delete(TransJob... TransJobs);

  public void update(TransJob... TransJobs);
}
