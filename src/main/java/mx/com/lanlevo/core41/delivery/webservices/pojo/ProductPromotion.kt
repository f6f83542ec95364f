package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields default to an empty string rather than null, and quantity is kept as text, so it
 * must be parsed before any arithmetic.
 */
data class ProductPromotion(
        @JsonField("code") val code: String = "",
        @JsonField("quantity") val quantity: String = ""
)
