/*
 * Creates a fresh NavController on every call, seeded with the given OfferResult list as its
 * initial backstack, so separate calls never share navigation state.
 */
package mx.vellarel.le27fa135.o6925a122.home

import mx.talrolor.core.cardpay.home.offer.OfferResult
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navController as createNavController

internal class BackstackNavControllerProvider(
    private val backstackList: List<OfferResult>,
) : () -> (NavController<OfferResult>) {
    override
    operator fun invoke(): NavController<OfferResult> =
        createNavController(backstackList)
}
