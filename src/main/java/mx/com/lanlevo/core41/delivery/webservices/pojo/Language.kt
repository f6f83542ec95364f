package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, keeping missing distinct from empty.
 */
data class Language (
    @c_2("nativeName")
    val nativeName : String? = null,
    @c_2("isocode")
    val isocode : String? = null,
    @c_2("name")
    val name : String? = null,
    @c_2("active")
    val active : Boolean? = null
)
