package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The errorcode is compared verbatim in DeliveryProxyCommerceError.getType.
 */
data class Detail(
    @JsonField("errorcode")
    val errorcode: String? = null,
)
