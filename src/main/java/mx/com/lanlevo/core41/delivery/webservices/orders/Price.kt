/*
 * Holds one price read from an order JSON payload: the numeric amount, its ready-to-display text
 * and its currency code.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Price(
    @Expose
    @SerializedName("currencyIso")
    val currencyIso: String,
    @Expose
    @SerializedName("formattedValue")
    val formattedValue: String,
    @Expose
    @SerializedName("priceType")
    val priceType: String,
    @Expose
    @SerializedName("value")
    val value: Double
)
