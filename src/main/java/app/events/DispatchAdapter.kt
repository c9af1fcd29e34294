/*
 * One class implements many unrelated callback and source interfaces, and `kind` together with
 * `target` decides how each instance behaves. Every constructor fixes a kind and the matching
 * target: a Context gives 26 with a manifest meta-data Bundle, no arguments give 19 with a 10-byte
 * reader, initializers give 21, a holder gives 25 and clip data gives 20. Each method casts
 * `target` to the type it needs, so an instance only works for the methods that match its target;
 * any other call throws ClassCastException. The companion object lazily builds one shared kind-0
 * instance whose target is a private SharedPreferences file, used by the preference helpers.
 */
package app.events

import G6.HeaderMap
import G6.ResponseCallbackHolder
import T5.SuspendTask
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0_2
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.hihealth.data.SampleSet
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import my.com.pelviza.dhealth.MyApplication
import my.com.pelviza.dhealth.model.Session
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity

class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : r2.SessionSettingsSource, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, H6.CompletionCallback, L6.CacheDirectiveHandler, H6.DataHandler, OnSuccessListener<Any?>, P.ContentInfoBuilder, e0_2, R7.Collectable, SuspendTask,
    com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    /**
     * Leaves target null; getInstance assigns it right after construction, before any method casts
     * it.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Manifest meta-data feeds the session-settings getters; an app with no meta-data gets
     * Bundle.EMPTY, so each getter returns null.
     */
    constructor(context: Context) : this(
        26,
        kotlin.run {
            val appInfo =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA,
                )
            appInfo.metaData ?: Bundle.EMPTY
        },
    )

    /**
     * The 10-byte capacity matches the 10-byte ID3 header that readId3Metadata peeks into this
     * reader.
     */
    constructor() : this(19, bytes.ByteReader(10))

    constructor(initializers: Array<Q0.ModelInitializer>) : this(21, initializers)

    @Suppress("UNUSED_PARAMETER")
    constructor(holder: S6.Holder, extra: Long) : this(25, holder)

    /**
     * The builder created here is what setLinkUri, setSource, setExtras and build2 later cast
     * target to.
     */
    constructor(data: ClipData, source: Int) : this(20, H4.ContentInfoBuilders.newBuilder(data, source))

    /**
     * Kind 7 marks a buffered emitter as ended, kind 12 detaches and closes a channel, and every
     * other kind forwards the failure to a wrapped callback.
     */
    override fun onFailure(exception: Exception?) {
        when (kind) {
            7 -> {
                with(target as G6.BufferedDataEmitter) {
                    // A repeated failure after the end is ignored, so the first recorded exception
                    // is kept.
                    if (ended) {
                        return@with
                    }
                    ended = true
                    endException = exception

                    // While buffered data is still unread, the end is only recorded here and the
                    // end callback is not called.
                    if (pendingData.hasRemaining()) {
                        return@with
                    }
                    val callback = endCallback ?: return
                    callback.onFailure(exception)
                }
            }
            12 -> {
                with(target as G6.AsyncChannel) {
                    setCallback(null)
                    close()
                }
            }
            else -> {
                (target as H6.CompletionCallback).onFailure(exception)
            }
        }
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset flag
     * from a disabled one.
     */
    override fun getSessionsEnabled(): Boolean? =
        (target as Bundle)
            .takeIf { bundle -> bundle.containsKey("firebase_sessions_enabled") }
            ?.getBoolean("firebase_sessions_enabled")

    override fun build2(): P.ContentInfoWrapper =
        (target as ContentInfo.Builder).build().let {
            A6.DispatchTask(it)
        }.run {
            P.ContentInfoWrapper(this)
        }

    override fun getSessionsSamplingRate(): Double? =
        (target as Bundle)
            .takeIf { bundle -> bundle.containsKey("firebase_sessions_sampling_rate") }
            ?.getDouble("firebase_sessions_sampling_rate")

    override suspend fun emitNothing() = Unit

    /**
     * Kind 2 (a trend chart): the chart marks the tapped point itself, so nothing else changes.
     */
    override fun onValueSelected(entry: m2.c_2?) = Unit

    override fun onNothingSelected() = Unit

    /**
     * Kind 4 reloads results on a DASS evaluation screen; any other kind assumes a promotion list
     * and reloads it from argument 0.
     */
    override fun onRefresh() {
        when (kind) {
            4 -> {
                val kt = target as DassEvaluationActivity
                kt.loadResults()
            }
            else -> {
                val kt = target as PromotionListActivity
                with(kt.scrollListener) {
                    // Clears the scroll listener's loading flag before the list is loaded again.
                    loading = false
                    kt.loadPromotions(0)
                }
            }
        }
    }

    /**
     * When checksumming is on, every queued buffer is fed to the filter's CRC and released before
     * the reader continues on its scheduler; otherwise the filter is switched straight to the body
     * emitter.
     */
    override fun writeBody(
        emitter: ResponseCallbackHolder,
        data: HeaderMap,
    ) {
        val reader = target as M6.GzipHeaderReader
        val filter = reader.filter as M6.GzipInputFilter
        if (reader.checksumEnabled) {
            while (data.buffers.size > 0) {
                val buffer: ByteBuffer = data.remove()
                val bytes: ByteArray = buffer.array()
                // Only the unread part is checksummed: for example, arrayOffset 0, position 4 and
                // remaining 6 cover bytes 4 through 9 of the backing array.
                val offset = buffer.arrayOffset() + buffer.position()
                val length = buffer.remaining()
                filter.crc.update(bytes, offset, length)
                // Each buffer is returned only after its bytes have gone into the CRC.
                HeaderMap.reclaim(buffer)
            }
        }
        data.recycle()

        if (reader.checksumEnabled) {
            (reader.scheduler as G6.TaskRunner).post(2, A6.DispatchTask(20, reader))
        } else {
            filter.needsHeader = false
            filter.setDataEmitter(reader.emitter as ResponseCallbackHolder)
        }
    }

    /**
     * The meta-data value is read as whole seconds, so a value of 1800 becomes an 1800-second
     * span; an absent key gives null.
     */
    override fun getSessionRestartTimeout(): N7.TimeSpan? =
        (target as Bundle)
            .takeIf { bundle -> bundle.containsKey("firebase_sessions_sessions_restart_timeout") }
            ?.getInt("firebase_sessions_sessions_restart_timeout")
            ?.let { android.support.v4.media.session.b_2.A(it, N7.TimeSpanUnit.SECONDS) }
            ?.run { N7.TimeSpan(this) }

    /**
     * Always throws; models can only be created through j, which receives the extras.
     */
    override fun c(modelClass: Class<*>?): b0_2 =
        throw UnsupportedOperationException("Factory.create(Class) is not supported; use the extras")

    override fun j(
        modelClass: Class<*>,
        extras: Q0.ModelExtras,
    ): b0_2 {
        // The last initializer registered for the class decides the result
        var model: b0_2? = null
        for (initializer in target as Array<Q0.ModelInitializer>) {
            if (initializer.modelClass == modelClass) {
                // The loop does not stop at the first match. A factory whose result is not b0_2
                // yields null here, and if it is the last match, j throws.
                model = initializer.factory.create(extras) as? b0_2
            }
        }
        return model ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    override fun setLinkUri(value: Uri) {
        H4.ContentInfoBuilders.setLinkUri(target as ContentInfo.Builder, value)
    }

    /**
     * The collector is wrapped with the current coroutine context, and the finally block releases
     * the wrapper even if the block throws or is cancelled.
     */
    override suspend fun collect(collector: R7.ValueCollector) {
        val safeCollector = S7.CheckedCollector(collector, coroutineContext)
        try {
            (target as suspend (S7.CheckedCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.release()
        }
    }

    override fun setSource(value: Int) {
        H4.ContentInfoBuilders.setSource(target as ContentInfo.Builder, value)
    }

    /**
     * Directive names are matched without regard to case, and unknown directives are ignored;
     * duration is read only for max-age and s-maxage.
     */
    override fun applyCacheDirective(
        directive: String,
        duration: String?,
    ) {
        val headers = target as L6.CacheControlHeaders
        when {
            directive.equals("no-cache", ignoreCase = true) ->
                headers.noCache = true

            directive.equals("no-store", ignoreCase = true) ->
                headers.noStore = true

            directive.equals("max-age", ignoreCase = true) ->
                with(headers) {
                    maxAgeSeconds = A1.HeaderValues.parseSeconds(duration)
                }

            directive.equals("s-maxage", ignoreCase = true) ->
                with(headers) {
                    sharedMaxAgeSeconds = A1.HeaderValues.parseSeconds(duration)
                }

            directive.equals("public", ignoreCase = true) ->
                headers.isPublic = true

            directive.equals("must-revalidate", ignoreCase = true) ->
                headers.mustRevalidate = true
        }
    }

    fun removePreference(key: String) {
        val preferences = target as SharedPreferences
        // A missing key opens no editor; removal uses commit, which writes synchronously.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).commit()
        }
    }

    /**
     * For each sample point, the values of all its fields are summed and then divided by 1000, and
     * the result is written, with two decimals, into every session whose date matches the point's
     * day. Finally, the list for the query's period is refreshed.
     */
    override fun onSuccess(result: Any?) {
        val sampleSet = result as SampleSet? ?: return
        sampleSet.run {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val task = (target as A6.DispatchTask)
            samplePoints.forEach { point ->
                point.run {
                    val formattedDate =
                        dateFormat.format(
                            this.getStartTime(TimeUnit.MILLISECONDS),
                        )
                    var distanceValue = 0.0

                    dataType.fields.forEach { field ->
                        val value = getFieldValue(field)
                        // For example, fields of 1234.5 and 0 give 1234.5, which becomes "1.23"
                        // below.
                        distanceValue += value.asDoubleValue()
                    }

                    val distance = distanceValue

                    with(task.target as SessionDistanceQuery) {
                        (sessions as ArrayList<Session>).forEach {
                            // When two points fall on the same day, the later point's value
                            // overwrites the earlier one.
                            if (it.getDate() == formattedDate) {
                                it.setDistance(
                                    String.format(Locale.ENGLISH, "%.2f", distance / 1000),
                                )
                            }
                        }
                    }
                }
            }
            with(task.target as SessionDistanceQuery) {
                // Period 0 selects the daily list, 1 the weekly and 2 the monthly; any other
                // period refreshes nothing.
                when (period) {
                    0 -> SessionDistances.daily
                    1 -> SessionDistances.weekly
                    2 -> SessionDistances.monthly
                    else -> null
                }?.run {
                    update(sessions as ArrayList<Session>)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun readUnsignedShort(): Int {
        val input = target as InputStream
        // Reads the value big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return ((input.read() shl 8) and 0xFF00) or
            (input.read() and 0xFF)
    }

    fun hideIfAttached(view: View) {
        // The view is hidden only while it has a parent, but the listener gets state 0 in both
        // cases.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as L4.StateListener).onStateChanged(0)
    }

    @Throws(
        N2.ParseFailure::class,
        EOFException::class,
        InterruptedIOException::class,
    )
    /**
     * Walks consecutive ID3 tags at the current position, decodes only the first one and skips the
     * rest, then leaves the peek position just past all of them.
     */
    fun readId3Metadata(
        input: O2.PeekableInput,
        frameFilter: V4.FrameFilter,
    ): a3.MediaTags? {
        var bytesRead = 0
        var metadata: a3.MediaTags? = null
        val scratch = target as bytes.ByteReader

        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)

            val fileIdentifier = scratch.readUnsignedInt24()
            if (fileIdentifier != 0x494433) { // 'ID3' in ASCII
                break
            }

            // Skips the two version bytes and the flags byte that follow the identifier in an
            // ID3v2 header.
            scratch.skipBytes(3)
            // Sync-safe sizes use 7 bits per byte: bytes 00 00 02 01 give 2*128+1 = 257, so
            // fullTagSize is 267.
            val tagSize = scratch.readSynchSafeInt()
            val fullTagSize = 10 + tagSize

            if (metadata == null) {
                val id3Data = ByteArray(fullTagSize)
                System.arraycopy(scratch.data, 0, id3Data, 0, 10)

                input.peekFully(id3Data, 10, tagSize, false)

                metadata =
                    f3.TagDecoder(frameFilter)
                        .decode(fullTagSize, id3Data)
            } else {
                input.advancePeekPosition(tagSize, false)
            }

            // The running total counts the 10-byte header of every tag, whether that tag was
            // decoded or skipped.
            bytesRead += fullTagSize
        }

        // Resetting and then advancing by the total puts the peek position exactly after the last
        // tag, however far decoding peeked.
        input.peekPosition = 0 // Reset peek position
        input.advancePeekPosition(bytesRead, false)

        return metadata
    }

    override fun setExtras(value: Bundle) {
        H4.ContentInfoBuilders.setExtras(target as ContentInfo.Builder, value)
    }

    fun putPreference(
        value: Any?,
        key: String,
    ) {
        val editor = (target as SharedPreferences).edit()
        // Enums are stored by their toString text. A null value writes nothing, but commit still
        // runs.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Enum<*> -> editor.putString(key, value.toString())
            null -> editor
            else -> throw RuntimeException("Attempting to save non-supported preference")
        }
        editor.commit()
    }

    @Throws(IOException::class)
    fun skipBytes(n: Long): Long {
        if (n < 0) {
            return 0
        }
        var remaining = n
        while (remaining > 0) {
            val input = target as InputStream
            val skipped = input.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
                continue
            }
            // skip can return 0 before end of stream, so one byte is read to make progress. For
            // example, with n=10, skips of 4 and then 0 followed by a successful read leave
            // remaining at 5.
            if (input.read() == -1) {
                break
            }
            remaining--
        }
        return n - remaining
    }

    companion object {
        @JvmField
        var instance: DispatchAdapter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DispatchAdapter {
            if (instance == null) {
                instance =
                    DispatchAdapter(0).apply {
                        target =
                            MyApplication
                                .instance
                                .getSharedPreferences(
                                    "dHealth_sp",
                                    Context.MODE_PRIVATE,
                                )
                    }
            }
            return instance!!
        }
    }
}
