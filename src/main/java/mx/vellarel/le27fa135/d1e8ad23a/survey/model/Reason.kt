/*
 * Gson model of a reason listed under an Answer; selected is false whenever the JSON lacks that
 * key.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class Reason (
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("selected")
        var selected: Boolean = false,
        @SerializedName("descripcion")
        var descripcion :String? = null
)
