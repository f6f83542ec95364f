/*
 * Request body pairing an access token with a list of product quantities; SerializedName maps the
 * fields to the access_token and products JSON keys for Gson.
 */
package mx.synorio.request

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("products")
    var products: ArrayList<ProductQuantity> = arrayListOf()
) {
    override fun toString(): String {
        return "${StringDecoder.getString("120835")}${accessToken}${StringDecoder.getString("120836")}${products})"
    }
}
