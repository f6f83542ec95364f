package mx.com.lanlevo.core41.delivery.webservices.errors

import zf.JsonField

/**
 * A null fault makes getType return Standard.
 */
data class DeliveryProxyErrorResponse(
    @JsonField("fault")
    val fault: Fault? = null,
)
