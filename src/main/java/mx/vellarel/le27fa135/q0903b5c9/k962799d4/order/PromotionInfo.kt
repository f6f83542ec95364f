/*
 * Holds a promotion's name, message and category as read-only nullable values.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class PromotionInfo(
    val promotionName: String? = null,
    val promotionMessage: String? = null,
    val category: Category2? = null
) {
    /**
     * Interleaves StringVault strings with the three values in order, ending with a parenthesis.
     */
    override fun toString(): String {
        return "${StringVault.getString("120239")}$promotionName${StringVault.getString("120240")}$promotionMessage${StringVault.getString("120241")}$category)"
    }
}
