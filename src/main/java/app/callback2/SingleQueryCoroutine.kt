/*
 * Runs the task through RoomTransactionRunner.perform with flags false and true, and throws
 * EmptyResultSetException when it yields null.
 */
package app.callback2

import androidx.room.EmptyResultSetException
import app.database.dao.TransResultTextTask
import com.ixbebex.db.AppDatabase_Impl
import dbutil.RoomTransactionRunner

suspend fun singleQueryCoroutine(database: AppDatabase_Impl, callable: TransResultTextTask): Any {
    return RoomTransactionRunner.perform(database, false, true, callable)
        ?: throw EmptyResultSetException("Query returned empty result set.")
}
