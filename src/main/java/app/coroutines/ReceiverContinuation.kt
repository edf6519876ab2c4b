package app.coroutines

import app.holder.FlowHolder

internal suspend fun ReceiverContinuation(
    upstream: FlowHolder,
    block: ActionHandler,
) {
    // Overwrites upstream.value with the result of block.run().
    upstream.value = block.run()
}
