/*
 * Gson-mapped shipping option read from JSON keys such as "_type", "c_estimatedArrivalTime" and
 * "c_storePickupEnabled"; every field is nullable and defaults to null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class ShippingMethod(
   @SerializedName("_type")
    var type : String?          = null,
   @SerializedName("id")
    var id : String?            = null,
    @SerializedName("name")
    var name : String?          = null,
   @SerializedName("price")
    var price : Int?          = null,
    @SerializedName("c_estimatedArrivalTime")
    var cEstimatedArrivalTime : String? = null,
    @SerializedName("c_storePickupEnabled")
    var cStorePickupEnabled : Boolean?  = null
)
{
        /**
         * Builds the text from vault labels followed by each of the six fields in declared order,
         * with nulls shown as "null".
         */
        override fun toString(): String {
                return (StringVault.getString("121170") + type + StringVault.getString("121171") + id + StringVault.getString("121172")
                        + name  + StringVault.getString("121173") + price +StringVault.getString("121174") + cEstimatedArrivalTime + StringVault.getString("121175") + cStorePickupEnabled + ")")
        }
}
