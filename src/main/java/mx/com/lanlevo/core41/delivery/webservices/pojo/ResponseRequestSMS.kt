package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both header and bean may be null, so check each before reading it.
 */
data class ResponseRequestSMS (

    @c_2("header") val header: Header? = null,
    @c_2("bean") val bean: Bean? = null
)
{
    /** The channel the code was sent by (TokenType name); the callbacks set it, the JSON doesn't hold it. */
    var tokenType: String? = null
}
