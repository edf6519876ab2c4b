/*
 * Runs one write on GalriMexItem rows once it is given a connection. The DAO, the item array and
 * an operation code are fixed at construction. invoke casts its argument to SqliteConnection and
 * calls the matching adapter on the DAO.
 */
package app.database.dao;

import app.sqlite.SqliteConnection;

import com.ixbebex.db.entity.GalriMexItem;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RecognitionAreaWriteCallable implements Function1<Object, Object> {
  public final GalriMexItemDaoImpl dao;

  public final GalriMexItem[] items;

  public RecognitionAreaWriteCallable(GalriMexItemDaoImpl dao,
      GalriMexItem[] items, int signature) {
    this.signature = signature;
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Object invoke(Object object) {
    // signature: 0 insert, 1 delete, otherwise update
    switch( signature) {
      case 0:
      return dao.__insertAdapterOfGalriMexItem.insertAndReturnIds((SqliteConnection) object, items);
      case 1:
      dao.__deleteAdapterOfGalriMexItem.executeEntities((SqliteConnection) object, items);
      return null;
      // Any code other than 0 or 1 falls through to update, so an unexpected value still runs the
      // update adapter.
      default:
      dao.__updateAdapterOfGalriMexItem.executeEntities((SqliteConnection) object, items);
      return null;
    }
  }

  public final int signature;
}
