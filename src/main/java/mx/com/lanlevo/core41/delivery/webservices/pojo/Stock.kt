/*
 * Gson model of a product's stock state.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave an empty status and a level of 0.
 */
data class Stock(
    @SerializedName("stockLevelStatus")
    val stockLevelStatus: String = "",
    @SerializedName("stockLevel")
    val stockLevel: Int = 0
)
