package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.R
import mx.talbetia.model.OrderRequest as DeepLinkParameters
import mx.garrobex.mobile.onboarding.activation.SessionManager

/**
 * Back handler of the checkout: when the menu is in the back stack, the commerce of the cart
 * is kept as deep link parameter; then it goes to home.
 */
class MarketFragmentCheckBuyOnCreate1(val fragment: MarketFragmentCheckBuy) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val graph = NavHostFragment.findNavController(fragment).graph
        val navMenu = R.id.nav_menu
        // If the graph has no menu node, the exception message names both the menu id and the
        // graph.
        val destination = graph.findNode(navMenu)
            ?: throw IllegalArgumentException(
                StringVault.decrypt("107310") + navMenu + StringVault.decrypt("107311") + graph
            )
        val entry = NavHostFragment.findNavController(fragment).currentBackStack.value.firstOrNull {
            it.destination.displayName == destination.displayName
        }
        if (entry != null) {
            val deepLinkManager = SessionManager.getInstance()
            val parameters = DeepLinkParameters()
            val value = fragment.shoppingCarMV.cart.value
            // This is null when the cart, its entries or the first entry is absent.
            parameters.commerceId = value?.data?.entries?.getOrNull(0)?.deliveryPointOfService?.name
            deepLinkManager.setDeepLinkParameters(parameters)
        }
        // Home is reached whether or not the menu is in the back stack.
        fragment.navigateTo(R.id.action_nav_home)
    }
}
