/*
 * Holds a nullable encrypted id; toString prefixes it via StringVault.
 */
package app.checkout.model

import app.strings.StringVault

data class EncryptedId2(val encryptedId: String?) {
    override fun toString(): String {
        return "${StringVault.getString("78787")}$encryptedId)"
    }
}
