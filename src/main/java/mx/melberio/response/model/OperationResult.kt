package mx.melberio.response.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so an absent "info" key leaves an empty PersonaData rather than
 * null.
 */
data class OperationResult(@SerializedName("resultDescription")
                           var resultDescription: String? = null,
                           @SerializedName("result")
                           var result: String? = null,
                           @SerializedName("info")
                           var info: PersonaData? = PersonaData()) {

    override fun toString(): String {
        // Null fields are concatenated as the text "null".
        return StringVault.getString("117570") + resultDescription + StringVault.getString("117571") + result + StringVault.getString("117572") + info + ")"
    }
}
