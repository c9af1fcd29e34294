/*
 * Passes the stored DateTime and the value 2 to readSessions on a new HealthConnectSyncManager.
 */
package app.worker

import android.content.Context
import org.joda.time.DateTime
import unnamed.HealthConnectSyncManager

class DateRangeSync(private val context: Context, private val time: DateTime) {
    suspend fun run() {
        HealthConnectSyncManager(context).readSessions(time, 2)
    }
}
