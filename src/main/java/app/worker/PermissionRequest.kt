/*
 * Checks the state's permissions and, when hasPermissions returns true, marks the state granted
 * and reports true to the optional callback; otherwise it launches the state's permission request,
 * leaving granted and the callback untouched.
 */
package app.worker

import android.webkit.ValueCallback
import androidx.activity.ComponentActivity as m_2
import permission.PermissionState
import unnamed.HealthConnectSyncManager

class PermissionRequest(
    private val activity: m_2,
    private val state: PermissionState,
    private val callback: ValueCallback<Boolean>?
) {
    suspend fun run() {
        val granted = HealthConnectSyncManager(activity).hasPermissions(state.permissions)
        if (granted) {
            state.granted = true
            callback?.onReceiveValue(true)
        } else {
            // Not all permissions granted yet: ask the user for them
            state.requestPermission.launch(state.permissions)
        }
    }
}
