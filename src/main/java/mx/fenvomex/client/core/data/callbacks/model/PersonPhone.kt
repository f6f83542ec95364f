/*
 * Gson payload pairing a name with the number sent under celular.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class PersonPhone(
    @SerializedName("nombre") val nombre: String,
    @SerializedName("celular") val celular: String
)
