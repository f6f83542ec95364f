/*
 * Gson request body that pairs an access token and ship id with product ids, sent as the products
 * JSON array.
 */
package mx.talrolor.shop.data.network.order.request

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ShipProductsRequest (

    @SerializedName("access_token") var accessToken: String? = null,

    @SerializedName("shipId") var shipId: String? = null,

    @SerializedName("products") var productsIdArray: ArrayList<String> = ArrayList()

) {
    /**
     * The id list prints in ArrayList form, for example [a, b], after the decoded label.
     */
    override fun toString(): String {
        return StringVault.decode("121179") + accessToken + StringVault.decode("121180") + shipId +
            StringVault.decode("121181") + productsIdArray + ")"
    }
}
