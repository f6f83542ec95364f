package mx.com.lanlevo.core41.delivery.webservices.errors

import zf.JsonField

/**
 * The errorcode is compared verbatim in DeliveryProxyCommerceError.getType.
 */
data class Detail(
    @JsonField("errorcode")
    val errorcode: String? = null,
)
