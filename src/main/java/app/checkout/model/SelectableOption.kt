/*
 * Mutable checkout choice record whose selected flag can change in place.
 */
package app.checkout.model

data class SelectableOption(
    val id: String,
    val label: String,
    var selected: Boolean,
    val amount: Amount?,
    val type: String
)
