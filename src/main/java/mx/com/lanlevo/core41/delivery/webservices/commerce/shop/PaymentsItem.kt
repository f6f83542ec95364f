/*
 * All five fields are nullable Strings defaulting to null, so none is parsed here.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PaymentsItem(
	val NPayments: String? = null,
	val id: String? = null,
	val min: String? = null,
	val month: String? = null,
	val type: String? = null
)
