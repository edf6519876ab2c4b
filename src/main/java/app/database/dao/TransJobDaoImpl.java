package app.database.dao;

import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.TransJob;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransJobDaoImpl implements TransJobDao {
  public final AppDatabase_Impl __db;

  public final InsertAdapter __insertAdapterOfTransJob;

  public final DeleteOrUpdateAdapter __deleteAdapterOfTransJob;

  public final DeleteOrUpdateAdapter __updateAdapterOfTransJob;

  public TransJobDaoImpl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // the number selects which entity statement the shared adapter binds
    this.__insertAdapterOfTransJob = new InsertAdapter(4);
    this.__deleteAdapterOfTransJob = new DeleteOrUpdateAdapter(8);
    this.__updateAdapterOfTransJob = new DeleteOrUpdateAdapter(9);
  }

  @Override
  public List<Long> insert(final TransJob... transJobs) {
    return (List<Long>) o0000o0O.OooO00o_2.OooO00o(__db, new TransJobWriteCallable(this, transJobs, 2));
  }

  @Override
  public void delete(final TransJob... transJobs) {
    o0000o0O.OooO00o_2.OooO00o(__db, new TransJobWriteCallable(this, transJobs, 0));
  }

  @Override
  public void update(final TransJob... transJobs) {
    o0000o0O.OooO00o_2.OooO00o(__db, new TransJobWriteCallable(this, transJobs, 1));
  }
}
