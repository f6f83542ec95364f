/*
 * Every parameter has a default, so it can be built without arguments.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class MultimediaProduct(

	val img: String? = null,
	val video: String? = null
)
