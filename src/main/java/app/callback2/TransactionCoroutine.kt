/*
 * Runs the callback through RoomTransactionRunner.perform with flags true and false, returning its
 * result.
 */
package app.callback2

import functions.ResultCallback
import dbutil.RoomTransactionRunner

suspend fun transactionCoroutine(database: ResultHandler, callable: ResultCallback): Any? {
    return RoomTransactionRunner.perform(database, true, false, callable)
}
