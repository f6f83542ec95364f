/*
 * Gson maps the JSON keys id_commerce, id_deliveryman and rating onto these nullable properties,
 * which default to empty strings and zero.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProxyGetRatingResponse(

	@Expose
	@SerializedName("id_commerce")
	val idCommerce: String? = "",

	@Expose
	@SerializedName("id_deliveryman")
	val idDeliveryMan: String? = "",

	@Expose
	@SerializedName("rating")
	val rating: Int? = 0
)
