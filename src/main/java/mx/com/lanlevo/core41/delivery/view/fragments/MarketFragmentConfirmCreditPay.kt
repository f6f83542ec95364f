/*
 * Pays for the current cart with credit as soon as the view is created, then reports the outcome.
 * onCreateView gets activity-scoped view models and builds the tracking one through a factory that
 * receives the orders view model. onViewCreated reads the cart total and calls purchaseByCredit
 * with a success callback and an error callback. Success fires analytics, refreshes the cart,
 * starts tracking the returned order and navigates home. Failure closes the loading dialog, goes
 * back and opens a result screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.BaseResultActivity
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.VolleyUtils
import app.ui2.LoadingDialog

class MarketFragmentConfirmCreditPay : DeliveryBaseFragment() {

    lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var trackMV: TrackDeliveryMV
    lateinit var commerceMV: MarketCommerceMV

    /**
     * Set on every resume and dismissed on stop or on payment failure.
     */
    private var dialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val orderMV: OrdersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        // Activity scope lets order tracking outlive this fragment after it navigates away.
        trackMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, orderMV)
        ).get(TrackDeliveryMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        // The view models are assigned here, before onViewCreated, which depends on them.
        return inflater.inflate(R.layout.delivery__fragment_second, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Dismisses any earlier dialog so that repeated resumes do not stack dialogs.
        dialog?.dismiss()
        dialog = LoadingDialog.showCancelable(requireActivity(), null, "", true, false)
    }

    override fun onStop() {
        super.onStop()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cart must already be loaded in the shared view model. Its total with tax is the
        // amount charged, and the same amount is shown if payment fails.
        val amount = ((shoppingCarMV.getCart().value!! as Resource<*>).data!! as CartResponse).totalPriceWithTax.value

        shoppingCarMV.purchaseByCredit(amount, {
            // Launched in the fragment's coroutine scope, so the callback goes straight on to the
            // tracking and navigation steps below.
            launch {
                DeliveryAnalyticsFirebase.CHECKOUT_PAY_SUCCESS.fire()
                (shoppingCarMV.cart.value as Resource<CartResponse?>?)?.data?.let {
                    cart ->
                    DeliveryAnalyticsShop.successShoppingCart(
                        idCommerce = (commerceMV.currentCommerce.value as NewPointOfService?)?.id,
                        idProducts = cart.idProducts(),
                        idCategories = cart.idCategories(commerceMV.currentCommerce.value as NewPointOfService?),
                        finalAmount = cart.totalPrice.value.toFloat(),
                        discountAmount = cart.totalDiscounts.value.toFloat(),
                        amount = cart.subTotal.value.toFloat()
                    )
                }
            }
            shoppingCarMV.getCart()
            // it is the order returned by the purchase. Its code drives the polling that keeps the
            // tracked order up to date.
            trackMV.trackedOrder.value = it
            trackMV.startPoolingOrder(it.code)
            // Leaves the payment screen for home once tracking has started.
            NavHostFragment.findNavController(this).navigate(R.id.action_track_back_to_home)
        }, {
            // The error callback receives the failure as it, which is turned into a message for
            // the result screen.
            DeliveryAnalyticsFirebase.CHECKOUT_PAY_ERROR.fire()
            dialog?.dismiss()
            navigateBack()
            // The amount is passed as text together with the message, so the failure screen can
            // show both.
            BaseResultActivity.launch(
                this@MarketFragmentConfirmCreditPay.activity, BaseResultActivity.CASE_CONFIRM_PAY_FAILED,
                "$amount", VolleyUtils.getErrorMessage(it)
            )
        })
    }
}
