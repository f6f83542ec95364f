/*
 * Gson fills this immutable data class from a JSON promotion object; each field is nullable and
 * defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * The message lists are typed List<Any?>, so Gson maps their elements without a fixed shape.
 */
data class EntryPromotion(

		@field:SerializedName("promotionType")
		val promotionType: String? = null,

		@field:SerializedName("code")
		val code: String? = null,

		@field:SerializedName("endDate")
		val endDate: String? = null,

		@field:SerializedName("firedMessages")
		val firedMessages: List<Any?>? = null,

		@field:SerializedName("couldFireMessages")
		val couldFireMessages: List<Any?>? = null
)
