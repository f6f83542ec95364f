/*
 * Gson-mapped seller cart group holding the seller name, logo URL, product count and cart items.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * cartItems starts as an empty list rather than null, and productsCount is stored on its own, not
 * computed from cartItems.
 */
data class SellerCart(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("corporateImgURL")
    var corporateImgURL: String? = null,
    @SerializedName("productsCount")
    var productsCount: Int? = null,
    @SerializedName("cartItems")
    var cartItems: ArrayList<CartItem> = ArrayList(),
)
