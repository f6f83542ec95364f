/*
 * Records a date string with latitude and longitude as nullable Doubles, read from the JSON keys
 * "fecha", "latitud" and "longitud".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimestampedLocation (
    @SerializedName("fecha")
    @Expose
    val fecha: String? = null,
    @SerializedName("latitud")
    @Expose
    val latitud: Double? = null,
    @SerializedName("longitud")
    @Expose
    val longitud: Double? = null
    ){
    /**
     * Prints each value after its StringVault label and ends with ")".
     */
    override fun toString(): String {
        return ((((StringVault.getString("121871"))+ fecha + StringVault.getString("121872"))+ latitud + StringVault.getString("121873"))+ longitud + ")")
    }
}
