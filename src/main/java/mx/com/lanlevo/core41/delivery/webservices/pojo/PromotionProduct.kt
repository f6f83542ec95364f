package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Dates, values and priority stay strings, defaulting to empty; parse before comparing. The key
 * "products" fills productPromotion.
 */
data class PromotionProduct(
    @c_2("code")
    val code: String = "",

    @c_2("endDate")
    val endDate: String = "",

    @c_2("fixedValue")
    val fixedValue: String = "",

    @c_2("startDate")
    val startDate: String = "",

    @c_2("messageFired")
    val messageFired: String = "",

    @c_2("name")
    val name: String = "",

    @c_2("percentValue")
    val percentValue: String = "",

    @c_2("priority")
    val priority: String = "",

    @c_2("type")
    val type: String = "",

    @c_2("products")
    val productPromotion: List<ProductPromotion> = listOf()
)
