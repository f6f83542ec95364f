package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * value has no default, so it must be passed when constructing.
 */
data class FeatureValuesItem (

	@field:c_2("value")
	val value: String
)
