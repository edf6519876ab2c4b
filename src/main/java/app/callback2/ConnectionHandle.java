package app.callback2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A connection lent to a coroutine: usePrepared prepares sql, hands the statement to block and
 * closes it, suspending while the connection is busy.
 */
public interface ConnectionHandle {
    /**
     * Follows the Kotlin suspend convention: the result comes back directly or later through
     * continuation.
     */
    Object usePrepared(String sql, Function1 block, Continuation continuation);
}
