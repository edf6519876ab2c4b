/*
 * Writes TransJob rows by wrapping the given jobs and an operation code in a TransJobWriteCallable
 * and running it through RoomTransactionRunner.execute on the shared database. The callable calls
 * back into the public adapter fields built here.
 */
package app.database.dao;

import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.TransJob;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransJobDaoImpl implements TransJobDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfTransJob;

  public final EntityDeletionOrUpdateAdapter __deleteAdapterOfTransJob;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTransJob;

  public TransJobDaoImpl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // the number selects which entity statement the shared adapter binds
    this.__insertAdapterOfTransJob = new EntityInsertAdapter(4);
    this.__deleteAdapterOfTransJob = new EntityDeletionOrUpdateAdapter(8);
    this.__updateAdapterOfTransJob = new EntityDeletionOrUpdateAdapter(9);
  }

  @Override
  public List<Long> insert(final TransJob... transJobs) {
    // The codes here differ from the GalriMexItem writer: 2 selects insert, 0 delete and 1 update,
    // matching TransJobWriteCallable's switch. Changing either side means changing the other.
    return (List<Long>) RoomTransactionRunner.execute(__db, new TransJobWriteCallable(this, transJobs, 2));
  }

  @Override
  public void delete(final TransJob... transJobs) {
    RoomTransactionRunner.execute(__db, new TransJobWriteCallable(this, transJobs, 0));
  }

  @Override
  public void update(final TransJob... transJobs) {
    RoomTransactionRunner.execute(__db, new TransJobWriteCallable(this, transJobs, 1));
  }
}
