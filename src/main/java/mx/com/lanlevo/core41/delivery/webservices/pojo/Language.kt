/*
 * Describes a language by native name, ISO code, name and active flag; all default to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Language (
    @SerializedName("nativeName")
    val nativeName : String? = null,
    @SerializedName("isocode")
    val isocode : String? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("active")
    val active : Boolean? = null
)
