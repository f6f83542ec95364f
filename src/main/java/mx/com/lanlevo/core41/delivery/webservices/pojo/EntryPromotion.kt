package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so callers must null-check. Message list elements
 * are untyped.
 */
data class EntryPromotion(

		@field:c_2("promotionType")
		val promotionType: String? = null,

		@field:c_2("code")
		val code: String? = null,

		@field:c_2("endDate")
		val endDate: String? = null,

		@field:c_2("firedMessages")
		val firedMessages: List<Any?>? = null,

		@field:c_2("couldFireMessages")
		val couldFireMessages: List<Any?>? = null
)
