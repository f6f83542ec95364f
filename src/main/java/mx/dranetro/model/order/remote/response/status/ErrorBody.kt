/*
 * Gson fills this mutable holder from the error and message keys of a JSON object.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String = StringVault.getString("121141")

) {
    override fun toString(): String {
        // A null error flag prints here as the text null.
        return StringVault.getString("121144") + "$error" + StringVault.getString("121145") + "$message" + ")"
    }
}
