package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * A null fault makes getType return Standard.
 */
data class DeliveryProxyErrorResponse(
    @JsonField("fault")
    val fault: Fault? = null,
)
