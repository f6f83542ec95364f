/*
 * Carries a success payload; toString puts a vault-fetched prefix before it and ')' after it.
 */
package app.events

import app.strings.StringVault

data class Success<E>(val data: E) : ResultBase() {
    override fun toString(): String {
        return StringVault.getString("77469") + data + ")"
    }
}
