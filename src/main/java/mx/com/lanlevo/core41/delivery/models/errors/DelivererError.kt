package mx.com.lanlevo.core41.delivery.models.errors

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field defaults to an empty string, and version to 1, when not passed.
 */
data class DelivererError(
		@c_2(value = "instancia") val instancia: String? = "",
		@c_2(value = "description") val description: String? = "",
		@c_2(value = "mensaje") val mensaje: String? = "",
		@c_2(value = "version") val version: Int? = 1
)
