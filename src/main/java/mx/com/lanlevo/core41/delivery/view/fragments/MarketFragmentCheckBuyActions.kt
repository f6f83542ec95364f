package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import mx.com.lanlevo.core41.delivery.models.Operation
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * The checkout's cart operations that the pay button queues for buildCheckOutWithOperations, one
 * per change the user made: payment mode, monthly term, delivery mode and shipping address.
 */
internal fun MarketFragmentCheckBuy.paymentModeAction(query: String): Operation<Resource<CartResponse>> =
    MarketFragmentCheckBuyPaymentModeLambda(this, query)

internal fun MarketFragmentCheckBuy.monthlyPaymentAction(monthlyPayment: MonthlyPayment): Operation<Resource<CartResponse>> =
    MarketFragmentCheckBuyMonthlyPaymentLambda(this, monthlyPayment)

internal fun MarketFragmentCheckBuy.deliveryModeAction(deliveryMode: DeliveryMode): Operation<Resource<CartResponse>> =
    MarketFragmentCheckBuyDeliveryModeLambda(this, deliveryMode)

/** The caller queues it only for an address with an id, so the address is there. */
internal fun MarketFragmentCheckBuy.shippingAddressAction(address: TPDeliveryAddress?): Operation<Resource<CartResponse>> =
    MarketFragmentCheckBuyShippingAddressUpdate(requireNotNull(address), this)

/** The checkout's back handler, added in onCreate. */
internal fun onBackPressedCallback(fragment: MarketFragmentCheckBuy): OnBackPressedCallback =
    MarketFragmentCheckBuyOnCreate1(fragment)

/** The pay slider's transition listener. */
internal fun clicksTransitionListener(fragment: MarketFragmentCheckBuy): MotionLayout.TransitionListener =
    MarketFragmentCheckBuyClicksListener(fragment)
