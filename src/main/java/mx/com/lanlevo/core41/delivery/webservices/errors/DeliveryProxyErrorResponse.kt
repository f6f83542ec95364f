/*
 * Top-level proxy error body, whose fault stays null when the JSON has none.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class DeliveryProxyErrorResponse(
    @SerializedName("fault")
    val fault: Fault? = null,
)
