package app.transaction;

import app.callback2.OooOo00_2;
import kotlin.jvm.functions.Function1;

/**
 * Runs a DAO's write or read block on the database's connection inside one transaction and blocks
 * until it has finished.
 */
public final class RoomTransactionRunner {
    private RoomTransactionRunner() {
    }

    /**
     * Returns the block's result; the calling thread waits until the transaction is over.
     */
    public static Object execute(OooOo00_2 database, Function1 block) {
        return database.runInTransaction(block);
    }
}
