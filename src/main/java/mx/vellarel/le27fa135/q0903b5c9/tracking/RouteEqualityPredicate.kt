package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute as CartEvent

internal object RouteEqualityPredicate : (CartEvent) -> Boolean {
    /**
     * Only CartEvent.Submit matches; every other event returns false.
     */
    override fun invoke(event: CartEvent): Boolean = event == CartEvent.Submit
}
