/*
 * Refreshes the tracker's invalidated tables, then runs cleanup even if the refresh throws.
 */
package app.callback2

import functions.Action

suspend fun cleanupCoroutine(tracker: Processor, cleanup: Action) {
    try {
        @Suppress("UNCHECKED_CAST")
        Processor.refreshInvalidatedTables(tracker) as Set<String>
    } finally {
        cleanup.invoke()
    }
}
