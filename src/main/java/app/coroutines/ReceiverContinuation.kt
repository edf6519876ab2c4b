/*
 * Runs the handler and stores its result as the holder's value.
 */
package app.coroutines

import runtime.FlowHolder

internal suspend fun ReceiverContinuation(
    upstream: FlowHolder,
    block: ActionHandler,
) {
    upstream.value = block.run()
}
