/*
 * Models a store record for Gson, mapping JSON keys to nullable string properties for identity,
 * image, coordinates, email and type fields.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("ID")
    var ID: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("storeType")
    var storeType: String? = null,
    @SerializedName("verticalType")
    var verticalType: String? = null
) {
    override fun toString(): String {
        // Joins StringVault labels 120213 to 120220 with each property in declaration order, and
        // null values print as null.
        return StringVault.lookup("120213") + ID + StringVault.lookup("120214") + name + StringVault.lookup("120215") +
            image + StringVault.lookup("120216") + latitude + StringVault.lookup("120217") + longitude +
            StringVault.lookup("120218") + email + StringVault.lookup("120219") + storeType +
            StringVault.lookup("120220") + verticalType + ")"
    }
}
