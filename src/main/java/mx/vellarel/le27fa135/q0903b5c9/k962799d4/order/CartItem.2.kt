package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the Gson keys, so renaming a property keeps the JSON unchanged; quantity is
 * carried as a string.
 */
data class CartItem(
        @SerializedName("productID")
        var productID: String? = null,
        @SerializedName("sellerId")
        var sellerId: String? = null,
        @SerializedName("isOnDemandStoreItem")
        var isOnDemandStoreItem: Boolean? = null,
        @SerializedName("quantity")
        var quantity: String? = null,
        @SerializedName("name")
        var name: String? = null
)
