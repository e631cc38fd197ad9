/*
 * Runs a block over the given table names inside a coroutine scope whose body is a
 * TableObservationBlock built with this collector.
 */
package app.work

import androidx.work.impl.WorkDatabase_Impl
import common.QueryCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.runTransaction(db: WorkDatabase_Impl, tableNames: Array<String>, block: QueryCallback) {
    coroutineScope(
        TableObservationBlock(db, this, tableNames, block)
    )
}
