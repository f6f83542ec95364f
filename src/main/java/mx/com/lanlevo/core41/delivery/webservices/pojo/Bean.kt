/*
 * Wraps one secdata string from JSON, null when the key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Bean(
        @field:SerializedName("secdata")
        val secdata: String? = null
)
