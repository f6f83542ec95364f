/*
 * Service reply that pairs the status Response with a Profile; either one stays null when the JSON
 * lacks it.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class ResponseServiceTV(
    @SerializedName("Response") val response: Response? = null,
    @SerializedName("Profile") val profile: Profile? = null
)
