/*
 * Writes GalriMexItem rows. Insert, delete and update each wrap the given items and an operation
 * code in a RecognitionAreaWriteCallable, and hand that callable to RoomTransactionRunner.execute
 * against the shared database. The callable then reaches back into this object's public adapter
 * fields to run the statement.
 */
package app.database.dao;

import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.GalriMexItem;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class GalriMexItemDaoImpl implements GalriMexItemDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfGalriMexItem;

  public final EntityDeletionOrUpdateAdapter __deleteAdapterOfGalriMexItem;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfGalriMexItem;

  public GalriMexItemDaoImpl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // the number selects which entity statement the shared adapter binds
    this.__insertAdapterOfGalriMexItem = new EntityInsertAdapter(3);
    this.__deleteAdapterOfGalriMexItem = new EntityDeletionOrUpdateAdapter(6);
    this.__updateAdapterOfGalriMexItem = new EntityDeletionOrUpdateAdapter(7);
  }

  @Override
  public List<Long> insert(final GalriMexItem... transItems) {
    // Code 0 makes the callable return the result of the insert adapter's insertAndReturnIds,
    // which is why the runner's result is cast to List<Long>.
    return (List<Long>) RoomTransactionRunner.execute(__db, new RecognitionAreaWriteCallable(this, transItems, 0));
  }

  @Override
  public void delete(final GalriMexItem... transItems) {
    RoomTransactionRunner.execute(__db, new RecognitionAreaWriteCallable(this, transItems, 1));
  }

  @Override
  public void update(final GalriMexItem... transItems) {
    RoomTransactionRunner.execute(__db, new RecognitionAreaWriteCallable(this, transItems, 2));
  }
}
