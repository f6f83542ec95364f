/*
 * Holds a nullable access token; toString prints it after a StringVault-supplied prefix.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AuthToken(
    var access_token: String? = null
) {
    override fun toString(): String {
        return StringVault.getString("120904") + access_token + ")"
    }

}
