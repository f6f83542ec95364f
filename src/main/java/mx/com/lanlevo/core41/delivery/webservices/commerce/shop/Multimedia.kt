/*
 * Holds nullable img and video strings, each null when omitted.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Multimedia(

	val img: String? = null,
	val video: String? = null
)
