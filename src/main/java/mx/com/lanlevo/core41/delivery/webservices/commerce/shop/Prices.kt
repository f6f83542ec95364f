/*
 * Same fields as PriceProduct, but as a separate type its instances never equal a PriceProduct.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Prices(
	val priceWithDiscountRounded: String? = null,
	val amount: String? = null,
	val priceHasDiscount: Boolean? = null,
	val amountRounded: String? = null,
	val currency: String? = null,
	val priceWithDiscount: String? = null
)
