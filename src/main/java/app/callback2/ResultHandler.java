package app.callback2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A database with the coroutine scope its reactive queries run in.
 */
public abstract class ResultHandler extends DatabaseHandle {
    /**
     * Set by OooOo00_2's constructor; reactive queries are launched in this scope.
     */
    public CoroutineScope coroutineScope;
}
