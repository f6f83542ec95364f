/*
 * Predicate that matches any AttributeValue whose atributeId equals the atributeId of the captured
 * filter value.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue

internal class AttributeIdFilter(
    private val filter: AttributeValue,
) : Function1<AttributeValue, Boolean> {
    override fun invoke(it: AttributeValue): Boolean {
        return it.atributeId == filter.atributeId
    }
}
