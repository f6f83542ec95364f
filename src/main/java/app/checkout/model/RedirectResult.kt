/*
 * Holds six nullable redirect fields as a data class whose toString interleaves them with label
 * strings fetched from StringVault by key.
 */
package app.checkout.model

import app.strings.StringVault

data class RedirectResult(
    val status : String?,
    val encryptedId: String?,
    val redirectUrl: Link2?,
    val method : String?,
    val parameter : String?,
    val experience : String?
){
    override fun toString(): String {
        // Labels are looked up on every call, and null fields appear as the text "null".
        return StringVault.getString("80088") + status + StringVault.getString("80089") + encryptedId +
                StringVault.getString("80090") + redirectUrl + StringVault.getString("80091") + method +
                StringVault.getString("80092") + parameter + StringVault.getString("80093") + experience + ")"
    }
}
