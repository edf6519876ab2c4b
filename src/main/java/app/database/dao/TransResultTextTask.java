/*
 * Applies one write to TransResultText rows through the adapters held by TransResultTextDaoImpl,
 * picked by the operation code set in the constructor. invoke receives the SqliteConnection to
 * write on and returns whatever the chosen branch gives back.
 */
package app.database.dao;

import com.ixbebex.db.entity.TransResultText;

import kotlin.jvm.functions.Function1;
import app.sqlite.SqliteConnection;

public final class TransResultTextTask implements Function1 {
    // 0 = update, 1 = delete, anything else = insert
    public final int operation;
    public final TransResultTextDaoImpl dao;
    public final TransResultText[] texts;

    public TransResultTextTask(TransResultTextDaoImpl transResultTextDaoImpl, TransResultText[] transResultTextArr, int i) {
        this.operation = i;
        this.dao = transResultTextDaoImpl;
        this.texts = transResultTextArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.operation;
        SqliteConnection sqliteConnection = (SqliteConnection) obj;
        switch (i) {
            case 0:
                // Unlike delete, update passes back whatever executeEntities returns.
                return this.dao.__updateAdapterOfTransResultText.executeEntities(sqliteConnection, this.texts);
            case 1:
                this.dao.__deleteAdapterOfTransResultText.executeEntities(sqliteConnection, this.texts);
                return null;
            // Every code other than 0 or 1 inserts and returns the ids from insertAndReturnIds.
            default:
                return this.dao.__insertAdapterOfTransResultText.insertAndReturnIds(sqliteConnection, this.texts);
        }
    }
}
