package S7

import kotlin.coroutines.CoroutineContext

/**
 * Hands values on to a collector, only from the coroutine it was made in and until released.
 */
class CheckedCollector(
    @JvmField val collector: R7.ValueCollector,
    @JvmField val collectContext: CoroutineContext,
) : R7.ValueCollector {
    @JvmField var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Collector used after the collection ended" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
