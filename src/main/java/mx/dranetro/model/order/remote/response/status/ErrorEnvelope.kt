/*
 * Wraps the JSON _v value and a nested fault, which starts as a new ErrorResponse unless the JSON
 * sets it null.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ErrorEnvelope(
    @SerializedName("_v")
    var v: String? = null,

    @SerializedName("fault")
    var fault: ErrorResponse? = ErrorResponse()

) {
    override fun toString(): String {
        return StringVault.getString("121146") + "$v" + StringVault.getString("121147") + "$fault)"
    }
}
