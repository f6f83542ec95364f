/*
 * Callable that passes two StringVault lookups to AppLogger.i and changes no other state.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import app.strings.StringVault
import mx.vellarel.le27fa135.util.AppLogger

object ContactSupportAction : () -> Unit {
    override fun invoke() {
        AppLogger.i(StringVault.getString("97546"), StringVault.getString("97547"))
    }
}
