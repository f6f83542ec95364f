/*
 * Holds a banner listing response: pagination, result code and description, type, the banner items
 * and untyped sorts; every field is nullable and defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

data class ResponseBanner(

	@field:SerializedName("pagination")
	val pagination: Pagination? = null,

	@field:SerializedName("resultCode")
	val resultCode: String? = null,

	@field:SerializedName("resultDescription")
	val resultDescription: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("banners")
	val banners: List<BannersItem?>? = null,

	@field:SerializedName("sorts")
	val sorts: List<Any?>? = null
)
