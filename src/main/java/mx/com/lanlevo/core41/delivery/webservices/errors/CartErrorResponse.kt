/*
 * Wraps the cart error list found under the JSON key errors, whose entries may be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class CartErrorResponse(
    @SerializedName("errors")
    val errors: List<CartError?>? = listOf()
)
