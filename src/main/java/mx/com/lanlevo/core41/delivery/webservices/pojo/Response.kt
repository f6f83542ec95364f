/*
 * Status block of a service reply; Gson fills it from the ResultDescription, IdResult and Result
 * keys, and any absent key leaves null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Response(

    @SerializedName("ResultDescription") val resultDescription: String? = null,
    @SerializedName("IdResult") val idResult: String? = null,
    @SerializedName("Result") val result: Int? = null
)
