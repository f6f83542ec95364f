/*
 * Carries a failure payload; toString puts a vault-fetched prefix before it and ')' after it.
 */
package app.events

import app.strings.StringVault

data class Failure<F>(val data: F) : ResultBase() {
    override fun toString(): String {
        return StringVault.getString("77321") + data + ")"
    }
}
