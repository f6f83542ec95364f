/*
 * Gson maps one cart line from JSON onto this class, and every property is nullable, so absent
 * keys stay null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * quantity is kept as a String, and isOnDemandStoreItem is a Boolean? so an absent flag (null)
 * stays distinct from false.
 */
data class CartItem(

    @SerializedName("ID")
    var ID: String? = null,
    @SerializedName("productID")
    var productID: String? = null,
    @SerializedName("isOnDemandStoreItem")
    var isOnDemandStoreItem: Boolean? = null,
    @SerializedName("sellerId")
    var sellerId: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("name")
    var name: String? = null,

) {
    /**
     * Prints each field in declaration order after the StringVault.decryptSafe string for its id,
     * ending with ")".
     */
    override fun toString() = StringVault.decryptSafe("121400") +
            ID +
            StringVault.decryptSafe("121401") + productID +
            StringVault.decryptSafe("121402") + isOnDemandStoreItem +
            StringVault.decryptSafe("121403") + sellerId +
            StringVault.decryptSafe("121404") + quantity +
            StringVault.decryptSafe("121405") + name +
            ")"
}
