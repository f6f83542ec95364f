/*
 * Wraps a list of strings under the JSON key socialPerson.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The default list is built anew for each instance.
 */
@StabilityInferred(parameters = 0)
data class SocialPersonList(
    @SerializedName("socialPerson")
    var socialPerson: ArrayList<String> = arrayListOf()
){
    /**
     * An empty list prints as [].
     */
    override fun toString(): String {
        return StringVault.getString("116000") + socialPerson + ")"
    }
}
