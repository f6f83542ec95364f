package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Representa un ítem genérico de catálogo.
 *
 * @property id Identificador del ítem. Nullable.
 * @property descripcion Texto visible para el usuario. Nullable.
 */
data class CatalogItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("descripcion") var descripcion: String? = null,
)
