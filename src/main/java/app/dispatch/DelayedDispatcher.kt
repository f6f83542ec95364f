package app.dispatch

import ar.k2_2
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that also supports delayed execution through [Delay].
 */
abstract class DelayedDispatcher : k2_2(), Delay {
    /**
     * Qualified super call runs the default body declared in Delay, so delayed work follows that
     * interface's implementation.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super<Delay>.invokeOnTimeout(timeMillis, block, context)
    }

    /**
     * Returns the immediate variant of this dispatcher.
     */
    abstract fun immediate(): DelayedDispatcher
}
