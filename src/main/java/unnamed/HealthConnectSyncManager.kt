/*
 * Reads steps, distance and calorie records from Health Connect over a time range, sums them into
 * hourly or daily Session objects and posts the list to the companion LiveData that matches the
 * requested session type. A changes token kept in the companion lets syncIfNeeded poll Health
 * Connect and re-read today's daily data when something changed. Weight and height from the stored
 * user profile are written to Health Connect when it lacks them. All LiveData and the token sit in
 * the companion, so every instance and observer shares them. initialize must run before
 * syncIfNeeded can do anything, since syncIfNeeded needs a granted flag and a non-empty token.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.lifecycle.MutableLiveData
import datetime.DateTimeFormats
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.com.pelviza.dhealth.model.Session
import my.com.pelviza.dhealth.model.User
import org.joda.time.DateTime
import app.events.DateUtils
import app.events.DispatchAdapter
import app.events.HealthHelper
import app.health.ProtoFactory

class HealthConnectSyncManager(
    @JvmField val appContext: Context
) {
    /**
     * Built on first access, not at construction; the cast throws ClassCastException if produce
     * returns any other type.
     */
    val healthClient: HealthConnectClient by lazy { ProtoFactory(2, this).produce() as HealthConnectClient }

    // Page size of every Health Connect read
    private val syncIntervalMs = 5000
    private var refreshTimer: CountDownTimer? = null

    /**
     * postValue lets the suspend methods publish from any thread; observers receive the value
     * later on the main thread.
     */
    companion object {
        /**
         * Receives the result of readSessions for session type 0; weekly takes type 1 and monthly
         * takes type 2.
         */
        val dailySessions = MutableLiveData<List<Session>>()
        val weeklySessions = MutableLiveData<List<Session>>()
        val monthlySessions = MutableLiveData<List<Session>>()
        /**
         * initialize posts true here, and syncIfNeeded polls only while the current value is true.
         */
        val permissionsGranted = MutableLiveData<Boolean>()
        val syncCompleted = MutableLiveData<Boolean>()

        /**
         * Empty means no token yet and blocks syncIfNeeded; each successful poll replaces it with
         * the next token.
         */
        var changesToken = ""

        val caloriesLiveData = MutableLiveData<Map<Instant, Double>>()
        val stepsLiveData = MutableLiveData<Map<Instant, Int>>()

        var dataReady = true

        /**
         * Groups by the start of the local hour in the given zone, and the LinkedHashMap keeps
         * hours in first-seen order. With zone UTC+5:30, a record at 10:47 local is keyed to 10:00
         * local (05:00 UTC), not to a UTC hour boundary.
         */
        @JvmStatic
        fun <T> List<T>.groupByHour(
            zone: ZoneId,
            timeSelector: (T) -> Instant
        ): LinkedHashMap<Instant, MutableList<T>> =
            groupByTo(LinkedHashMap()) {
                ZonedDateTime.ofInstant(timeSelector(it), zone)
                    .truncatedTo(ChronoUnit.HOURS)
                    .toInstant()
            }
    }

    suspend fun prepareCalorieData() {
        val startTime = LocalDateTime.now().minusYears(5)
        val endTime = LocalDateTime.now()
        val weightRequest = ReadRecordsRequest(
            WeightRecord::class,
            TimeRangeFilter.between(startTime, endTime),
            pageSize = 2
        )
        val heightRequest = ReadRecordsRequest(
            HeightRecord::class,
            TimeRangeFilter.between(startTime, endTime),
            pageSize = 2
        )
        // Both reads run before the profile is checked, so they happen even when the profile has
        // no values.
        val weightResponse = healthClient.readRecords(weightRequest)
        val heightResponse = healthClient.readRecords(heightRequest)

        val user: User? = HealthHelper.getUser()
        var localHeight = ""
        val localWeight = if (user != null && !HealthHelper.getUser()?.weight.isNullOrEmpty()) {
            HealthHelper.getUser()!!.weight
        } else {
            ""
        }
        if (HealthHelper.getUser() != null) {
            val height = HealthHelper.getUser()!!.height
            if (!height.isNullOrEmpty()) {
                localHeight = HealthHelper.getUser()!!.height
            }
        }

        // Only when both types already exist is nothing written; if just one is missing,
        // storeBodyMetrics inserts both a weight and a height.
        if (weightResponse.records.isNotEmpty() && heightResponse.records.isNotEmpty()) {
            return
        }
        if (localWeight.isEmpty() || localHeight.isEmpty()) return
        storeBodyMetrics(localWeight.toDouble(), localHeight.toDouble() / 100)
    }

    /**
     * True only if every requested permission is granted; an empty set gives true.
     */
    suspend fun hasPermissions(permissions: Set<String>): Boolean {
        return healthClient.permissionController.getGrantedPermissions().containsAll(permissions)
    }

    /**
     * Loads a stored token from shared preferences when HealthHelper reports one; otherwise it
     * asks Health Connect for a new token covering these three record types only. The cast throws
     * if the preference key is absent or not a String.
     */
    suspend fun loadChangesToken() {
        val updateTypes = setOf(
            StepsRecord::class,
            DistanceRecord::class,
            TotalCaloriesBurnedRecord::class
        )
        changesToken = if (HealthHelper.hasHealthConnectChanges()) {
            val preferences = DispatchAdapter.getInstance()
            if (HealthHelper.hasHealthConnectChanges()) {
                (preferences.target as android.content.SharedPreferences).all["health_connect_changes_token"] as String
            } else {
                ""
            }
        } else {
            healthClient.getChangesToken(ChangesTokenRequest(updateTypes))
        }
    }

    /**
     * Reads from startTime to now. Each type is paged fully, then the records are summed into
     * hourly or daily sessions and posted by session type.
     */
    suspend fun readSessions(startTime: DateTime, sessionType: Int) {
        val sessions = ArrayList<Session>()
        val requestedStartTime = Instant.ofEpochMilli(startTime.millis)
        val endTime = Instant.now()

        // An equal or future start posts nothing, so observers keep the previous list.
        if (!requestedStartTime.isBefore(endTime)) return

        val timeRange = TimeRangeFilter.between(requestedStartTime, endTime)

        // Records with recording method 3 (manual entry) are left out
        val stepRecords = ArrayList<StepsRecord>()
        var stepPageToken: String? = null
        // do-while sends the first request with a null token and stops once the returned page
        // token is null or empty.
        do {
            val response = healthClient.readRecords(
                ReadRecordsRequest(
                    StepsRecord::class,
                    timeRange,
                    pageSize = syncIntervalMs,
                    pageToken = stepPageToken
                )
            )
            stepRecords.addAll(response.records.filter { it.metadata.recordingMethod != 3 })
            stepPageToken = response.pageToken
        } while (!stepPageToken.isNullOrEmpty())

        val distanceRecords = ArrayList<DistanceRecord>()
        var distancePageToken: String? = null
        do {
            val response = healthClient.readRecords(
                ReadRecordsRequest(
                    DistanceRecord::class,
                    timeRange,
                    pageSize = syncIntervalMs,
                    pageToken = distancePageToken
                )
            )
            distanceRecords.addAll(response.records.filter { it.metadata.recordingMethod != 3 })
            distancePageToken = response.pageToken
        } while (!distancePageToken.isNullOrEmpty())

        val calorieRecords = ArrayList<TotalCaloriesBurnedRecord>()
        var caloriePageToken: String? = null
        do {
            val response = healthClient.readRecords(
                ReadRecordsRequest(
                    TotalCaloriesBurnedRecord::class,
                    timeRange,
                    pageSize = syncIntervalMs,
                    pageToken = caloriePageToken
                )
            )
            calorieRecords.addAll(response.records.filter { it.metadata.recordingMethod != 3 })
            caloriePageToken = response.pageToken
        } while (!caloriePageToken.isNullOrEmpty())

        // Types 0 and 1 are built per day; every other type, including 2, is built per hour.
        if (sessionType != 0 && sessionType != 1) {
            // Hourly sessions
            val zone = ZoneId.systemDefault()
            val stepsByHour = stepRecords.groupByHour(zone) { it.startTime }
                .mapValues { (_, records) -> records.sumOf { it.count }.toInt() }
            val distanceByHour = distanceRecords.groupByHour(zone) { it.startTime }
                .mapValues { (_, records) -> records.sumOf { it.distance.inKilometers } }
            val caloriesByHour = calorieRecords.groupByHour(zone) { it.startTime }
                .mapValues { (_, records) -> records.sumOf { it.energy.inKilocalories } }

            val userTimeZone = ZoneId.systemDefault()
            // Covers every hour from the one holding the start to the one holding now. Start 09:20
            // and now 11:05 give endDateTime 12:00 and hours 09, 10 and 11.
            var hour = ZonedDateTime.ofInstant(requestedStartTime, userTimeZone).truncatedTo(ChronoUnit.HOURS)
            val endDateTime = ZonedDateTime.ofInstant(endTime, userTimeZone)
                .truncatedTo(ChronoUnit.HOURS)
                .plusHours(1L)
            val hours = ArrayList<HourRange>()
            while (hour.isBefore(endDateTime)) {
                hours.add(HourRange(hour.toInstant(), hour.plusHours(1L).toInstant()))
                hour = hour.plusHours(1L)
            }

            // Every hour gets a session even with no records, with zeros filled in, unlike the
            // daily branch.
            sessions.addAll(hours.map {
                Session().apply {
                    SourceType = "all"
                    SessionType = 2
                    // Keys match because both the hour list and groupByHour truncate in the system
                    // zone.
                    StepCount = stepsByHour[it.start] ?: 0
                    // Locale.ENGLISH forces a dot as the decimal separator; 1.234 km becomes
                    // "1.23".
                    Distance = String.format(Locale.ENGLISH, "%.2f", distanceByHour[it.start] ?: 0.0)
                    // toInt truncates, so 99.9 kcal is stored as 99.
                    CalorieCount = (caloriesByHour[it.start] ?: 0.0).toInt()
                    val userTime = DateTime(it.start.toEpochMilli())
                    Date = DateUtils.formatDate(userTime)
                    val formatter = DateTimeFormats.SESSION_TIME
                    StartSession = formatter.print(userTime)
                    EndSession = formatter.print(DateTime(it.end.toEpochMilli()))
                }
            })
        } else {
            // Daily sessions
            val stepsByDate = stepRecords.groupBy {
                it.startTime.atZone(ZoneId.systemDefault()).toLocalDate()
            }
            val distanceByDate = distanceRecords.groupBy {
                it.startTime.atZone(ZoneId.systemDefault()).toLocalDate()
            }
            val caloriesByDate = calorieRecords.groupBy {
                it.startTime.atZone(ZoneId.systemDefault()).toLocalDate()
            }
            // Only dates with at least one record of any type appear, in ascending order.
            val dates = (stepsByDate.keys + distanceByDate.keys + caloriesByDate.keys).distinct().sorted()

            for (date in dates) {
                val session = Session()
                session.SourceType = "all"
                session.SessionType = 2
                val dayStart = DateTime(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                session.Date = DateUtils.formatDate(dayStart)
                val formatter = DateTimeFormats.SESSION_TIME
                session.StartSession = formatter.print(dayStart)
                // The session ends at the start of the next local day.
                session.EndSession = formatter.print(dayStart.plusDays(1))
                stepsByDate[date]?.let { records ->
                    session.StepCount = records.sumOf { it.count }.toInt()
                }
                distanceByDate[date]?.let { records ->
                    session.Distance = String.format(Locale.ENGLISH, "%.2f", records.sumOf { it.distance.inKilometers })
                }
                caloriesByDate[date]?.let { records ->
                    session.CalorieCount = records.sumOf { it.energy.inKilocalories }.toInt()
                }
                // Sessions for which ifEmpty returns true are not posted.
                if (!session.ifEmpty()) {
                    sessions.add(session)
                }
            }
        }

        when (sessionType) {
            0 -> dailySessions.postValue(sessions)
            1 -> weeklySessions.postValue(sessions)
            2 -> monthlySessions.postValue(sessions)
        }
    }

    /**
     * Launches on the main dispatcher and returns at once. When the change list is not empty, it
     * re-reads from local midnight today as type 0, which refreshes dailySessions.
     */
    fun syncIfNeeded(context: Context) {
        if (permissionsGranted.value == true && changesToken.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                val changes = healthClient.getChanges(changesToken)
                // The token advances even when there are no changes, so the next poll starts from
                // this point.
                changesToken = changes.nextChangesToken
                if (changes.changes.isNotEmpty()) readSessions(DateTime().withTimeAtStartOfDay(), 0)
            }
        }
    }

    /**
     * Weight is in kilograms and height in metres; each is stamped now with a UTC offset as a
     * manual entry. The two inserts are separate calls, so if the second throws, the weight record
     * is already stored.
     */
    suspend fun storeBodyMetrics(weight: Double, height: Double) {
        val weightRecords = listOf(
            WeightRecord(
                time = Instant.now(),
                zoneOffset = ZoneOffset.UTC,
                weight = Mass.kilograms(weight),
                metadata = Metadata.manualEntry()
            )
        )
        val weightResponse = healthClient.insertRecords(weightRecords)
        val heightRecords = listOf(
            HeightRecord(
                time = Instant.now(),
                zoneOffset = ZoneOffset.UTC,
                height = Length.meters(height),
                metadata = Metadata.manualEntry()
            )
        )
        val heightResponse = healthClient.insertRecords(heightRecords)
        if (weightResponse.recordIdsList.isNotEmpty()) {
            heightResponse.recordIdsList.isEmpty()
        }
    }

    /**
     * The token is loaded before the flags are posted. postValue is asynchronous, so
     * permissionsGranted.value may still be old right after this returns.
     */
    suspend fun initialize() {
        loadChangesToken()
        dataReady = (true)
        permissionsGranted.postValue(true)
        syncCompleted.postValue(false)
    }
}
