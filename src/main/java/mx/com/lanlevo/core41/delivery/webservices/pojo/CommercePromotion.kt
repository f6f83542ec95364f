/*
 * Ties a commerce to its promotions and promotion images.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor and absent keys keep
 * them.
 */
data class CommercePromotion(
    @SerializedName("commerce")
    val commerce: String = "",
    @SerializedName("nameCommerce")
    val nameCommerce: String = "",
    @SerializedName("promotions")
    val promotions: List<PromoDetail> = emptyList(),
    @SerializedName("imagesPromotions")
    val imagesPromotions: ImagePromotion = ImagePromotion()
)
