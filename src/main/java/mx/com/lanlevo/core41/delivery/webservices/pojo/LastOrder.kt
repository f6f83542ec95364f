package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are nullable but default to empty strings, and price is text.
 */
data class LastOrder(
    @c_2("id_commerce")
    val idCommerce: String? = "",
    @c_2("id_product")
    val idProducto: String? = "",
    @c_2("id_shopping_cart")
    val idShoppingCart: String? = "",
    @c_2("image")
    val image: String? = "",
    @c_2("product_name")
    val producto: String? = "",
    @c_2("price")
    val precio: String? = "",

    )
