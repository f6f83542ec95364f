/*
 * One product line inside OrderRequest, written by Gson as product_id and quantity; both start
 * null, and quantity is a Double, so fractions are allowed.
 */
package mx.synorio.request

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class ProductQuantity(
    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("quantity")
    var quantity: Double? = null
) {
    override fun toString(): String {
        return "${StringDecoder.getString("120861")}${productId}${StringDecoder.getString("120862")}${quantity})"
    }
}
