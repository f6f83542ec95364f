/*
 * Gson-mapped address part with long and short names and a list of type tags, all defaulted when
 * absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

class AddressComponent2{
    @SerializedName("long_name")
    var longName: String = StringVault.getString("121867")

    /**
     * Property initializers run in order, so this copies longName's starting value; later changes
     * to either do not affect the other.
     */
    @SerializedName("short_name")
    var shortName : String = longName

    @SerializedName("types")
    var types: List<String> = emptyList()

}
