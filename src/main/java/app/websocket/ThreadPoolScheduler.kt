/*
 * Implements Scheduler on a ScheduledThreadPoolExecutor with poolSize core threads. Each lambda is
 * wrapped in CallbackRunnable, and each resulting future is wrapped in ScheduledTaskHandle so
 * callers can cancel it.
 */
package app.websocket

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolScheduler(poolSize: Int = 8) : Scheduler {
    private var executor = ScheduledThreadPoolExecutor(poolSize)

    override fun schedule(
        delay: Long,
        unit: TimeUnit,
        runnable: () -> Unit
    ): ScheduledTask {
        val future = executor.schedule(CallbackRunnable(runnable), delay, unit)
        return ScheduledTaskHandle(future)
    }

    override fun scheduleAtFixedRate(
        delay: Long,
        period: Long,
        unit: TimeUnit,
        runnable: () -> Unit
    ): ScheduledTask {
        // Runs start once every period after the first delay, and a slow run pushes back the next
        // one rather than overlapping it.
        val future =
            executor.scheduleAtFixedRate(CallbackRunnable(runnable), delay, period, unit)
        return ScheduledTaskHandle(future)
    }
}
