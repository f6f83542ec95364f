/*
 * Reacts to each CheckoutStatus emitted for the checkout screen. It toggles the loading view,
 * shows an error dialog whose OK navigates back, and redraws the fragment from the cart carried by
 * each success status. On cart validation it also calls clearPersistence, reports analytics,
 * starts payment and navigates to one of two confirmation screens chosen by the payment mode code.
 * After a payment method is set, it picks the monthly-payment option with the fewest deadlines.
 * All of its work reads and drives state held in the fragment's shared models cardsMV,
 * shoppingCarMV and commerceMV.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.models.CheckoutStatus
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment

// Observer of the checkout status of the order
internal class MarketFragmentCheckBuyObservers1(val fragment: MarketFragmentCheckBuy) : (CheckoutStatus) -> Unit {

    override fun invoke(checkoutStatus: CheckoutStatus) {
        // Loading shows the loading view (VISIBLE, 0). Every other status hides it (GONE, 8)
        // before its own branch runs.
        if (checkoutStatus is CheckoutStatus.Loading) {
            fragment.binding.loading.setVisibility(0)
        } else {
            fragment.binding.loading.setVisibility(8)
        }
        // This test comes ahead of the general Error branch, so this status gets no dialog and no
        // navigation here.
        if (checkoutStatus is CheckoutStatus.Error.ShippingAddressError) {
            // shipping address errors are not handled by this observer
        } else if (checkoutStatus is CheckoutStatus.Error) {
            // The dialog's OK listener ends in onErrorDialogOk, which navigates back out of the
            // checkout.
            fragment.showTPDialog(
                StringVault.decrypt("107293"),
                StringVault.decrypt("107294"),
                listener = MarketFragmentCheckBuyObservers1Lambda0(fragment)
            )
        } else if (checkoutStatus is CheckoutStatus.PrefillSuccess) {
            fragment.cardsMV.cachedCards.onResponse(checkoutStatus.cards)
            fragment.fillWithCart(checkoutStatus.cartResponse)
        } else if (checkoutStatus is CheckoutStatus.SetMonthlyPaymentsSuccess) {
            fragment.fillWithCart(checkoutStatus.cartResponse)
        } else if (checkoutStatus is CheckoutStatus.SetShippingMethodSuccess) {
            fragment.fillWithCart(checkoutStatus.cartResponse)
        } else if (checkoutStatus is CheckoutStatus.SetShippingAddressSuccess) {
            fragment.fillWithCart(checkoutStatus.cartResponse)
        } else if (checkoutStatus is CheckoutStatus.StartPayment) {
            fragment.fillWithCart(checkoutStatus.cartResponse)
        } else if (checkoutStatus is CheckoutStatus.ValidateCartSuccess) {
            // The persisted cart is cleared first and then the screen is redrawn. The rest of this
            // branch reads only the validated cartResponse.
            fragment.shoppingCarMV.clearPersistence()
            fragment.fillWithCart(checkoutStatus.cartResponse)
            val cartResponse = checkoutStatus.cartResponse
            val skus = cartResponse.idProducts()
            val categories = cartResponse.idCategories(fragment.commerceMV.currentCommerce.value)
            val viewConfig = fragment.viewConfig
            // This shared fallback stands in for a missing cart code, total price or payment mode
            // code below.
            val defaultValue = StringVault.decrypt("107298")

            // The Firebase pay-intent event fires only in the DELIVERY view configuration, while
            // the shop event below fires in every configuration.
            if (viewConfig == MarketType.DELIVERY) {
                val cartCode = cartResponse.code ?: defaultValue
                val totalPrice: Any = cartResponse.totalPrice.value ?: defaultValue
                DeliveryAnalyticsFirebase.CHECKOUT_PAY_INTENT.fire(
                    bundleOf(
                        StringVault.decrypt("107299") to cartCode,
                        StringVault.decrypt("107300") to totalPrice
                    )
                )
            }
            // The commerce id is null when the current commerce is null, and it is passed on as it
            // is.
            val id = fragment.commerceMV.currentCommerce.value?.id
            DeliveryAnalyticsShop.shoppingCart(
                id,
                skus,
                categories,
                cartResponse.totalPrice.value.toFloat(),
                cartResponse.totalDiscounts.value.toFloat(),
                cartResponse.subTotal.value.toFloat()
            )
            // startPayment runs before navigation, for every payment mode.
            fragment.shoppingCarMV.startPayment(checkoutStatus.cartResponse)
            val paymentMode = checkoutStatus.cartResponse?.paymentMode
            var code = paymentMode?.code
            if (code == null) {
                code = defaultValue
            }

            // The payment mode decides which confirmation screen follows
            if (StringVault.decrypt("107302") == code) {
                fragment.navigateTo(R.id.action_nav_checkout_order_to_nav_code_confirmation)
            } else {
                fragment.navigateTo(R.id.action_nav_checkout_order_to_nav_confirm_pay)
            }
        } else if (checkoutStatus is CheckoutStatus.SetPaymentMethodSuccess) {
            fragment.cardsMV.cachedCards.onResponse(checkoutStatus.cards)
            fragment.fillWithCart(checkoutStatus.cartResponse)
            // Options are sorted by deadlines and the smallest is picked: for example, deadlines
            // 12, 3 and 6 select 3. With no data the list is empty and nothing is set.
            val value = fragment.shoppingCarMV.availableMonthlyPayments.value
            var monthlyPayments: List<MonthlyPayment>? = value?.data
            if (monthlyPayments == null) {
                monthlyPayments = emptyList()
            }
            val sortedWith = monthlyPayments.sortedBy { it.deadlines }
            sortedWith.firstOrNull()?.let { fragment.shoppingCarMV.setMonthlyPayments(it) }
        }
    }

    companion object {
        // Leaves the checkout once the error dialog is accepted
        fun onErrorDialogOk(fragment: MarketFragmentCheckBuy) {
            fragment.navigateBack()
        }
    }
}
