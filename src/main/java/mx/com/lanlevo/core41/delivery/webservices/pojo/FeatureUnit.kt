package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable and default to null when unset.
 */
data class FeatureUnit(

	@field:c_2("unitType")
	val unitType: String? = null,

	@field:c_2("symbol")
	val symbol: String? = null,

	@field:c_2("name")
	val name: String? = null
)
