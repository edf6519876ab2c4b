package app.callback;

import java.util.concurrent.Callable;

import app.database.dao.TransActionCallable;
import app.transaction.RoomTransactionRunner;
import com.ixbebex.db.AppDatabase;
import kotlin.Unit;

/**
 * A request run when an Rx source built from it is subscribed; kind 28 clears the translation
 * history: every trans_job row and every trans_result_text row, in one transaction each.
 */
public final class ApiRequest implements Callable<Object> {
    public final int kind;

    public ApiRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Every kind, not only 28, reaches the clearing code, because case 28 falls into default.
        switch (this.kind) {
            case 28:
            default:
                AppDatabase database = AppDatabase.getInstance();
                if (database == null) {
                    throw new IllegalStateException("The database is not open.");
                }
                // The two tables are cleared in separate transactions. If the second one fails,
                // the first table stays cleared.
                RoomTransactionRunner.execute(database, new TransActionCallable(0));
                RoomTransactionRunner.execute(database, new TransActionCallable(1));
                return Unit.INSTANCE;
        }
    }
}
