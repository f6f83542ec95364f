/*
 * Holds one optional access token and renders it as text; a null token prints as null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault

data class AuthToken(
    var access_token: String? = null
) {
    override fun toString(): String {
        return StringVault.getString("122690") + access_token + ")"
    }
}
