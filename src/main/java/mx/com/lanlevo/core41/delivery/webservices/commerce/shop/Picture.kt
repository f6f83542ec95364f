package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as c_2

/**
 * url is non-nullable with a default, unlike the sibling models' nullable fields.
 */
data class Picture(
	@field:c_2("url")
	val url: String = ""
)
