/*
 * Wraps a single state code that Gson reads from the JSON key stateCode.
 */
package mx.cydanix.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StateInfo(
    @SerializedName("stateCode") var stateCode: String? = null
) {
    override fun toString(): String = StringVault.decode("121263") + stateCode + ")"
}
