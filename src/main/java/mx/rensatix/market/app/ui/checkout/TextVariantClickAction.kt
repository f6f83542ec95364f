/*
 * Holds one option's positions and, when invoked, reports the choice to onclickVariant as group
 * index, group id, option value and option index.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant

internal class TextVariantClickAction(
    private val onclickVariant: (Int, String, String, Int) -> Unit,
    private val variantIndex: Int,
    private val listVariant: ArrayList<FilterAttribute>,
    private val listAuxText: ArrayList<ProductVariant>,
    private val index: Int,
) : () -> Unit {
    /**
     * Both lookups happen at click time, so they read the lists as they are then. A null id or
     * value throws NullPointerException.
     */
    override fun invoke() {
        onclickVariant(
            variantIndex,
            listVariant[variantIndex].id!!,
            listAuxText[index].value!!,
            index
        )
    }
}
