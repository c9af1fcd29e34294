/*
 * Calls readSessions with 0 from midnight today in the default time zone, on a new
 * HealthConnectSyncManager.
 */
package app.worker

import android.content.Context
import org.joda.time.DateTime
import unnamed.HealthConnectSyncManager

class TimestampSync(private val context: Context) {
    suspend fun run() {
        HealthConnectSyncManager(context)
            .readSessions(
                DateTime().withTimeAtStartOfDay(),
                0
            )
    }
}
