/*
 * Carries a shipping method that Gson fills from JSON, mapping "c_storePickupEnabled" to a
 * nullable Boolean so a missing flag stays null rather than false.
 */
package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ShippingMethod (
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("c_storePickupEnabled")
    var cStorePickupEnabled: Boolean? = null
) {
    /**
     * Joins StringVault text with each field in declaration order, then closes with ")".
     */
    override fun toString(): String {
        return ((((((((StringVault.getString("121099")) + Type) + StringVault.getString("121100")) + id) + StringVault.getString("121101")) + name) + StringVault.getString("121102")) + cStorePickupEnabled) + ")"
    }
}
