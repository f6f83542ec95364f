/*
 * Gson model for a rated item: id and descripcion may be null, but valoraciones defaults to an
 * empty list.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class ItemRatings(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("descripcion")
    var descripcion: String? = null,

    @SerializedName("valoraciones")
    var valoraciones: ArrayList<CatalogItem> = arrayListOf()

)
