package app.coroutine

import kotlinx.coroutines.CoroutineScope

// Suspend block that calls the given function with the stored receiver and returns its result.
class SuspendInvoker(
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Ignores the scope argument; block always receives the stored receiver.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block(receiver)

}
