/*
 * Gson maps the code, message and extension point of a status reply into this holder, and
 * statusDetails defaults to an empty StatusDetails when the key is missing.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("extensionPoint")
    var extensionPoint: String? = null,

    @SerializedName("statusCode")
    var statusCode: String? = null,

    @SerializedName("statusMessage")
    var statusMessage: String? = null,

    @SerializedName("statusDetails")
    var statusDetails: StatusDetails? = StatusDetails()

) {
    override fun toString(): String {
        // Vault labels separate the fields, and statusDetails prints through its own toString.
        return StringVault.getString("121124") + "$extensionPoint" + StringVault.getString("121125") + "$statusCode" + StringVault.getString("121126") + "$statusMessage" + StringVault.getString("121127") + "$statusDetails)"
    }
}
