/*
 * Adapts a ScheduledFuture to ScheduledTask, and cancelling interrupts the task if it is running.
 */
package app.websocket

import java.util.concurrent.ScheduledFuture

class ScheduledTaskHandle(private val future: ScheduledFuture<*>) : ScheduledTask {
    override fun cancel() {
        future.cancel(true)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }
}
