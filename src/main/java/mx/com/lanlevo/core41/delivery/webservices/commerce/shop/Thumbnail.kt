/*
 * Wraps one url, read from the JSON key url, defaulting to empty.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("url")
    val url: String = ""
)
