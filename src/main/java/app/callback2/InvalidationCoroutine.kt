/*
 * Reads the tracker's invalidated table names inside an immediate transaction, returning an empty
 * set when already in a transaction or on SQLException.
 */
package app.callback2

import android.database.SQLException

@Suppress("UNCHECKED_CAST")
suspend fun invalidationCoroutine(tracker: Processor, flow: FlowTransform): Set<String> {
    if (flow.isInTransaction()) return emptySet()
    return try {
        val sink = FlowSink.IMMEDIATE
        flow.withTransaction(sink) { connection -> Processor.readInvalidatedTables(tracker, connection) } as Set<String>
    } catch (e: SQLException) {
        emptySet()
    }
}
