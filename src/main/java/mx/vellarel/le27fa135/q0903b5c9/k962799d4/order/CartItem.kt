/*
 * Holds one cart line that Gson maps to and from JSON through the @SerializedName keys, with every
 * field nullable and mutable, and quantity kept as a String rather than a number.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class CartItem (
    @SerializedName("productID")
    var productID: String? = null,
    @SerializedName("sellerId")
    var sellerId: String? = null,
    @SerializedName("isOnDemandStoreItem")
    var isOnDemandStoreItem: Boolean? = false,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("name")
    var name: String? = null) {
    override fun toString(): String {
        // Joins StringDecoder labels with each field in order and closes with ")"; a null field
        // prints as "null".
        return StringDecoder.getString("120336") + productID + StringDecoder.getString("120337") + sellerId + StringDecoder.getString("120338") + isOnDemandStoreItem + StringDecoder.getString("120339") + quantity + StringDecoder.getString("120340") + name + ")"
    }
}
