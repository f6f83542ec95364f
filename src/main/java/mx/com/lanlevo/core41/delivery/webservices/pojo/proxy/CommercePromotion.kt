/*
 * Holds one commerce's promotions, with each field bound by Gson to the JSON key of the same name.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so calling CommercePromotion() with no arguments gives an empty
 * promotion list and a default ImagePromotion.
 */
@StabilityInferred(parameters = 0)
data class CommercePromotion(
    @SerializedName("commerce")
    val commerce: String = StringVault.decryptSafe("112425"),
    @SerializedName("nameCommerce")
    val nameCommerce: String = StringVault.decryptSafe("112425"),
    @SerializedName("promotions")
    val promotions: List<PromoDetail?> = emptyList(),
    @SerializedName("imagesPromotions")
    val imagesPromotions: ImagePromotion = ImagePromotion(),
)
