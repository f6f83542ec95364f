/*
 * Holds a promotion's three images, filled by Gson from the keys named in each annotation.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.R
import com.google.gson.annotations.SerializedName

/**
 * Fields are typed Any, so each defaults to the ic_commerce_default drawable id.
 */
data class ImagePromotion(
    @SerializedName("imagePromotion")
    val imagePromotion: Any = R.drawable.ic_commerce_default,
    @SerializedName("logoPromotion")
    val logoPromotion: Any = R.drawable.ic_commerce_default,
    @SerializedName("thumbnailPromotion")
    val thumbnailPromotion: Any = R.drawable.ic_commerce_default
)
