package app.sdk.callback

/**
 * Generic callback for a completed task.
 */
interface TaskCompletionListener {
    /**
     * The caller picks T, so implementations must accept a result of any type.
     */
    fun <T> onTaskCompleted(result: T)
}
