/*
 * Wraps one nullable ThreeDSAuthenticate; its text is a looked-up prefix, then the value, then a
 * closing parenthesis.
 */
package app.checkout.model

import app.strings.StringVault

data class ThreeDSAuthenticateWrapper(
    val threeDSAuthenticate: ThreeDSAuthenticate?
) {
    override fun toString(): String {
        return StringVault.getString("79328") + threeDSAuthenticate + ")"
    }
}
