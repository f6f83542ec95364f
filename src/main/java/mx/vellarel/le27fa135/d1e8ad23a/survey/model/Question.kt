/*
 * Gson model of a survey question with its Answer options; respuestas defaults to an empty list,
 * so JSON without that key yields no answers rather than null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class Question(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("descripcion")
        var descripcion: String? = null,
        @SerializedName("selection")
        var selection: Int? = null,
        @SerializedName("respuestas")
        var respuestas: List<Answer> = emptyList()
)
