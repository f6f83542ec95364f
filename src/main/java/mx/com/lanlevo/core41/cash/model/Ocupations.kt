/*
 * Gson-mapped model pairing one required ocupation string with a mutable list of economic activity
 * strings.
 */
package mx.com.lanlevo.core41.cash.model

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class Ocupations(
    @SerializedName("ocupation")
    var ocupation: String,
    @SerializedName("economicActivities")
    var economicActivities: MutableList<String> = mutableListOf()
) {
    override fun toString(): String {
        return StringVault.decryptSafe("100483") + ocupation + StringVault.decryptSafe("100484") + economicActivities + ")"
    }
}
