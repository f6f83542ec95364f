package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are nullable yet default to "" and 0; rating here starts at 0, not 1 as in DishesScore.
 */
data class ProxyGetRatingResponse(

	@a_2
	@c_2("id_commerce")
	val idCommerce: String? = "",

	@a_2
	@c_2("id_deliveryman")
	val idDeliveryMan: String? = "",

	@a_2
	@c_2("rating")
	val rating: Int? = 0
)
