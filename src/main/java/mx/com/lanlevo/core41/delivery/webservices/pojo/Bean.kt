package mx.com.lanlevo.core41.delivery.webservices.pojo

import zf.c_2

/**
 * The only field defaults to null, so Bean() carries no secdata.
 */
data class Bean(
        @field:c_2("secdata")
        val secdata: String? = null
)
