package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a Price can be built with no arguments.
 */
data class Price(
        @c_2("currencyIso") val currencyIso: String = "",
        @c_2("priceType") val priceType: String = "",
        @c_2("formattedValue") val formattedValue: String = "",
        @c_2("value") val value: Double = 0.0
)
