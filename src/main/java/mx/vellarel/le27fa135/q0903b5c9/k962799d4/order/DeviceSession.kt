/*
 * Carries optional device session details; every field defaults to null, so the class can be built
 * with no arguments.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class DeviceSession (
    var account: String? = null,
    var version :String? = null,
    var operativeSystem :String? = null,
    var access_token :String? = null,
    var latitud :String? = null,
    var longitud :String? = null
) {
    /**
     * Any field still null appears as the text null in the result.
     */
    override fun toString(): String {
        return StringVault.getString("121164") + account + StringVault.getString("121165") + version + StringVault.getString("121166") + operativeSystem + StringVault.getString("121167") + access_token + StringVault.getString("121168") + latitud + StringVault.getString("121169") + longitud + ")"
    }
}
