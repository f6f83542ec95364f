package app.websocket

import java.util.concurrent.TimeUnit

/** Runs a block once after a delay, or repeatedly at a fixed rate (ThreadPoolScheduler). */
interface Scheduler {
    fun schedule(delay: Long, unit: TimeUnit, runnable: () -> Unit): ScheduledTask

    fun scheduleAtFixedRate(delay: Long, period: Long, unit: TimeUnit, runnable: () -> Unit): ScheduledTask
}

/** A scheduled run that can be called off (ScheduledTaskHandle). */
interface ScheduledTask {
    fun cancel()

    fun isCancelled(): Boolean
}

/** The block as a Runnable for the executor. */
class CallbackRunnable(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}

/** A text message received on the socket, as the message callbacks get it. */
class SocketMessage(val text: String)
