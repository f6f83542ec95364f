/*
 * Carries the optional errorMessage that Gson reads from the statusDetails object nested inside
 * StatusResponse.
 */
package mx.dranetro.model.order.remote.response.status

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StatusDetails(
    @SerializedName("errorMessage")
    var errorMessage: String? = null

) {
    override fun toString(): String {
        return StringVault.getString("121163") + "$errorMessage)"
    }
}
