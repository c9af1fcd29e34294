/*
 * Creates a HealthConnectSyncManager for the context and suspends until its initialize returns.
 */
package app.worker

import android.content.Context
import unnamed.HealthConnectSyncManager

class ActivityCheck(private val context: Context) {
    suspend fun run() {
        HealthConnectSyncManager(context).initialize()
    }
}
