package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so a missing key and an explicit null read alike.
 */
data class Profile (
    @c_2("news") val news : Boolean? = null,
    @c_2("address") val address : String? = null,
    @c_2("mail") val mail : String? = null,
    @c_2("callCenterInfo") val callCenterInfo : String? = null,
    @c_2("name") val name : String? = null,
    @c_2("allowedToBuy") val allowedToBuy : Boolean? = null,
    @c_2("fullName") val fullName : String? = null,
    @c_2("phones") val phones : List<PhonesItem>? = null,
    @c_2("creditLimit") val creditLimit : Int? = null
)
