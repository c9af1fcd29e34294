/*
 * Suspends while a new HealthConnectSyncManager for the given context runs prepareCalorieData.
 */
package app.worker

import android.content.Context
import unnamed.HealthConnectSyncManager

class CacheCleanup(private val context: Context) {
    suspend fun run() {
        HealthConnectSyncManager(context).prepareCalorieData()
    }
}
