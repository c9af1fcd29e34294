/*
 * Writes into the shared PermissionState's granted flag whether a new HealthConnectSyncManager
 * reports the state's permissions as held.
 */
package app.worker

import android.content.Context
import permission.PermissionState
import unnamed.HealthConnectSyncManager

class PermissionCheck(private val initialState: PermissionState, private val context: Context) {
    suspend fun run() {
        initialState.granted = HealthConnectSyncManager(context)
            .hasPermissions(initialState.permissions)
    }
}
