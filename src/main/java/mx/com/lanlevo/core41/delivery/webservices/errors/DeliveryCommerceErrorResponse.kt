package mx.com.lanlevo.core41.delivery.webservices.errors

import zf.JsonField

/**
 * Read by DeliveryCommerceError.getType. A null list or null entries give Standard.
 */
data class DeliveryCommerceErrorResponse(
    @JsonField("errors")
    val errors: List<ErrorsItem?>? = listOf()
)
