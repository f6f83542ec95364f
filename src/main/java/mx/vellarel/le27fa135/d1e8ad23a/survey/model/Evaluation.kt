/*
 * Models an evaluation with mutable, defaulted properties, so it can be created empty and its
 * ratings list filled later.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class Evaluation(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("descripcion")
    var descripcion: String? = null,
    @SerializedName("calificaciones")
    var calificaciones: ArrayList<ItemRatings> = ArrayList()
)
