/*
 * Suspends only to call the function on the receiver and return its result.
 */
package app.coroutines

internal inline suspend fun <R> LambdaContinuation(
    function: suspend (ResultHandler) -> R,
    receiver: ResultHandler,
): R = function.invoke(receiver)
