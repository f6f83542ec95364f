package logging

import app.util.AppLog

/** The debug log under the name the delivery address model calls; it writes through AppLog. */
object DebugLogger {
    fun log(tag: String, message: String) {
        AppLog.logDebug(tag, message)
    }
}
