/*
 * The body of a flow that reruns a query whenever Room reports a change to the given tables. A
 * conflated channel links the tracker's callbacks to the collecting loop. One signal is queued up
 * front for the first run, and each invalidation leaves at most one pending signal. Because the
 * observer is removed in finally, either cancellation or a failing query stops the observation.
 */
package app.work

import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import common.QueryCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the query once, then again each time one of the tables changes, and emits each result.
 * Runs until its scope is cancelled; the tables are no longer observed after that.
 */
class TableObservationBlock<T>(
    private val db: WorkDatabase_Impl,
    private val collector: FlowCollector<T>,
    private val tableNames: Array<String>,
    private val block: QueryCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Changes arriving while a query runs fold into one rerun.
        val changes = Channel<Unit>(Channel.CONFLATED)
        // This first signal makes the loop query once before any table changes.
        changes.trySend(Unit)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                // trySend does not suspend, so this plain callback can signal the suspended loop.
                changes.trySend(Unit)
            }
        }
        db.invalidationTracker.addObserver(observer)
        try {
            // Each turn consumes one signal; e.g. three invalidations during one query leave one
            // pending signal, so the query runs once more, not three times.
            for (change in changes) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(block.query() as T)
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
