/*
 * Wraps the list of error items found under the JSON key errors.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class DeliveryCommerceErrorResponse(
    @SerializedName("errors")
    val errors: List<ErrorsItem?>? = listOf()
)
