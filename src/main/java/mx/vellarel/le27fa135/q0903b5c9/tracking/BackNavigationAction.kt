/*
 * Back callback: pops the CheckoutStep stack while it holds more than one entry, and otherwise
 * pops the activity's fragment back stack.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.CheckoutStep

internal class BackNavigationAction(
    private val trackingNavController: NavController<CheckoutStep>,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // With one entry left only the root step remains, so the fragment is popped instead.
        if (trackingNavController.backstack.entries.size > 1) {
            NavigationHelper.pop(trackingNavController)
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }
}
