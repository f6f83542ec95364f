/*
 * Handles the system back press on the checkout screen by navigating to the main screen. If the
 * menu destination is already on the back stack, it first stores the first cart entry's delivery
 * point name as the commerce id in the deep-link parameters.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core41.delivery.R

class MarketFragmentCheckBuyBackCallback(private val fragment: MarketFragmentCheckBuy) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val graph = NavHostFragment.findNavController(fragment).graph
        // findNode returns null when the graph has no node with this id, and the back press then
        // throws before any navigation happens.
        val destinationToPop: NavDestination = graph.findNode(R.id.nav_menu)
            ?: throw IllegalArgumentException("No destination for ${R.id.nav_menu} was found in $graph")
        // Entries are matched by display name, not by id; when none matches, the deep-link
        // parameters are left unchanged.
        val backStackEntry = NavHostFragment.findNavController(fragment).currentBackStack.value.firstOrNull() {
            it.destination.displayName == destinationToPop.displayName
        }

        if (backStackEntry != null) {
            AuthManager.getInstance().setDeepLinkParameters(Parameters()
                .apply {
                    // The safe-call chain leaves commerceId null when the cart, its data or its
                    // entries are missing, or when the entry list is empty.
                    this.commerceId = fragment.shoppingCarMV.cart.value?.data?.entries?.getOrNull(0)?.deliveryPointOfService?.name
                })
        }
        fragment.navigateTo(R.id.action_nav_checkout_order_to_nav_main_screen)
    }

}
