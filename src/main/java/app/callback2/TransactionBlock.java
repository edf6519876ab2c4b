package app.callback2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of a reactive query: runs block with the database's connection inside a transaction
 * and returns what block returns.
 */
public final class TransactionBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ResultHandler db;
    public final Function1 block;

    public TransactionBlock(ResultHandler db, Function1 block, Continuation<?> continuation) {
        this.db = db;
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        // The continuation is never used: this blocks the coroutine's thread until the lock is
        // free and the transaction has ended.
        return ((OooOo00_2) this.db).runInTransaction(this.block);
    }
}
