/*
 * Implements the presenter's hooks for Health Connect around one granted flag that all instances
 * share and that the permission request result sets. Each sync or check hook launches its worker
 * through background on the main dispatcher and returns at once. Any Exception thrown there
 * becomes a message on the error LiveData instead of escaping. Most LiveData getters hand out
 * HealthConnectSyncManager's shared objects, so clearLiveData empties them for every observer,
 * while error and fitness belong to this instance.
 */
package permission

import android.app.Activity
import android.content.Context
import android.util.Log
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.lifecycle.J
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseActivity
import app.worker.ActivityCheck
import app.worker.CacheCleanup
import app.worker.DateRangeSync
import app.worker.DateSync
import app.worker.PermissionCheck
import app.worker.PermissionRequest
import app.worker.StaleDataCheck
import app.worker.TimestampSync
import health.HealthCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.com.pelviza.dhealth.model.Session
import unnamed.HealthConnectSyncManager

/**
 * The Health Connect platform: the read permissions of steps, distance and total calories, and
 * read and write of weight and height. Signed in means the permissions are granted; the sessions
 * come from HealthConnectSyncManager.
 */
class PermissionState(@JvmField val kind: Int) : PermissionPresenter() {
    /**
     * Reads and writes the companion's grantedOnDevice, so every instance sees one value.
     */
    var granted: Boolean
        get() = grantedOnDevice
        set(value) {
            grantedOnDevice = value
        }

    /**
     * Seven permissions in all. A request result counts as granted only when it contains every one
     * of them.
     */
    @JvmField val permissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(DistanceRecord::class),
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(WeightRecord::class),
        HealthPermission.getReadPermission(HeightRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(HeightRecord::class)
    )

    companion object {
        // @Volatile makes a write from one thread visible to reads on others. Because the flag
        // lives in the companion, it outlives any single instance.
        @Volatile
        private var grantedOnDevice = false
    }

    /**
     * Set only by requestPermissions. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestPermission: ActivityResultLauncher<Set<String>>

    /**
     * Holds the message of the last failure that background caught. clearLiveData sets it to null.
     */
    private val error = J<String>()

    private val fitness = MediatorLiveData<Session>().apply {
        // Keeps only the first session of each daily list. A null or empty list leaves the
        // previous value in place.
        addSource(HealthConnectSyncManager.dailySessions) { sessions -> sessions?.firstOrNull()?.let { value = it } }
    }

    /**
     * The block runs later on the main thread in a fresh scope. A caught exception posts its
     * message, or its toString when the message is null.
     */
    private fun background(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                block()
            } catch (e: Exception) {
                error.postValue(e.message ?: e.toString())
            }
        }
    }

    override fun requestPermissions(activity: BaseActivity, callback: HealthCallback?) {
        // The cast throws ClassCastException unless the BaseActivity is also a ComponentActivity.
        val host = activity as ComponentActivity
        requestPermission = host.activityResultRegistry.register(
            "health_connect_permissions",
            PermissionController.createRequestPermissionResultContract()
        ) { result ->
            if (result.isEmpty()) return@register
            // Example: if six of the seven permissions come back, containsAll is false and granted
            // becomes false.
            granted = result.containsAll(permissions)
            callback?.onReceiveValue(granted)
        }
        // Wraps the HealthCallback back into a ValueCallback for PermissionRequest, passing null
        // when there is no callback.
        background { PermissionRequest(host, this, callback?.let { ValueCallback<Boolean> { granted -> it.onReceiveValue(granted) } }).run() }
    }

    override fun needsPermission(context: Context, callback: HealthCallback?): Boolean {
        // The flag is captured before the background check so the callback fires only on a change
        // from not granted to granted.
        val before = granted
        background {
            PermissionCheck(this, context).run()
            if (granted && !before) callback?.onReceiveValue(true)
        }
        // Returns the flag as it stands now, which may still be the value from before the check,
        // so a grant that the check finds shows only through the callback or a later call.
        return granted
    }

    override fun hasAccessToken(context: Context): Boolean = granted

    override fun trySilentSignIn(parent: Activity, context: Context) = markAuthorized(context)

    /**
     * ActivityCheck goes through background. CacheCleanup runs in its own launch whose failure is
     * only logged, so a CacheCleanup error never reaches the error LiveData.
     */
    override fun markAuthorized(context: Context) {
        background { ActivityCheck(context).run() }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                CacheCleanup(context).run()
            } catch (e: Exception) {
                Log.w("PermissionState", "Weight and height not written", e)
            }
        }
    }

    override fun cancelAuthorization2(context: Context) {
        background {
            // A new HealthConnectSyncManager is built just to reach its client. If revoking
            // throws, background catches it, and granted and permissionsGranted keep their old
            // values.
            HealthConnectSyncManager(context).healthClient.permissionController.revokeAllPermissions()
            granted = false
            HealthConnectSyncManager.permissionsGranted.postValue(false)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Clearing dailySessions does not clear
     * fitness, because its source ignores null lists.
     */
    override fun clearLiveData() {
        HealthConnectSyncManager.permissionsGranted.value = null
        HealthConnectSyncManager.syncCompleted.value = null
        HealthConnectSyncManager.dailySessions.value = null
        HealthConnectSyncManager.weeklySessions.value = null
        HealthConnectSyncManager.monthlySessions.value = null
        error.value = null
    }

    override fun refreshToday(context: Context) = background { TimestampSync(context).run() }

    /**
     * dailySyncStart is computed when the block runs, not when the hook is called. refreshRecent
     * does the same with hourlySyncStart.
     */
    override fun refreshDateRange(context: Context) = background { DateSync(context, dailySyncStart(context)).run() }

    override fun loadLastMonth(context: Context) = background { StaleDataCheck(context).run() }

    override fun refreshRecent(context: Context) = background { DateRangeSync(context, hourlySyncStart(context)).run() }

    /**
     * The permission check runs first, then the flag is posted to syncCompleted, so its observers
     * see the permission state after each attach.
     */
    override fun onResumeStub(context: Context) = background {
        PermissionCheck(this, context).run()
        HealthConnectSyncManager.syncCompleted.postValue(granted)
    }

    /**
     * Runs on the caller's thread, outside background, so any exception reaches the caller instead
     * of the error LiveData.
     */
    override fun onPauseStub(context: Context) = HealthConnectSyncManager(context).syncIfNeeded(context)

    /**
     * Detaching needs no Health Connect work.
     */
    override fun onStopStub(context: Context) {
    }

    /**
     * cancelAuthorization2 sets this shared LiveData to false, and clearLiveData sets it to null.
     */
    override fun getSignedInLiveData(): LiveData<*> = HealthConnectSyncManager.permissionsGranted

    override fun getPrimaryLiveData(): LiveData<*> = HealthConnectSyncManager.syncCompleted

    override fun getErrorLiveData(): LiveData<*> = error

    override fun getSecondaryLiveData(): LiveData<*> = HealthConnectSyncManager.dailySessions

    override fun getSyncLiveData(): LiveData<*> = HealthConnectSyncManager.weeklySessions

    override fun getHistoryLiveData(): LiveData<*> = HealthConnectSyncManager.monthlySessions

    /**
     * The only getter backed by a per-instance MediatorLiveData. It takes values from
     * dailySessions only while it has an active observer.
     */
    override fun getAccountLiveData(): LiveData<*> = fitness

    override fun createLiveData(): LiveData<*> = J<Any>()
}
