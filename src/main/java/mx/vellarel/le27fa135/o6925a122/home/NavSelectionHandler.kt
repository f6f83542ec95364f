/*
 * Index callback that routes offer navigation by the connectivity flag it was given when built.
 */
package mx.vellarel.le27fa135.o6925a122.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.core.cardpay.home.offer.OfferResult

class NavSelectionHandler(
    private val isConnected: Boolean,
    private val navController: NavController<OfferResult>,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (isConnected) {
            // replaceAll leaves only the new entry on the stack, so index 2 makes ProposalRef(2)
            // the sole destination; when offline the index is ignored.
            NavigationHelper.replaceAll(navController, OfferResult.ProposalRef(index))
        } else {
            NavigationHelper.navigate(navController, OfferResult.Skipped)
        }
    }
}
