/*
 * Gson-mapped filter choice made of a nullable label and a list of string values, both mutable.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FilterOption(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: ArrayList<String> = ArrayList()

) {
    /**
     * Prints the label and the list's own bracketed form between StringVault texts, with a null
     * label as "null".
     */
    override fun toString(): String {
        return StringVault.getString("122317") + label + StringVault.getString("122318") + value + ")"
    }
}
