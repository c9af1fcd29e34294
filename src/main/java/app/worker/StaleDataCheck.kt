/*
 * Runs readSessions twice in sequence, first with 2 then with 1, each on its own
 * HealthConnectSyncManager and from a start recomputed as days before the current moment.
 */
package app.worker

import android.content.Context
import org.joda.time.DateTime
import unnamed.HealthConnectSyncManager

class StaleDataCheck(private val context: Context) {
    val days : Int = 45

    suspend fun run() {
        HealthConnectSyncManager(context)
            .readSessions(
                DateTime().minusDays(days),
                2
            )
        HealthConnectSyncManager(context)
            .readSessions(
                DateTime().minusDays(days),
                1
            )
    }
}
