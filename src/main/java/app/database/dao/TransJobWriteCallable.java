/*
 * Runs one batch write on TransJob rows once given a connection, using the adapters of the DAO it
 * was built with. Insert returns the adapter's ids, and delete and update return null.
 */
package app.database.dao;

import app.sqlite.SqliteConnection;

import com.ixbebex.db.entity.TransJob;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransJobWriteCallable implements Function1<Object, Object> {
  public final TransJobDaoImpl dao;

  public final TransJob[] jobs;

  public TransJobWriteCallable(TransJobDaoImpl dao, TransJob[] jobs, int signature) {
    this.signature = signature;
    this.dao = dao;
    this.jobs = jobs;
  }

  @Override
  public Object invoke(Object object) {
    // signature: 0 delete, 1 update, otherwise insert
    switch( signature) {
      case 0:
      dao.__deleteAdapterOfTransJob.executeEntities((SqliteConnection) object, jobs);
      return null;
      case 1:
      dao.__updateAdapterOfTransJob.executeEntities((SqliteConnection) object, jobs);
      return null;
      // Any code besides 0 and 1 inserts, so the DAO's code 2 lands here.
      default:
      return dao.__insertAdapterOfTransJob.insertAndReturnIds((SqliteConnection) object, jobs);
    }
  }

  public final int signature;
}
