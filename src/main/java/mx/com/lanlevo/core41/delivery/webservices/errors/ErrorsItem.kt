/*
 * One commerce error entry. DeliveryCommerceError compares its type string to decide the
 * classification, ignoring case.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class ErrorsItem(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
