package mx.vellarel.le27fa135.q0903b5c9.ui.shape

/**
 * Debug log hooks. Logging is switched off, so these calls do nothing.
 */
internal object DebugLog {
    /**
     * Neither e nor v reads this flag; both bodies are empty.
     */
    private const val logVisible = false

    internal fun e(message: String) {
    }

    internal fun v(message: String) {
    }
}
