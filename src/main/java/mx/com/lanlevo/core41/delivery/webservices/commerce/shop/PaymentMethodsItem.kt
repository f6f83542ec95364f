/*
 * Pairs a name with a nullable list whose entries may also be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PaymentMethodsItem(
	val payments: List<PaymentsItem?>? = null,
	val name: String? = null,
)
