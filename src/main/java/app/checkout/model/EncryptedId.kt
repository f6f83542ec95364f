/*
 * Holds one identifier string that may be null, so callers must handle its absence.
 */
package app.checkout.model

data class EncryptedId(val encryptedId: String?)
