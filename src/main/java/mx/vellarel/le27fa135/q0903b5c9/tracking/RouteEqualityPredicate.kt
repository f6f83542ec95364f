package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal object RouteEqualityPredicate : (CartRoute) -> Boolean {
    /**
     * Only CartRoute.Submit matches; every other event returns false.
     */
    override fun invoke(event: CartRoute): Boolean = event == CartRoute.Submit
}
