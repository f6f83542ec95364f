/*
 * Gson-mapped group of cart items with a name, image URL and product count, each read from the
 * JSON key named in its annotation.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class CorporateCart(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("corporateImgURL")
    var corporateImgURL: String? = null,
    @SerializedName("productsCount")
    var productsCount: Int? = null,
    @SerializedName("cartItems")
    var cartItems: ArrayList<CartItem>? = arrayListOf()
){
    /**
     * The item list prints through ArrayList's own toString, so each CartItem's text appears in
     * brackets.
     */
    override fun toString(): String {
        return StringVault.getString("120345") + name + StringVault.getString("120346") + corporateImgURL + StringVault.getString("120347") + productsCount + StringVault.getString("120348") + cartItems + ")"
    }
}
