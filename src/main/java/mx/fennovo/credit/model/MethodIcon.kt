/*
 * Holds two optional icon strings read from the JSON keys icon and full; toString joins them with
 * StringVault fragments.
 */
package mx.fennovo.credit.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class MethodIcon(
    @SerializedName("icon") var icon:String? = null,
    @SerializedName("full") var full:String? = null
) {
    override fun toString(): String {
        return StringVault.get("122111") + icon + StringVault.get("122112") + full + ")"
    }
}
