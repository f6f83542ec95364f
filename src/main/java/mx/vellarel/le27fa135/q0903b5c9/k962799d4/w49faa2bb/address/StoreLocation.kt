/*
 * Holds a store record as eight nullable strings, each mapped by Gson's SerializedName to a JSON
 * key of the same spelling and defaulting to null; toString joins the values between labels looked
 * up in StringVault.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StoreLocation(

    @SerializedName("ID")
    var ID : String? = null,

    @SerializedName("name")
    var name : String? = null,

    @SerializedName("image")
    var image : String? = null,

    @SerializedName("latitude")
    var latitude : String? = null,

    @SerializedName("longitude")
    var longitude : String? = null,

    @SerializedName("email")
    var email : String? = null,

    @SerializedName("storeType")
    var storeType : String? = null,

    @SerializedName("verticalType")
    var verticalType : String? = null

){
    /**
     * A null property is appended as the text null, because Kotlin string concatenation accepts
     * nullable values without throwing.
     */
    override fun toString(): String {
        return StringVault.lookup("121748") + ID + StringVault.lookup("121749") + name + StringVault.lookup("121750") +
            image + StringVault.lookup("121751") + latitude + StringVault.lookup("121752") + longitude +
            StringVault.lookup("121753") + email + StringVault.lookup("121754") + storeType +
            StringVault.lookup("121755") + verticalType + ")"
    }
}
