/*
 * Maps one promotion from JSON through Gson, giving every text field the same StringVault default
 * and the product list an empty default. hasPromotion reads the part of type before a
 * vault-supplied separator and matches it against three DeliveryFragmentMenu catalog types.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu

/**
 * The string fields share one StringVault key as their default, and productPromotion comes from
 * the JSON "products" key.
 */
data class PromotionProduct(
    @SerializedName("code")
    val code: String = StringVault.getString("112452"),
    @SerializedName("endDate")
    val endDate: String = StringVault.getString("112452"),
    @SerializedName("fixedValue")
    val fixedValue: String = StringVault.getString("112452"),
    @SerializedName("startDate")
    val startDate: String = StringVault.getString("112452"),
    @SerializedName("messageFired")
    val messageFired: String = StringVault.getString("112452"),
    @SerializedName("name")
    val name: String = StringVault.getString("112452"),
    @SerializedName("percentValue")
    val percentValue: String = StringVault.getString("112452"),
    @SerializedName("priority")
    val priority: String = StringVault.getString("112452"),
    @SerializedName("type")
    val type: String = StringVault.getString("112452"),
    @SerializedName("products")
    val productPromotion: List<ProductPromotion> = emptyList()
) {
    // The type prefix decides the promotion kind; NxN only counts when it lists products.
    fun hasPromotion(): Boolean {
        // substringBefore returns the whole type when the separator is absent, so an unsplit type
        // is compared as-is; for an NxN type, an empty product list gives false.
        return type?.substringBefore(StringVault.getString("112463")) == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_PERCENTAGE.type
                || (
                type?.substringBefore(StringVault.getString("112463")) == DeliveryFragmentMenu.PromotionTypeCatalog.NXN.type
                        && productPromotion.isNotEmpty()
                )
                || type?.substringBefore(StringVault.getString("112463")) == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_FIXED.type
    }
}
