package app.database.dao;

import androidx.sqlite.SQLiteConnection;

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
      // The invoke argument must be a SQLiteConnection; any code other than 0 or 1 falls through
      // to update.
      return dao.__insertAdapterOfGalriMexItem.insertAndReturnIdsList((SQLiteConnection) object, items);
      case 1:
      dao.__deleteAdapterOfGalriMexItem.handleMultiple((SQLiteConnection) object, items);
      return null;
      default:
      dao.__updateAdapterOfGalriMexItem.handleMultiple((SQLiteConnection) object, items);
      return null;
    }
  }

  public final int signature;
}
