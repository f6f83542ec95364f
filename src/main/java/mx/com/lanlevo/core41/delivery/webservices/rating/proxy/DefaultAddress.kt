/*
 * Holds one address as immutable nullable properties, each defaulting to null, so an instance can
 * be built from any subset of them.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

/**
 * As a data class, equals and copy() cover every property, including the nested region.
 */
data class DefaultAddress(

	val appartment: String? = null,

	val town: String? = null,

	val streetname: String? = null,

	val postalCode: String? = null,

	val streetnumber: String? = null,

	val fullName: String? = null,

	val idTotalplay: String? = null,

	val phone: String? = null,

	val district: String? = null,

	val shippingAddress: Boolean? = null,

	val contactAddress: Boolean? = null,

	val billingAddress: Boolean? = null,

	val id: String? = null,

	val delegation: String? = null,

	val region: Region? = null,

	val defaultAddress: Boolean? = null
)
