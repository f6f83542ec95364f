/*
 * Suspend action that pops the offer navigation back stack through NavigationHelper, but only when
 * it was built with isConnected true; otherwise it does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.home

import kotlinx.coroutines.CoroutineScope

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.core.cardpay.home.offer.OfferResult

class NavPopOnConnected(
    private val isConnected: Boolean,
    private val navController: NavController<OfferResult>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (isConnected) {
            NavigationHelper.pop(navController)
        }
    }
}
