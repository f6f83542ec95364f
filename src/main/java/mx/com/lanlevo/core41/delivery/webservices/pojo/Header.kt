package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields may be null; Header() carries neither code nor message.
 */
data class Header(
    @c_2("codigo") val codigo: Int? = null,
    @c_2("mensaje") val mensaje: String? = null
)
