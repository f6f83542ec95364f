package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * The only field defaults to null, so Bean() carries no secdata.
 */
data class Bean(
        @field:c_2("secdata")
        val secdata: String? = null
)
