package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Both header and bean may be null, so check each before reading it.
 */
data class ResponseRequestSMS (

    @SerializedName("header") val header: Header? = null,
    @SerializedName("bean") val bean: Bean? = null
)
{
    /** The channel the code was sent by (TokenType name); the callbacks set it, the JSON doesn't hold it. */
    var tokenType: String? = null
}
