/*
 * Gson's SerializedName binds the non-null url field to the JSON key url.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

data class Picture(
	@field:SerializedName("url")
	val url: String = ""
)
