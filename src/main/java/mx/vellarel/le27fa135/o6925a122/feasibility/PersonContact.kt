/*
 * Carries one contact entry for a person, with every field nullable and defaulting to null, mapped
 * to JSON by @SerializedName.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PersonContact(

    @SerializedName("id")
    var id:String? = null,

    @SerializedName("idPerson")
    var idPerson:String? = null,

    @SerializedName("alias")
    var alias:String? = null,

    @SerializedName("telephone")
    var telephone:String? = null,

    @SerializedName("status")
    var status:String? = null
){
    /**
     * Interleaves vault labels with the five fields, so any unset field prints as null.
     */
    override fun toString(): String {
        return StringVault.getString("115952") + id + StringVault.getString("115953") + idPerson + StringVault.getString("115954") + alias + StringVault.getString("115955") +
                telephone + StringVault.getString("115956") + status + ")"
    }
}
