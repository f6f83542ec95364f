/*
 * Carries one price twice, as a numeric value and as text the server has already formatted,
 * together with its currency ISO code and price type. Code that shows the price can use
 * formattedValue instead of formatting value itself.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeliveryCost(
    @Expose @SerializedName("currencyIso")
    val currencyIso: String,
    @Expose @SerializedName("formattedValue")
    val formattedValue: String,
    @Expose @SerializedName("priceType")
    val priceType: String,
    @Expose @SerializedName("value")
    val value: Double
)
