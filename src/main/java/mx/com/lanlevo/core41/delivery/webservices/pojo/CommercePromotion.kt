package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so CommercePromotion() builds an empty instance with a new
 * ImagePromotion().
 */
data class CommercePromotion(
    @c_2("commerce")
    val commerce: String = "",
    @c_2("nameCommerce")
    val nameCommerce: String = "",
    @c_2("promotions")
    val promotions: List<PromoDetail> = emptyList(),
    @c_2("imagesPromotions")
    val imagesPromotions: ImagePromotion = ImagePromotion()
)
