/*
 * Proxy fault body that pairs a fault string with the detail whose error code drives
 * classification.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class Fault(
    @SerializedName("faultstring")
    val faultstring: String? = null,
    @SerializedName("detail")
    val detail: Detail? = null,
)
