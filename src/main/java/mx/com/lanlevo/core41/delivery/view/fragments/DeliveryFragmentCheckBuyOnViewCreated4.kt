/*
 * Renders checkout results on a DeliveryFragmentCheckBuy, acting as a plain Kotlin function that
 * takes each Resource<CheckOut> emission. Loading shows the spinner and registers a loading-screen
 * element, which success and error later remove by the same key. Success fills the address,
 * partner note, cart list, money totals, tip and pay-button label from the cart. When the result
 * says it was persisted, it clears persistence and routes by the selected card's provider. All
 * state it touches lives on the fragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.CheckOut
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse

class DeliveryFragmentCheckBuyOnViewCreated4(
    private val buy: DeliveryFragmentCheckBuy
) : Function1<Resource<CheckOut>, Unit> {

    /**
     * The callback receives one Resource per emission, so it can run many times on the same
     * fragment.
     */
    override fun invoke(it: Resource<CheckOut>) {
        // Status message is built but not used
        "${StringVault.getString("105368")}${it.status}${StringVault.getString("105369")}"
        when (it.status) {
            ResourceStatus.LOADING -> {
                // A dialog left open by an earlier error is dismissed before the loading state is
                // shown.
                buy.dismissTPDialog()
                buy.binding.loading.visible()
                buy.loadingScreenVM.addElement(StringVault.getString("105372"))
                buy.binding.txtNote.gone()
                // Returning here skips the delivery-notes observer registration at the end, so
                // that observer is only registered for non-loading statuses.
                return
            }
            ResourceStatus.SUCCESS -> {
                // This removes the element keyed by the same string that the loading branch added,
                // so the loading screen can clear.
                buy.loadingScreenVM.removeElement(StringVault.getString("105372"))
                buy.binding.setDeliveryAddress(it.data?.deliveryAddress)
                buy.binding.txtNote.visible()
                buy.binding.txtNote.text =
                    "${(it.data?.lastDeliverQuotation?.data as QuoteResponse?)?.cotizacion?.partnerNote}${StringVault.getString("105374")}"

                // The tip card, label and amount are only made visible here; nothing in this
                // callback hides them again.
                if ((it.data?.lastDeliverQuotation?.data as QuoteResponse?)?.cotizacion?.isPropina == true) {
                    buy.binding.cardDeliveryTip.visible()
                    buy.binding.inCheckoutInformation.labelTip.visible()
                    buy.binding.inCheckoutInformation.tvShoppingTip.visible()
                }
                it.data?.cart?.let { cart ->
                    buy.repurchase = cart.isRepurchase
                    // An empty entries list is swapped for a fresh ArrayList before being handed
                    // to the adapter.
                    val entries = cart.entries.ifEmpty { ArrayList() } as ArrayList<Entry>
                    buy.binding.inCheckoutInformation.textView9.text =
                        cart.entries?.getOrNull(0)?.deliveryPointOfService?.displayName ?: StringVault.getString("105378")

                    buy.binding.inCheckoutInformation.rvDishes.apply {
                        // An existing DeliveryShoppingCartAdapter is reused; otherwise one is
                        // created by reflection and attached to the list first.
                        val cartAdapter = if (adapter !is DeliveryShoppingCartAdapter)
                            (DeliveryShoppingCartAdapter::class.java.newInstance())
                                .also { adapter = it } else adapter as DeliveryShoppingCartAdapter

                        cartAdapter.apply {
                            this.setAppliedProductPromotions(cart.appliedProductPromotions)
                            addAll(entries)
                        }
                    }
                    // Only an exact 0.0 cost shows the fixed text. A null cost falls to the else
                    // branch and is formatted as 0f, so a cart with no deliveryCost still shows a
                    // money value.
                    if (cart.deliveryCost?.value == 0.0f) {
                        buy.binding.inCheckoutInformation.tvShippingCost.text =
                            StringVault.getString("105382")
                    } else {
                        buy.binding.inCheckoutInformation.tvShippingCost.text =
                            (cart.deliveryCost?.value ?: 0f).toMoney()
                    }
                    buy.binding.inCheckoutInformation.tvTotalWithTax.text =
                        (cart.totalPriceWithTax?.value
                            ?: 0f).toMoney()
                    buy.binding.inCheckoutInformation.tvCostOrder.text =
                        (cart.subTotal?.value ?: 0f).toMoney()
                    // The same total with tax, or 0 when absent, also labels the pay button
                    // between two fixed strings.
                    val cleanTotal = cart.totalPriceWithTax?.value ?: 0f
                    (buy.buttonPayCheckOut.findViewById<TextView>(R.id.text)).text =
                        "${StringVault.getString("105383")}${cleanTotal.toMoney()}${StringVault.getString("105384")}"
                    buy.buttonPayCheckOut.findViewById<TextView>(R.id.text)
                        .setStyle(R.style.txt_18_bold_198AFF)
                }
                // The tip falls back to a fixed string when any link in the chain is null.
                val tip = it.data?.cart?.tipAmount?.value?.toMoney() ?: StringVault.getString("105386")
                buy.binding.inCheckoutInformation.tvShoppingTip.text = tip
                // A null withPersistence counts as false, so no navigation happens.
                if (it.data?.withPersistence ?: false) {
                    // The analytics event is only fired for the DELIVERY market type; it sends the
                    // cart code and the total text already shown on screen.
                    if (buy.viewConfig == MarketType.DELIVERY){
                        DeliveryAnalyticsFirebase.CHECKOUT_PAY_INTENT.fire(bundleOf(
                            StringVault.getString("105387") to (it.data?.cart?.code ?: StringVault.getString("105378")),
                            StringVault.getString("105388") to (buy.binding.inCheckoutInformation.tvTotalWithTax.text ?: StringVault.getString("105378"))
                        ))
                    }
                    buy.shoppingCarMV.clearPersistence()
                    // The selected card must already be loaded, and it is cast to Card.
                    val selectedCard = buy.cardsMV.selectedCard.value!!.data!! as Card
                    if (selectedCard.aliasprovider == CCCardType.CREDITTP) {
                        buy.navigateTo(R.id.nav_loan_confirm_pay)
                    } else if (selectedCard.aliasprovider == CCCardType.CREDITO_REVOLVENTE) {
                        // The code-validation view model is taken from the activity scope. If the
                        // default provider throws a RuntimeException, it is created again through
                        // DeliveryViewModelFactory.
                        try {
                            buy.smsCodeVM = ViewModelProvider(buy.requireActivity()).get(ValidationCodeVM::class.java)
                        } catch (exc: RuntimeException) {
                            buy.smsCodeVM = ViewModelProvider(buy.requireActivity(),
                                DeliveryViewModelFactory(
                                    buy.requireActivity().application,
                                    *arrayOf()
                                )
                            ).get(ValidationCodeVM::class.java)
                        }
                        // The timer is stopped before navigating to the code confirmation screen.
                        buy.smsCodeVM.stopTimer()
                        buy.navigateTo(R.id.action_nav_checkout_order_to_nav_code_confirmation_delivery)
                    } else buy.navigateTo(R.id.nav_confirm_pay)
                }
            }
            // On error the loading element is removed, and a dialog is shown whose listener
            // navigates back.
            ResourceStatus.ERROR -> {
                buy.loadingScreenVM.removeElement(StringVault.getString("105372"))
                buy.binding.loading.gone()
                buy.showTPDialog(
                    header = StringVault.getString("105391"),
                    msg = StringVault.getString("105392"), listener = { buy.navigateBack() })
            }
            else -> {}
        }
        // This runs for success, error and any other non-loading status, using the fragment's view
        // lifecycle owner.
        buy.shoppingCarMV.deliveryNotes.observe(buy.viewLifecycleOwner, buy.deliveryNotesObserver)
    }
}
