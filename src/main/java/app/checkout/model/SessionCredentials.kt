/*
 * Carries a nullable session UID and token pair.
 */
package app.checkout.model

import app.strings.StringVault

data class SessionCredentials(
    val sessionUID: String?,
    val sessionToken: String?,
) {
    /**
     * Both StringVault fragments are looked up on every call, and null fields print as "null".
     */
    override fun toString(): String {
        return StringVault.get("78437") +
                sessionUID +
                StringVault.get("78438") +
                sessionToken +
                ")"
    }
}
