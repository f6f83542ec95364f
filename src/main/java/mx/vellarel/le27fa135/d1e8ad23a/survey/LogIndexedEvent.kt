/*
 * Logs an index and a title at info level, with vault strings placed around them.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import app.strings.StringVault
import mx.vellarel.le27fa135.util.AppLogger

object LogIndexedEvent : (Int, String?) -> Unit {
    override fun invoke(index: Int, title: String?) {
        // String concatenation renders a null title as the text null rather than failing.
        val message = StringVault.decryptSafe("97523") + index + StringVault.decryptSafe("97524") + title
        AppLogger.i(StringVault.decryptSafe("97525"), message)
    }
}
