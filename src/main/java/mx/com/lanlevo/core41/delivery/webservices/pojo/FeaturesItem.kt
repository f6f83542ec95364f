package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * No property has a default, so Kotlin callers must supply every value.
 */
data class FeaturesItem(

	@field:c_2("featureUnit")
	val featureUnit: FeatureUnit,

	@field:c_2("code")
	val code: String,

	@field:c_2("name")
	val name: String,

	@field:c_2("range")
	val range: Boolean,

	@field:c_2("comparable")
	val comparable: Boolean,

	@field:c_2("featureValues")
	val featureValues: List<FeatureValuesItem>
)
