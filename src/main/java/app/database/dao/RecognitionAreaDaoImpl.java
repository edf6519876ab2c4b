/*
 * Writes RecognitionArea rows through RoomTransactionRunner.execute. Each call pairs the given
 * entities with an operation code in a RecognitionAreaDaoAction, and that action is built from
 * this instance. The three adapters made in the constructor are public fields of this instance.
 */
package app.database.dao;

import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.RecognitionArea;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RecognitionAreaDaoImpl implements RecognitionAreaDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfRecognitionArea;

  public final EntityDeletionOrUpdateAdapter __deleteAdapterOfRecognitionArea;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfRecognitionArea;

  public RecognitionAreaDaoImpl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // the number selects which entity statement the shared adapter binds
    this.__insertAdapterOfRecognitionArea = new EntityInsertAdapter(2);
    this.__deleteAdapterOfRecognitionArea = new EntityDeletionOrUpdateAdapter(4);
    this.__updateAdapterOfRecognitionArea = new EntityDeletionOrUpdateAdapter(5);
  }

  @Override
  public List<Long> insert(final RecognitionArea... recognitionAreas) {
    // Only insert uses the runner's result, cast to List<Long>. Delete and update pass codes 1 and
    // 2 and discard whatever comes back.
    return (List<Long>) RoomTransactionRunner.execute(__db, new RecognitionAreaDaoAction(this, recognitionAreas, 0));
  }

  @Override
  public void delete(final RecognitionArea... recognitionAreas) {
    RoomTransactionRunner.execute(__db, new RecognitionAreaDaoAction(this, recognitionAreas, 1));
  }

  @Override
  public void update(final RecognitionArea... recognitionAreas) {
    RoomTransactionRunner.execute(__db, new RecognitionAreaDaoAction(this, recognitionAreas, 2));
  }
}
