/*
 * Holds a promo's title and message plus highlight texts, empty by default.
 */
package mx.ralleria.contract.ui

data class PromoContent(
    val title: String,
    val message: String,
    val highlight: List<ActionText> = emptyList()
)
