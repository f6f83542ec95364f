/*
 * Holds a shipping method read by Gson, each property bound to its SerializedName key and left
 * null when the key is missing.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ShippingMethod(
    @SerializedName("_type"                 ) var Type                 : String? = null,
    @SerializedName("description"           ) var description           : String? = null,
    @SerializedName("id"                    ) var id                    : String? = null,
    @SerializedName("name"                  ) var name                  : String? = null,
    @SerializedName("c_storePickupEnabled"  ) var cStorePickupEnabled   : String? = null
){
    /**
     * Places each field between StringVault lookups in declaration order, so a null field prints
     * as the word null rather than being skipped.
     */
    override fun toString(): String {
        return  "${StringVault.getString("122003")}$Type${StringVault.getString("122004")}$description${StringVault.getString("122005")}$id${StringVault.getString("122006")}$name${StringVault.getString("122007")}$cStorePickupEnabled)"
    }


}
