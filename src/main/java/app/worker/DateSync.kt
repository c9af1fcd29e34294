/*
 * Passes the supplied DateTime with 1 to readSessions; DateRangeSync differs only by passing 2.
 */
package app.worker

import android.content.Context
import org.joda.time.DateTime
import unnamed.HealthConnectSyncManager

class DateSync(private val context: Context, private val time: DateTime) {
    suspend fun run() {
        HealthConnectSyncManager(context).readSessions(time, 1)
    }
}
