/*
 * Response header with a numeric codigo and a mensaje, both nullable and null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("codigo") val codigo: Int? = null,
    @SerializedName("mensaje") val mensaje: String? = null
)
