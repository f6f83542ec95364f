package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, and entries inside banners may themselves be null, so callers
 * check both.
 */
data class ResponseBanner(

	@field:c_2("pagination")
	val pagination: Pagination? = null,

	@field:c_2("resultCode")
	val resultCode: String? = null,

	@field:c_2("resultDescription")
	val resultDescription: String? = null,

	@field:c_2("type")
	val type: String? = null,

	@field:c_2("banners")
	val banners: List<BannersItem?>? = null,

	@field:c_2("sorts")
	val sorts: List<Any?>? = null
)
