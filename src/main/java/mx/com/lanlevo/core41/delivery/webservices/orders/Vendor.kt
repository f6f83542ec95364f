/*
 * Gson-mapped vendor identified by a code and a name.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both properties are non-null and have no defaults.
 */
data class Vendor(
        @Expose
        @SerializedName("code")
        val code: String,
        @Expose
        @SerializedName("name")
        val name: String
)
