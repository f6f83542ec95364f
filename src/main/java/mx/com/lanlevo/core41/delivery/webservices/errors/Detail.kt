/*
 * Carries the error code that DeliveryProxyCommerceError matches to choose its type.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("errorcode")
    val errorcode: String? = null,
)
