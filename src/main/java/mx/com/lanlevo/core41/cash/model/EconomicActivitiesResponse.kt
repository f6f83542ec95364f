/*
 * Wraps the occupations list that Gson reads from the JSON key ocupations, which defaults to an
 * empty list, and toString prefixes it with a StringVault label.
 */
package mx.com.lanlevo.core41.cash.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EconomicActivitiesResponse(
        @SerializedName("ocupations")
        var ocupations: ArrayList<Ocupations> = arrayListOf()
) {
        override fun toString(): String {
                return "${StringVault.getString("100433")}$ocupations)"
        }
}
