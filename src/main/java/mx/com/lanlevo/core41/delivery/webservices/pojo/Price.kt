/*
 * Holds a price mapped from JSON by Gson, pairing its numeric value with display text and
 * currency.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key yields an empty string or zero.
 */
data class Price(
        @SerializedName("currencyIso") val currencyIso: String = "",
        @SerializedName("priceType") val priceType: String = "",
        @SerializedName("formattedValue") val formattedValue: String = "",
        @SerializedName("value") val value: Double = 0.0
)
