/*
 * Holds a user profile read from a JSON response by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 */
data class Profile (
    @SerializedName("news") val news : Boolean? = null,
    @SerializedName("address") val address : String? = null,
    @SerializedName("mail") val mail : String? = null,
    @SerializedName("callCenterInfo") val callCenterInfo : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("allowedToBuy") val allowedToBuy : Boolean? = null,
    @SerializedName("fullName") val fullName : String? = null,
    @SerializedName("phones") val phones : List<PhonesItem>? = null,
    @SerializedName("creditLimit") val creditLimit : Int? = null
)
