/*
 * Passes the holder's current value to the function and returns its result.
 */
package app.coroutines

import runtime.FlowHolder

internal suspend inline fun <R> ValueContinuation(
    function: suspend (Any?) -> R,
    source: FlowHolder,
): R {
    return function(source.value)
}
