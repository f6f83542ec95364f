/*
 * Carries a package's name, its payment amounts as strings, and the list of add-on products that
 * go with them.
 */
package mx.ralleria.contract.ui

data class PriceBreakdown(
    val packageName: String,
    val firstPayment: String,
    val earlyMonthlyPayment: String,
    val planMonthlyPayment: String,
    val monthlyPayment: String,
    val addOnPayment: String,
    val installationPayment: String,
    val addOns: List<ProductItem>
)
