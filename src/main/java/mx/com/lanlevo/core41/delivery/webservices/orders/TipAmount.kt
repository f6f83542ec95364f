package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.SerializedName as JsonField

/**
 * value is a nullable Float defaulting to zero; Float cannot hold every cent amount exactly.
 */
data class TipAmount(

        @JsonField("currencyIso")
        val currencyIso: String? = "",

        @JsonField("formattedValue")
        val formattedValue: String? = "",

        @JsonField("priceType")
        val priceType: String? = "",

        @JsonField("value")
        val value: Float? = 0.0f
)
