/*
 * Applies one batch of RecognitionArea writes on the SqliteConnection given to invoke, using the
 * adapters held by RecognitionAreaDaoImpl. Kind 0 inserts and returns whatever insertAndReturnIds
 * gives. Kind 1 deletes, and any other kind updates; both of those return null.
 */
package app.database.dao;

import kotlin.jvm.functions.Function1;
import app.sqlite.SqliteConnection;
import com.ixbebex.db.entity.RecognitionArea;

public final class RecognitionAreaDaoAction implements Function1 {
    public final int actionKind;
    public final RecognitionAreaDaoImpl dao;
    public final RecognitionArea[] areas;

    public RecognitionAreaDaoAction(RecognitionAreaDaoImpl dao, RecognitionArea[] areas, int i) {
        this.actionKind = i;
        this.dao = dao;
        this.areas = areas;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike CalsaToItemDaoAction, 0 means insert here and the default branch updates, so
        // callers must pass kinds in this class's order.
        switch (actionKind) {
            case 0:
                SqliteConnection _connection = (SqliteConnection)obj;
                return this.dao.__insertAdapterOfRecognitionArea.insertAndReturnIds(_connection, this.areas);
            case 1:
                SqliteConnection _connection2 = (SqliteConnection)obj;
                this.dao.__deleteAdapterOfRecognitionArea.executeEntities(_connection2, this.areas);
                return null;
            default:
                SqliteConnection _connection3 = (SqliteConnection)obj;
                this.dao.__updateAdapterOfRecognitionArea.executeEntities(_connection3, this.areas);
                return null;
        }
    }
}
