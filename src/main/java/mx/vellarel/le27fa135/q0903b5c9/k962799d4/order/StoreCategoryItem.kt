/*
 * Groups merchants under a named category, with a total, an ordering value and a display layout.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ViewType

/**
 * The layout defaults to matriz2.
 */
data class StoreCategoryItem(
        val total: Int? = null,
        var stores: List<Merchant>? = null,
        val orderHight: Int? = null,
        val name: String? = null,
        val idCategory: String? = null,
        val typeView: ViewType = ViewType.matriz2
)
