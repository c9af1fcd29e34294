package R7

/**
 * Receives the values of a stream, one at a time.
 */
interface ValueCollector {
    suspend fun emit(value: Any?)
}

/**
 * A stream of values handed to a collector.
 */
interface Collectable {
    suspend fun collect(collector: ValueCollector)
}
