package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.R
import com.google.gson.annotations.SerializedName as c_2

/**
 * Typed Any so each image holds either a drawable resource Int or a supplied value.
 */
data class ImagePromotion(
    @c_2("imagePromotion")
    val imagePromotion: Any = R.drawable.ic_commerce_default,
    @c_2("logoPromotion")
    val logoPromotion: Any = R.drawable.ic_commerce_default,
    @c_2("thumbnailPromotion")
    val thumbnailPromotion: Any = R.drawable.ic_commerce_default
)
