/*
 * Gson-mapped tip amount holding a currency code, display text, price type and numeric value.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to "" or 0.0f through the defaults.
 */
data class TipAmount(

        @SerializedName("currencyIso")
        val currencyIso: String? = "",

        @SerializedName("formattedValue")
        val formattedValue: String? = "",

        @SerializedName("priceType")
        val priceType: String? = "",

        @SerializedName("value")
        val value: Float? = 0.0f
)
