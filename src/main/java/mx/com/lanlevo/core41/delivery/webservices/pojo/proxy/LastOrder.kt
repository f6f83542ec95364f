/*
 * Carries the commerce, product and cart ids, image, product name and price that Gson reads from
 * JSON, with all of them kept as nullable strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to the same StringVault.decryptSafe result, so a key missing from the
 * JSON keeps that value rather than null.
 */
data class LastOrder(
    @SerializedName("id_commerce")
    val idCommerce: String? = StringVault.decryptSafe("112797"),
    @SerializedName("id_product")
    val idProducto: String? = StringVault.decryptSafe("112797"),
    @SerializedName("id_shopping_cart")
    val idShoppingCart: String? = StringVault.decryptSafe("112797"),
    @SerializedName("image")
    val image: String? = StringVault.decryptSafe("112797"),
    @SerializedName("product_name")
    val producto: String? = StringVault.decryptSafe("112797"),
    @SerializedName("price")
    val precio: String? = StringVault.decryptSafe("112797")
)
