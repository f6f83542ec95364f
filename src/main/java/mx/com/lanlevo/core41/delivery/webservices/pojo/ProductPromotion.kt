/*
 * Pairs a code with a quantity kept as text; both default to empty strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class ProductPromotion(
        @SerializedName("code") val code: String = "",
        @SerializedName("quantity") val quantity: String = ""
)
