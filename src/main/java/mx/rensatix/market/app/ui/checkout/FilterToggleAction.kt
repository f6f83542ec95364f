/*
 * Toggles this attribute's id-value pair in a filter list shared through a Ref, adding the pair
 * when it is absent and removing it when it is present.
 */
package mx.rensatix.market.app.ui.checkout

import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductAttribute2

internal class FilterToggleAction(
    private val filterParamsTemp: Ref.ObjectRef<MutableList<AttributeValue>>,
    private val filtros: ProductAttribute2
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Each branch builds a fresh AttributeValue, so matching depends on its equals; a null
        // attributeId throws here.
        if (filterParamsTemp.element.contains(AttributeValue(filtros.attributeId!!, it))) {
            filterParamsTemp.element.remove(AttributeValue(filtros.attributeId!!, it))
        } else {
            filterParamsTemp.element.add(AttributeValue(filtros.attributeId!!, it))
        }
    }
}
