/*
 * Carries an authentication outcome deserialized from JSON: result id, description and a secData
 * string, all required. tokenType has no explicit JSON name and defaults to a StringVault lookup.
 */
package mx.melberio.response.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("idResult") val idResult: String,
    /** Descripción del resultado. */
    @SerializedName("resultDescription") val resultDescription: String,
    @SerializedName("secData") val secData: String,
    var tokenType: String = StringVault.getString("117006"),
)
