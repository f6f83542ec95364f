/*
 * Gson-mapped pair of a non-null result id and its description, whose toString splices the two
 * values between labels fetched from StringVault and ends with a closing parenthesis.
 */
package mx.melberio.response.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ResultIdentifier(@SerializedName("idResult")
                            val idResult: String,
                            @SerializedName("resultDescription")
                            val resultDescription: String) {

    override fun toString(): String {
        return StringVault.getString("117023") + idResult + StringVault.getString("117024") + resultDescription + ")"
    }
}
