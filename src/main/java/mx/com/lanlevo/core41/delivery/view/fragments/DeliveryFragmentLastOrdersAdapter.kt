/*
 * Handles a tap on a last-order list item by asking the shopping-cart model to repurchase that
 * order's cart, then opening checkout only when a successful result reports a repurchase.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.LastOrderItemVM
import mx.com.lanlevo.core41.delivery.adapters.OrderNowItemVM

internal class DeliveryFragmentLastOrdersAdapter(val orders :DeliveryFragmentLastOrders) : Function1<LastOrderItemVM,Unit>{
    // Repurchases the selected order and opens the checkout when the cart allows it
    override fun invoke(itemVM: LastOrderItemVM) {
        // Only OrderNowItemVM items act; other item kinds are ignored.
        if(itemVM is OrderNowItemVM) {
            // A null cart id skips the repurchase call and shows a toast instead.
            itemVM.lastOrder.idShoppingCart?.let{ idShoppingCart ->
                orders.shoppingCarMV.repurchase(idShoppingCart){ result ->
                    if(result.status == Status.SUCCESS) result.data?.let { data ->
                        if(data.isRepurchase) orders.navigateTo(R.id.nav_checkout_order)
                    }
                }
            } ?: orders.toast(StringVault.decryptSafe("106386"))
        }
    }
}
