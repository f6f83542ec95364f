/*
 * Wraps a nullable user id; toString prints a null id as "null".
 */
package app.checkout.model

import app.strings.StringVault

data class UserIdHolder(val userId: String?) {
    override fun toString(): String = StringVault.get("80050") + userId + ")"
}
