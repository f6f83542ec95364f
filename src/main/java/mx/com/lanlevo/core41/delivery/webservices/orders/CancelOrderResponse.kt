/*
 * Holds the reply to a cancel-order request, with its message text and whether the cancellation
 * succeeded.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson uses it; a
 * missing key keeps its default, but an explicit JSON null still sets null.
 */
data class CancelOrderResponse(
    @Expose
    @SerializedName("message")
    val message: String? = "",
    @Expose
    @SerializedName("statusCancel")
    val statusCancel: Boolean? = false
)
