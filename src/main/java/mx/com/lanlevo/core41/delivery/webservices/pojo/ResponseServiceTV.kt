package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * response and profile may both be null; check each before use.
 */
data class ResponseServiceTV(
    @c_2("Response") val response: Response? = null,
    @c_2("Profile") val profile: Profile? = null
)
