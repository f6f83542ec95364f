/*
 * Models one promotion as parsed by Gson: its code, start and end dates, fixed or percentage
 * value, priority, type and the products it covers.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Dates, values and priority arrive as strings that default to empty, and the JSON key products
 * fills productPromotion.
 */
data class PromotionProduct(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("endDate")
    val endDate: String = "",

    @SerializedName("fixedValue")
    val fixedValue: String = "",

    @SerializedName("startDate")
    val startDate: String = "",

    @SerializedName("messageFired")
    val messageFired: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("percentValue")
    val percentValue: String = "",

    @SerializedName("priority")
    val priority: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("products")
    val productPromotion: List<ProductPromotion> = listOf()
)
