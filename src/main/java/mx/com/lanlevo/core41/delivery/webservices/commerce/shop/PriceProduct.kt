/*
 * Holds one product price as text fields plus a discount flag, each defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PriceProduct(
        val priceWithDiscountRounded: String? = null,
        val amount: String? = null,
        val priceHasDiscount: Boolean? = null,
        val amountRounded: String? = null,
        val currency: String? = null,
        val priceWithDiscount: String? = null
)
