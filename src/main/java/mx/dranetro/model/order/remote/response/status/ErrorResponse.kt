/*
 * Gson maps an error JSON payload onto this class, and its "arguments" key nests a StatusResponse.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * A missing "arguments" key leaves a StatusResponse() built with its defaults, while an explicit
 * JSON null yields null.
 */
data class ErrorResponse(

    @SerializedName("arguments")
    var arguments: StatusResponse? = StatusResponse(),
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("message")
    var message: String? = null,

    ) {
    override fun toString() = StringVault.decryptSafe("121160") +
            arguments +
            StringVault.decryptSafe("121161") + type +
            StringVault.decryptSafe("121162") + message +
            ")"
}
