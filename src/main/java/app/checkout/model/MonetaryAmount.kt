/*
 * Pairs a currency code with an amount held as text, compared by value.
 */
package app.checkout.model

data class MonetaryAmount(val currencyCode: String, val amount: String)
