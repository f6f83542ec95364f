/*
 * Holds an optional list of PromotionInfo and renders it after a StringVault prefix.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class CategoryGroup(
    val generalCategory: List<PromotionInfo>? = null
) {
    override fun toString(): String {
        return StringVault.lookup("120863") + generalCategory + ")"
    }
}
