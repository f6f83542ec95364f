/*
 * Holds the answer to a voter-list validation call, with each property mapped by Gson from a
 * snake_case JSON key.
 */
package mx.com.lanlevo.core41.cash.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class ValidaListaNominalResponse(

        @SerializedName("detalle_respuesta")
        var detalleRespuesta: String? = null,

        @SerializedName("codigo_respuesta")
        var codigoRespuesta: String? = null,

        @SerializedName("ine_valida")
        var ineValida: Boolean? = null,

        @SerializedName("descripcion_respuesta")
        var descripcionRespuesta: String? = null
)
