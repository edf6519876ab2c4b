package app.database.dao;

import app.callback2.OooOo00_2;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

/**
 * Database reads as Rx sources: the query block runs on the database's connection when an observer
 * subscribes, on the scheduler the caller subscribes on, and its result is the one value emitted.
 */
public final class DaoQueries {
    private DaoQueries() {
    }

    public static Observable<Object> observe(OooOo00_2 database, Function1 block) {
        // fromCallable runs the block again for every subscriber, each in its own transaction. A
        // null result makes the observable fail.
        return Observable.fromCallable(() -> database.runInTransaction(block));
    }
}
