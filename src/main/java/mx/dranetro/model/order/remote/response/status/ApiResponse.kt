/*
 * Gson maps a JSON response onto this class, with a nested ErrorBody under "data". Every property
 * has a default, so any key missing from the JSON keeps that default.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * status defaults to 0 rather than null, so a missing key and an explicit JSON null give different
 * values.
 */
data class ApiResponse(

    @SerializedName("action")
    var action: String? = null,
    @SerializedName("queryString")
    var queryString: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ErrorBody? = null,

) {
    /**
     * Replaces the generated toString: each field follows the StringVault.decryptSafe result for
     * its id, and null fields print as "null".
     */
    override fun toString() = StringVault.decryptSafe("121132") +
            action +
            StringVault.decryptSafe("121133") + queryString +
            StringVault.decryptSafe("121134") + locale +
            StringVault.decryptSafe("121135") + status +
            StringVault.decryptSafe("121136") + message +
            StringVault.decryptSafe("121137") + data +
            ")"
}
