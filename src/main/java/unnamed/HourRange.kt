package unnamed

import java.time.Instant

/**
 * One local hour of the hourly sessions, from start (inclusive) to end (exclusive).
 */
data class HourRange(val start: Instant, val end: Instant)
