/*
 * Gson maps a feature's measurement unit, meaning its type, symbol and name, each null when the
 * key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class FeatureUnit(

	@field:SerializedName("unitType")
	val unitType: String? = null,

	@field:SerializedName("symbol")
	val symbol: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
