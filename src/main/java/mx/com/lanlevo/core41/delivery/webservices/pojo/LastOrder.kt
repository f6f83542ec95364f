/*
 * Records the last ordered item: commerce, product and cart ids, image, product name and price,
 * all kept as text.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable, yet each defaults to an empty string.
 */
data class LastOrder(
    @SerializedName("id_commerce")
    val idCommerce: String? = "",
    @SerializedName("id_product")
    val idProducto: String? = "",
    @SerializedName("id_shopping_cart")
    val idShoppingCart: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("product_name")
    val producto: String? = "",
    @SerializedName("price")
    val precio: String? = "",

    )
