/*
 * Each call asks BackstackHelper to build a NavController over the checkout-step list held in the
 * shared Ref at that moment, so a later reassignment of the Ref is used.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import kotlin.jvm.internal.Ref
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.dalteto.home.CheckoutStep

internal class BackstackNavControllerProvider(private val trackingBackstackList: Ref.ObjectRef<List<CheckoutStep>>) :
    () -> NavController<CheckoutStep> {

    override fun invoke(): NavController<CheckoutStep> {
        return BackstackHelper.createNavController(trackingBackstackList.element)
    }

}
