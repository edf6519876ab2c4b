/*
 * Writes TransResultText rows through a TransResultTextTask that carries the entities and an
 * operation code. Insert and delete run at once via RoomTransactionRunner.execute. Update wraps
 * the task and the database in a TransactionBlock and turns it into an RxJava Single with
 * rxSingle, so the write runs on subscription in the database's coroutine context.
 */
package app.database.dao;

import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.TransResultText;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransResultTextDaoImpl implements TransResultTextDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfTransResultText;

  public final EntityDeletionOrUpdateAdapter __deleteAdapterOfTransResultText;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTransResultText;

  public TransResultTextDaoImpl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // the number selects which entity statement the shared adapter binds
    this.__insertAdapterOfTransResultText = new EntityInsertAdapter(5);
    this.__deleteAdapterOfTransResultText = new EntityDeletionOrUpdateAdapter(10);
    this.__updateAdapterOfTransResultText = new EntityDeletionOrUpdateAdapter(11);
  }

  @Override
  public List<Long> insert(final TransResultText... transItems) {
    // Insert passes code 2, delete 1 and update 0, and the cast to List<Long> relies on the task
    // returning a list for code 2.
    return (List<Long>) RoomTransactionRunner.execute(__db, new TransResultTextTask(this, transItems, 2));
  }

  @Override
  public void delete(final TransResultText... transItems) {
    RoomTransactionRunner.execute(__db, new TransResultTextTask(this, transItems, 1));
  }

  @Override
  public io.reactivex.Single update(final TransResultText... transItems) {
    TransResultTextTask task = new TransResultTextTask(this, transItems, 0);
    AppDatabase_Impl db = __db;
    // run the update on the database scope's context without its job, as a single-result source
    kotlinx.coroutines.CoroutineScope scope = db.coroutineScope;
    kotlin.coroutines.CoroutineContext scopeContext = scope.getCoroutineContext();
    kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
    // Removing the Job key keeps the dispatcher and the scope's other elements. Cancelling the
    // database scope's job therefore does not cancel this Single; only disposing the Single does.
    kotlin.coroutines.CoroutineContext context = scopeContext.minusKey(jobKey);
    app.callback2.TransactionBlock block = new app.callback2.TransactionBlock(db, task, null);
    if (context.get(jobKey) != null) {
      String message = "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
          + context;
      throw new IllegalArgumentException(message.toString());
    }
    return kotlinx.coroutines.rx2.RxSingleKt.rxSingle(context, block);
  }
}
