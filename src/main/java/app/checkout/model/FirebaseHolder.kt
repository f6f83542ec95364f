/*
 * Holds one nullable FirebaseData value; toString wraps it between text fetched from StringVault
 * and a closing parenthesis.
 */
package app.checkout.model

import app.strings.StringVault

data class FirebaseHolder(
    val firebase: FirebaseData?
) {

    override fun toString(): String {
        return StringVault.get("78439") +
                firebase +
                ")"
    }
}
