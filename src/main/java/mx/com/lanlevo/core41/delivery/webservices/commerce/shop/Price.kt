/*
 * Amounts are nullable Strings, with rounded and discounted variants next to a nullable discount
 * flag.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Price(
	val priceWithDiscountRounded: String? = null,
	val amount: String? = null,
	val priceHasDiscount: Boolean? = null,
	val amountRounded: String? = null,
	val currency: String? = null,
	val priceWithDiscount: String? = null
)
