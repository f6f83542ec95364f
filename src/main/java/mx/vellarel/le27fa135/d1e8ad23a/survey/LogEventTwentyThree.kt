/*
 * Stateless callback that writes one info-level log line built from two string vault lookups.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import app.strings.StringVault
import mx.vellarel.le27fa135.util.AppLogger

object LogEventTwentyThree : () -> Unit {
    override fun invoke() {
        AppLogger.i(StringVault.decryptSafe("97542"), StringVault.decryptSafe("97543"))
    }
}
