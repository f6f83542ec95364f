/*
 * Serves as a (String) -> Unit callback that picks the next offer destination from a connection
 * flag fixed at construction, passing the client number along only in the connected case.
 */
package mx.vellarel.le27fa135.o6925a122.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.core.cardpay.home.offer.OfferResult

/**
 * ConnectionResultHandler - Handler para resultado de conexión.
 */
class ConnectionResultHandler(
    private val isConnected: Boolean,
    private val navController: NavController<OfferResult>
) : (String) -> Unit {
    override fun invoke(clientNumber: String) {
        handleConnectionResultResult(clientNumber)
    }

    private fun handleConnectionResultResult(clientNumber: String) {
        // Connected replaces the stack with OpportunityRef, so back cannot return here; otherwise
        // Skipped is pushed on top and clientNumber is ignored.
        if (isConnected) navigateToAddAccount(clientNumber) else navigateToAddDifferentAccount()
    }

    private fun navigateToAddAccount(clientNumber: String) {
        NavigationHelper.replaceAll(navController, OfferResult.OpportunityRef(clientNumber))
    }

    private fun navigateToAddDifferentAccount() {
        NavigationHelper.navigate(navController, OfferResult.Skipped)
    }
}
