/*
 * Pays for the shopping cart on credit as soon as the view is created, with a loading dialog shown
 * meanwhile. All three view models come from the activity. The cart model provides the total and
 * the purchase call, and the tracking model, built through a factory that wraps OrdersMV, receives
 * the new order and polls its status. The commerce model supplies ids for analytics. On success
 * the order is tracked, the app returns home and a success result screen opens. On failure the
 * dialog closes, the app navigates back and a failure screen shows the error message.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import app.ui2.LoadingDialog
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
import mx.com.lanlevo.volley.VolleyUtils

class DeliveryFragmentConfirmLoanPay : DeliveryBaseFragment(){
    lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var trackMV: TrackDeliveryMV
    lateinit var commerceMV:MarketCommerceMV
    private var dialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // OrdersMV is only needed here, to build the factory for TrackDeliveryMV.
        val ordersMV:OrdersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        trackMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application,ordersMV)
        ).get(TrackDeliveryMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
         return  inflater.inflate(R.layout.delivery__fragment_second, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Any earlier dialog is dismissed first, so resuming again does not stack dialogs.
        dialog?.dismiss()
        dialog = LoadingDialog.showCancelable(requireActivity(),null,"",true,false)
    }

    override fun onStop() {
        super.onStop()
        // The success path never dismisses the dialog itself; leaving this fragment after
        // navigating home stops it, and the dialog is closed here.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This expects the shared cart to already hold loaded data when the view is created.
        val cart  = shoppingCarMV.getCart().value!!.data!!
        // The total is read once; the same value is charged and passed as text to both result
        // screens.
        val amount = cart.totalPriceWithTax.value

        shoppingCarMV.purchaseByCredit(
            amount,
            listener = { order ->
                launch {
                    DeliveryAnalyticsFirebase.CHECKOUT_PAY_SUCCESS.fire()
                    // The cart is read again when the callback runs, and analytics are skipped if
                    // it no longer holds data.
                    shoppingCarMV.cart.value?.data?.let { cart ->
                        DeliveryAnalyticsShop.successShoppingCart(
                            commerceMV.currentCommerce.value?.id,
                            cart.idProducts(),
                            cart.idCategories(commerceMV.currentCommerce.value),
                            cart.totalPrice.value.toFloat(),
                            cart.totalDiscounts.value.toFloat(),
                            cart.subTotal.value.toFloat()
                        )
                    }
                }
                trackMV.trackedOrder.value = order
                trackMV.startPoolingOrder(order.code)

                NavHostFragment.findNavController(this).navigate(R.id.action_track_back_to_home)
                BaseResultActivity.launch(activity, BaseResultActivity.CASE_CONFIRM_PAY_SUCCESS, amount.toString(), order.code)
            },
            errorListener = { error ->
                DeliveryAnalyticsFirebase.CHECKOUT_PAY_ERROR.fire()
                dialog?.dismiss()
                navigateBack()
                BaseResultActivity.launch(activity,BaseResultActivity.CASE_CONFIRM_PAY_FAILED,amount.toString(), VolleyUtils.getErrorMessage(error))
            })
    }
}
