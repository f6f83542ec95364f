/*
 * Describes one labelled, typed charge with its identifier and monetary amount.
 */
package app.checkout.model

data class LineItem(
    val id: String,
    val label: String,
    val type: String,
    val amount: MonetaryAmount
)
