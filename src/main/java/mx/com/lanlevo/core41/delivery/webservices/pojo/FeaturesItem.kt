/*
 * Gson maps one product feature, holding its unit, flags and value list, into non-null properties
 * without defaults.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson can bypass Kotlin's null checks, so a missing key may still
 * yield null.
 */
data class FeaturesItem(

	@field:SerializedName("featureUnit")
	val featureUnit: FeatureUnit,

	@field:SerializedName("code")
	val code: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("range")
	val range: Boolean,

	@field:SerializedName("comparable")
	val comparable: Boolean,

	@field:SerializedName("featureValues")
	val featureValues: List<FeatureValuesItem>
)
