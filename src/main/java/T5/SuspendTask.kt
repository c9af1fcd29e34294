package T5

/**
 * A task run from a coroutine.
 */
interface SuspendTask {
    suspend fun emitNothing()
}
