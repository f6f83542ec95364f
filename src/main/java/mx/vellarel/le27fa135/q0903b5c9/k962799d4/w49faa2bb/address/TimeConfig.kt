/*
 * Holds a JSON time setting mapped by Gson, keeping both times and the format as raw strings with
 * no parsing here.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TimeConfig(
    @SerializedName("minTime") var minTime: String? = null,
    @SerializedName("maxTime") var maxTime: String? = null,
    @SerializedName("timeFormat") var timeFormat: String? = null
) {
    override fun toString(): String {
        // Labels come from StringVault ids, and null values print as null.
        return StringVault.decryptSafe("121854") + minTime + StringVault.decryptSafe("121855") + maxTime +
                StringVault.decryptSafe("121856") + timeFormat + ")"
    }
}
