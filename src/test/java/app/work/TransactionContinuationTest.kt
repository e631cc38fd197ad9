/*
 * Runs runTransaction inside a flow over the Preference table and checks that the block runs again
 * after each write, then stops once the collecting job is cancelled.
 */
package app.work

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionContinuationTest {
    @Test
    fun rerunsAfterEachWriteUntilCancelled() = runBlocking<Unit> {
        // The executor runs each task at once on the calling thread.
        val db = WorkDatabase.create(RuntimeEnvironment.getApplication(), { it.run() }, true) as WorkDatabase_Impl
        val preferences = db.preferenceDao()
        // Unlimited capacity so send never suspends the collector.
        val values = Channel<Long?>(Channel.UNLIMITED)
        var runs = 0
        val job = launch {
            flow<Long?> {
                runTransaction(db, arrayOf("Preference")) {
                    runs++
                    preferences.getLongValue("k")
                }
            }.collect { values.send(it) }
        }

        withTimeout(10_000) {
            // The first run sees no row for k yet.
            assertNull(values.receive())
            preferences.insertPreference(Preference("k", 1L))
            // The insert reran the block, which now reads 1.
            assertEquals(1L, values.receive())
        }

        job.cancelAndJoin()
        preferences.insertPreference(Preference("k", 2L))
        // Two runs: the first one and the one after the insert; the write after cancelling reran
        // nothing.
        assertEquals(2, runs)
        // Room drops its change triggers once no observer watches the table.
        db.query("SELECT name FROM sqlite_temp_master WHERE type = 'trigger'", null).use {
            assertEquals(0, it.count)
        }
    }
}
