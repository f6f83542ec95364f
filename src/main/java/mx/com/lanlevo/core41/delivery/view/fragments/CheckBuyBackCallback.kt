package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.strings.StringVault
import mx.talbetia.model.OrderRequest
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Back handling for the checkout order screen: when the menu destination is in the
 * back stack, stores the cart's point of service as deep link parameters, then
 * navigates to the main screen.
 */
class CheckBuyBackCallback(private val fragment: DeliveryFragmentCheckBuy) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navController = NavHostFragment.findNavController(fragment)

        // The graph must declare nav_menu, or back press throws IllegalArgumentException.
        val startDestinationRoot = navController.graph.findNode(R.id.nav_menu)
            ?: throw IllegalArgumentException(
                StringVault.decryptSafe("105234") + R.id.nav_menu + StringVault.decryptSafe("105235") + navController.graph
            )

        // Matches by display name, not id, against every back stack entry.
        val isInBackStack = navController.currentBackStack.value.any {
            it.destination.displayName == startDestinationRoot.displayName
        }

        if (isInBackStack) {
            val sessionManager = SessionManager.getInstance()
            val orderRequest = OrderRequest()
            val cartResponse: CartResponse? =
                fragment.shoppingCarMV.cart.value?.data

            // Only the first entry is read, so an empty or missing cart stores a null commerceId.
            orderRequest.commerceId = cartResponse?.entries?.getOrNull(0)
                ?.deliveryPointOfService?.name
            sessionManager.setDeepLinkParameters(orderRequest)
        }
        // This navigation always runs, whether or not parameters were stored.
        fragment.navigateTo(R.id.action_nav_checkout_order_to_nav_main_screen)
    }
}
