/*
 * Under the state lock, compares each table's count with its recorded active flag and collects
 * ADD, REMOVE or NO_OP modes. It then dispatches them in an immediate transaction outside the
 * lock, but only when some flag changed.
 */
package app.callback2

import java.util.concurrent.locks.ReentrantLock

suspend fun syncTableStateCoroutine(tracker: Processor, flow: FlowTransform) {
    // Returns before busy is checked, so the busy flag stays set for a later call.
    if (flow.isInTransaction()) return
    val delegate = tracker.tableState
    val tables = delegate.holder as LongArray
    val lock = delegate.target as ReentrantLock
    lock.lock()
    var modesToDispatch: Array<Mode?>? = null
    try {
        if (delegate.busy) {
            delegate.busy = false
            val modes = arrayOfNulls<Mode>(tables.size)
            var needsSync = false
            for (i in tables.indices) {
                val active = tables[i] > 0L
                val state = delegate.state as BooleanArray
                if (active != state[i]) {
                    state[i] = active
                    // E.g. a count of 3 with flag false flips the flag to true and yields ADD.
                    modes[i] = if (active) Mode.ADD else Mode.REMOVE
                    needsSync = true
                } else {
                    modes[i] = Mode.NO_OP
                }
            }
            if (needsSync) {
                modesToDispatch = modes
            }
        }
    } finally {
        lock.unlock()
    }
    if (modesToDispatch != null) {
        val sink = FlowSink.IMMEDIATE
        flow.withTransaction(sink, ModeSequenceLambda(modesToDispatch, tracker, flow, null))
    }
}
