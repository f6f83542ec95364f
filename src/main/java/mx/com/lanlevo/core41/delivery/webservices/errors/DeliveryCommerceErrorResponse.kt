package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Read by DeliveryCommerceError.getType. A null list or null entries give Standard.
 */
data class DeliveryCommerceErrorResponse(
    @JsonField("errors")
    val errors: List<ErrorsItem?>? = listOf()
)
