/*
 * Shows the summary of one tracked order: restaurant header, a read-only list of the ordered
 * items, costs, delivery address, order number and, for delivery orders, the courier's details.
 * onCreateView gets three view models scoped to the activity and inflates the binding.
 * onViewCreated then applies the shop styles, registers the observers and wires the clicks, in
 * that order. Each trackedOrder update first runs a per-mode check that sets card visibility (and,
 * for delivery, the isTrackingFood flag) and then fills the cards. The messenger observer reads
 * that flag to choose between the courier card and the searching animation.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.util.StringResources

import app.ui2.LoadingDialog

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.addOrReplace
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.hasNoEmptyCoords
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderResumeBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

import location.GeoPoint

/**
 * Layout depends on viewConfig: MarketType.DELIVERY shows restaurant and courier widgets, while
 * MarketType.SHOP hides them and restyles the texts.
 */
class DeliveryFragmentTrackOrderResume : DeliveryBaseFragment() {


    /**
     * Written only by shouldFillFoodCards and read by the messengerDetail observer, so a courier
     * update shows the courier card or the searching ripple according to the last order state
     * seen.
     */
    private var isTrackingFood: Boolean = false
    lateinit var binding: DeliveryFragmentTrackOrderResumeBinding
    private lateinit var trackMV: TrackDeliveryMV
    private lateinit var commerceMV: MarketCommerceMV
    lateinit var ordersMV: OrdersMV
    private var dialog: LoadingDialog? = null

    /**
     * Filled from a successful messenger update and used in the completed-order button text, which
     * falls back to "Tu repartidor" while this is still empty.
     */
    private var messengerFirstName = ""

    private fun clicks() {
        binding.btnWa.setOnClickListener {
            DeliveryAnalyticsFirebase.ORDER_HELP_WHATSAPP.fire()
            // Delivery orders open the chat URL from string resources, while shop orders open the
            // dialer with a fixed number.
            if (viewConfig == MarketType.DELIVERY) {
                isInstalled(requireActivity(), "com.whatsapp")
            } else {
                sendCall("tel:8005100510")
            }
        }

        binding.orderNo.setOnClickListener {
            DeliveryAnalyticsFirebase.ORDER_COPY.fire()
            // The result is a nullable cast, so a missing clipboard service skips the copy, but
            // the toast still shows.
            val clipboard: ClipboardManager? =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            val clip: ClipData = ClipData.newPlainText("Orden", binding.orderNo.text)
            clipboard?.setPrimaryClip(clip)
            toast("Orden copiada")
        }

        binding.btnSendCallToDeliverer.btnActionBordered.setOnClickListener {
            // Reads the phone from the latest messenger value at click time, not from the value
            // shown when the card was filled.
            sendCall("tel:${trackMV.messengerDetail.value?.data?.messenger?.telefono}")
        }

        binding.btnSendMessageToDeliverer.btnActionBordered.setOnClickListener {
            sendsms("sms:${trackMV.messengerDetail.value?.data?.messenger?.telefono}")
        }
    }

    /**
     * Returns early, leaving costs and address untouched, when the current trackedOrder has no
     * first entry. The header fields come from that LiveData value, while the list and costs come
     * from the order parameter.
     */
    private fun fillCards(order: TPDeliveryOrder?) {

        val entry = trackMV.trackedOrder.value?.entries?.getOrNull(0) ?: return
        if(viewConfig == MarketType.DELIVERY){
            val delivery = entry.deliveryPointOfService ?: return
            binding.ivRestaurantLogo.loadImage(delivery.getBusinessLogo())
            binding.tvRestaurantName.text = delivery.displayName
            binding.tvRestaurantDescription.text = delivery.description
        }

        // Setup rv
        val list = order?.entries ?: emptyList()
        // The first fill creates the adapter in non-editable mode. Later fills reuse it and push
        // the new commerce view model, promotions and entries into it.
        if (binding.rvDishesResume.adapter == null) {
            binding.rvDishesResume.adapter = DeliveryShoppingCartAdapter(
                commerceMV,
                list
            ).apply {
                setEditable(false)
                setAppliedProductPromotions(order?.appliedProductPromotions ?: emptyList())
            }
        } else {
            // If the attached adapter is some other type, a new DeliveryShoppingCartAdapter is
            // created reflectively and attached in its place.
            val adapter = binding.rvDishesResume.adapter as? DeliveryShoppingCartAdapter
                ?: DeliveryShoppingCartAdapter::class.java.newInstance().apply {
                    binding.rvDishesResume.adapter = this
                }
            adapter.setCommerceMV(commerceMV)
            adapter.setAppliedProductPromotions(order?.appliedProductPromotions ?: emptyList())
            adapter.addAll(list)
        }

        // Setup costs
        binding.tvTotal.text = order?.totalPriceWithTax?.formattedValue ?: ""
        binding.tvShippingCostl.text = order?.deliveryCost?.formattedValue ?: ""
        binding.tvTip.text = order?.tipAmount?.formattedValue ?: ""
        binding.tvShipingAddress.text = order?.deliveryAddress?.redableAddress()
        binding.orderNo.text = "No. de pedido: ${order?.code}"
    }

    /**
     * Opens the WhatsApp URL; the package is not checked.
     */
    private fun isInstalled(activity: Activity, uri: String) {
        // Builds an ACTION_VIEW intent from the URL in string resources. Neither parameter is used
        // to build it.
        val goToMarket = Intent(Intent.ACTION_VIEW).setData(
            Uri.parse(
                StringResources.getString(R.string.delivery__whatsapp_url))
        )
        startActivity(goToMarket)

    }

    /**
     * Must run after onCreateView, since both observers use the binding and view models set there
     * and are tied to viewLifecycleOwner.
     */
    private fun observers() {

        trackMV.trackedOrder.observe(viewLifecycleOwner) { trackOrder ->
            if(viewConfig == MarketType.DELIVERY && shouldFillFoodCards(trackOrder)){
                fillCards(trackOrder)
            }
            if(viewConfig == MarketType.SHOP && shouldFillShopCards(trackOrder)){
                    fillCards(trackOrder)
            }
        }

        // Courier details exist only for delivery orders, so shop screens never register this
        // observer.
        if(viewConfig == MarketType.DELIVERY){
            trackMV.messengerDetail.observe(viewLifecycleOwner) {
                // Missing coordinates become 0.0, and hasNoEmptyCoords then decides together with
                // SUCCESS whether the courier is shown.
                val messengerLocation = GeoPoint(it.data?.latitud ?: 0.0, it.data?.longitud ?: 0.0)
                if (it.status == Status.SUCCESS && messengerLocation.hasNoEmptyCoords()) {
                    binding.cvSearchingDelivery.gone()

                    if (isTrackingFood) binding.cardDeliverer.visible()
                    binding.btnRipple.gone()

                    // A plate that contains the marker text is shown alone. Otherwise the fields
                    // are joined, for example "Moto Marca X Rojo,\nPlaca ABC123".
                    val vehicle = if (it.data?.vehicle?.placa?.contains("UBER") == true) {
                        it.data?.vehicle?.placa
                    } else {
                        "${it.data?.vehicle?.tipo} ${it.data?.vehicle?.marca} ${it.data?.vehicle?.modelo} ${it.data?.vehicle?.color},\nPlaca ${it.data?.vehicle?.placa}"
                    }

                    this@DeliveryFragmentTrackOrderResume.messengerFirstName = it.data?.messenger?.nombre ?: "Tu repartidor"

                    // Messenger
                    binding.messengerInfo.tvDelivererName.text =
                        if (it.data?.vehicle == null) it.data?.mensaje else "${it.data?.messenger?.nombre} ${it.data?.messenger?.apellidoPaterno}"
                    binding.messengerInfo.tvDeliverVehicleDescription.text =
                        if (it.data?.vehicle == null) it.data?.description else vehicle
                    // Single quotes are stripped from the photo URL before it is handed to the
                    // image view.
                    binding.messengerInfo.ivDelivererSelfie.setImageURI(
                        it.data?.messenger?.urlFotoPerfil?.replace("'", "")
                            ?: ""
                    )
                    binding.btnSendMessageToDeliverer.setBtnText(
                        if (it.data?.mensaje.isNullOrEmpty()) resources.getString(R.string.delivery_send_message)
                        else it.data?.mensaje
                    )
                } else{

                    // Reached on a non-success status or on coordinates that fail the check. The
                    // searching card and ripple appear only while the order is in a tracking
                    // state; otherwise all three views are hidden.
                    if(isTrackingFood){
                        binding.cvSearchingDelivery.visible()
                        moveRippleTo()
                        binding.btnRipple.visible()
                        binding.cardDeliverer.gone()
                    }else{
                        binding.cvSearchingDelivery.gone()
                        binding.btnRipple.gone()
                        binding.cardDeliverer.gone()
                    }


                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    private fun sendCall(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
        startActivity(intent)
    }

    /**
     * The "sms:" URI is opened with ACTION_VIEW, so the handling app decides how the message is
     * composed.
     */
    private fun sendsms(number: String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(number))
        startActivity(intent)
    }

    /**
     * Updates the cards for the state of the order's first consignment.
     * Returns false when the order has no such state.
     */
    private fun shouldFillFoodCards(order: TPDeliveryOrder?) : Boolean {
        // The let block ends with the when statement, so it yields a non-null Unit for any
        // non-null order. Only a null order reaches the ?: return false below. A present order
        // whose first consignment has no status returns false from inside.
        order?.let {orderMV ->
            val deliveryState = orderMV.consignments?.getOrNull(0)?.status ?: return false
            // A status string that is not the exact name of a TrackStateById constant falls to the
            // else branch.
            when(TrackStateById.values().firstOrNull { state -> state.name == deliveryState }){

                // Before pickup, no courier is expected, so the courier card is hidden and the
                // address shown.
                TrackStateById.FOOD_CREATED,
                TrackStateById.READY -> {
                    isTrackingFood = false
                    binding.cardDeliverer.gone()
                    binding.cardShippingAddress.visible()
                }

                TrackStateById.FOOD_PREPARATION -> {
                    isTrackingFood = false
                    binding.cardDeliverer.visibility = View.GONE
                    binding.cardShippingAddress.visibility = View.VISIBLE
                }

                // Making the address INVISIBLE rather than GONE keeps its space in the layout
                // while the courier card takes over.
                TrackStateById.FOOD_TRANSIT,
                TrackStateById.IN_TRANSIT -> {
                    isTrackingFood = true
                    binding.cardShippingAddress.visibility = View.INVISIBLE
                }


                TrackStateById.FOOD_PICKUP,
                TrackStateById.FOOD_COMPLETE_PICKUP,
                TrackStateById.FOOD_COMPLETED_PICKUP,
                TrackStateById.FOOD_READY_PICKUP-> {
                    isTrackingFood = true
                    binding.cardShippingAddress.visibility = View.INVISIBLE
                }

                // Runs on every trackedOrder emission in this state, so the analytics event and
                // the button restyle repeat each time the order is re-observed.
                TrackStateById.DELIVERY_COMPLETED,
                TrackStateById.FOOD_COMPLETE-> {
                    DeliveryAnalyticsFirebase.ORDER_TOUCHDOWN.fire()
                    isTrackingFood = true
                    binding.cardShippingAddress.visibility = View.GONE
                    binding.btnSendMessageToDeliverer.setBtnText("${messengerFirstName.ifEmpty { "Tu repartidor" }} te espera afuera.")
                    binding.btnSendMessageToDeliverer.setBorder(context?.getDrawable(R.drawable.delivery_action_button_blue))
                    binding.btnSendMessageToDeliverer.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }


                TrackStateById.FOOD_DELIVERY_SITE -> {
                    isTrackingFood = true
                    binding.cardDeliverer.visibility = View.GONE
                    binding.cardShippingAddress.visibility = View.GONE
                }

                // Merges this order into the shared orders list by code through addOrReplace,
                // republishes the list, closes any dialog and leaves the screen. The function
                // still returns true afterwards, so fillCards runs once more.
                TrackStateById.FOOD_CANCELLED,
                TrackStateById.CANCELLED -> {
                    isTrackingFood = false
                    val oldOrders = ordersMV.orders.value
                    oldOrders?.let {
                        if(!oldOrders.isEmpty()){
                            oldOrders.forEach {order ->
                                if (order.code == orderMV.code){
                                    return@forEach
                                }
                            }
                        }
                        oldOrders.addOrReplace(orderMV){ it.code == orderMV.code }
                        ordersMV.orders.put(oldOrders)
                    }
                    dialog?.dismiss()
                    toast(requireContext().getString(R.string.delivery_order_cancelled))
                    navigateBack()
                }

                else -> {
                    // Any unrecognized state is treated as in progress: tracking is on, the
                    // address slot is kept but hidden, and the searching card is removed.
                    isTrackingFood = true
                    binding.cardShippingAddress.visibility = View.INVISIBLE
                    binding.cvSearchingDelivery.gone()
                }
            }
        } ?: return false
        return true
    }

    /**
     * Ignores the order and always returns true, so every trackedOrder emission in shop mode
     * reapplies this shop layout and then fills the cards.
     */
    private fun shouldFillShopCards(order: TPDeliveryOrder?) : Boolean {
        binding.cardDeliverer.gone()
        binding.cardShippingAddress.visible()
        binding.ivRestaurantLogo.gone()
        binding.tvRestaurantName.gone()
        binding.divider1.gone()
        binding.tvRestaurantDescription.gone()
        binding.btnWa.setText(R.string.market_call_center)
        binding.labelShipAddress.text = "Dirección de entrega"
        binding.labelTip.gone()
        binding.labelServicesCost.invisible()
        binding.tvServicesCost.invisible()
        // Sets the call icon on the start side and the next arrow on the end side, with no top or
        // bottom drawable (0).
        binding.btnWa.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_market_call,
            0,
            R.drawable.icn_nav_next,
            0
        )
        return true
    }

    /**
     * Only restyles texts in shop mode. Delivery mode keeps the styles from the layout.
     */
    private fun stylesShop(){
        if(viewConfig == MarketType.SHOP){
            binding.labelOrder.setStyle(R.style.txt_16_semi_3B4559)
            binding.labelServicesCost.setStyle(R.style.txt_16_semi_3B4559)
            binding.tvServicesCost.setStyle(R.style.txt_16_semi_3B4559)
            binding.tvShippingCostl.setStyle(R.style.txt_16_semi_3B4559)
            binding.labelShippingCost.setStyle(R.style.txt_16_med_3B4559)
            binding.labelTip.setStyle(R.style.txt_16_med_3B4559)
            binding.tvTip.setStyle(R.style.txt_16_semi_3B4559)
            binding.labelTotal.setStyle(R.style.txt_16_med_3B4559)
            binding.tvTotal.setStyle(R.style.txt_16_semi_3B4559)
            binding.orderNo.setStyle(R.style.txt_16_med_3B4559)
            binding.btnWa.setStyle(R.style.txt_16_med_3B4559)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view models come from the activity, so their LiveData values are the same instances
        // used by other fragments of that activity.
        trackMV = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        ordersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        binding = DeliveryFragmentTrackOrderResumeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styles are applied before the observers so that the first trackedOrder dispatch,
        // delivered once the view starts, lands on already-styled views.
        stylesShop()
        observers()
        clicks()
    }
    private fun moveRippleTo() {
        // The check keeps repeated messenger updates from restarting an animation that is already
        // running.
        if (!binding.btnRipple.isRippleAnimationRunning) {
            binding.btnRipple.startRippleAnimation()
        }
    }
}
