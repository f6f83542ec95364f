package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a missing value stays null rather than failing.
 */
data class Response(

    @c_2("ResultDescription") val resultDescription: String? = null,
    @c_2("IdResult") val idResult: String? = null,
    @c_2("Result") val result: Int? = null
)
