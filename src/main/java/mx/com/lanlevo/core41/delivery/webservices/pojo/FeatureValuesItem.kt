/*
 * Wraps one feature value string, read from the JSON key value.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class FeatureValuesItem (

	@field:SerializedName("value")
	val value: String
)
