/*
 * Gson model of one answer option, holding its id, its text under the JSON key descripcion, and an
 * optional list of Reason entries.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class Answer (
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("descripcion")
        var descripcion: String? = null,
        @SerializedName("motivos")
        var motivos: List<Reason>? = null
)
