/*
 * Holds a server error payload that Gson fills from the JSON keys instancia, description, mensaje
 * and version; every field is nullable with a default.
 */
package mx.com.lanlevo.core41.delivery.models.errors

import com.google.gson.annotations.SerializedName

data class DelivererError(
		@SerializedName(value = "instancia") val instancia: String? = "",
		@SerializedName(value = "description") val description: String? = "",
		@SerializedName(value = "mensaje") val mensaje: String? = "",
		@SerializedName(value = "version") val version: Int? = 1
)
