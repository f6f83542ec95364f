/*
 * Shows a home-screen card that summarizes the progress of the order held by an activity-scoped
 * TrackDeliveryMV stored under the key "HOME". In onViewCreated, one observer on trackedOrder
 * shows or hides the card and renders the state through printStateById. A second observer on
 * messengerDetail sets hasDeliverer and can draw a static map. printStateById reads hasDeliverer,
 * so the status text reflects whichever messenger result arrived before the last order update.
 * Delivered states attach a timeRemain observer through observerTimer. A tap calls
 * startPoolingOrder with the order code and navigates to the tracking screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import location.GeoPoint
import map.geo.MapController
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardHomeBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.hasNoEmptyCoords
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.or
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import java.text.SimpleDateFormat
import java.util.Calendar

class DeliveryFragmentTrackingCardHome : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentTrackingCardHomeBinding
    private lateinit var trackMVHome: TrackDeliveryMV
    /**
     * The icons are indexed by the picture value (0 to 4) that printStateById chooses, so the list
     * order must match the state order used there.
     */
    private var trackIconsResources = listOf(
            R.drawable.ic_first_screen_on,
            R.drawable.ic_second_screen_on,
            R.drawable.ic_third_screen_on,
            R.drawable.ic_fourth_screen_on,
            R.drawable.ic_fifth_screen_on)

    /**
     * Only the messengerDetail observer changes this flag, and it does not re-render the card. The
     * new value shows on the next printStateById call.
     */
    private var hasDeliverer = false
    /**
     * Produces 12-hour times in the default locale, such as "2:35" followed by the locale's AM/PM
     * marker.
     */
    private val formater = SimpleDateFormat("h:mm a")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "HOME" key gives this card its own instance in the activity scope. It is a different
        // instance from the unkeyed TrackDeliveryMV that the click listener builds.
        trackMVHome = ViewModelProvider(requireActivity()).get("HOME",TrackDeliveryMV::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DeliveryFragmentTrackingCardHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // COMPLETED or CANCELLED hides the whole card. Any other order, including null, shows it.
        // Rendering happens only when the first consignment has a non-null status.
        trackMVHome.trackedOrder?.observe(viewLifecycleOwner,
                Observer<TPDeliveryOrder?> { order: TPDeliveryOrder? ->
                    if (isEqualsTo(order?.mixedState, or(TrackStateMixed.COMPLETED, TrackStateMixed.CANCELLED))) {
                        gone(view)
                    } else {
                        visible(view)
                        order?.consignments?.get(0)?.let {
                            if(it.status == null) {
                                return@Observer
                            }

                            printStateById(order)
                        }
                    }
                })
        // A missing latitude or longitude becomes 0.0. SUCCESS with hasNoEmptyCoords sets the flag
        // only when the order has a state and an address and both coordinates are non-zero.
        // Otherwise it returns without changing the flag. Any other status, or coordinates that
        // fail hasNoEmptyCoords, clear the flag.
        trackMVHome.messengerDetail.observe(viewLifecycleOwner,
                Observer { messengerDetailResponse: Resource<MessengerDetailResponse> ->
                    val latLng = GeoPoint(
                            messengerDetailResponse.data?.latitud?:0.0,
                            messengerDetailResponse.data?.longitud?:0.0)
                    if (messengerDetailResponse.status == Status.SUCCESS && latLng.hasNoEmptyCoords()) {
                        trackMVHome.trackedOrder.value?.consigState?.let { status ->
                            trackMVHome.trackedOrder.value?.deliveryAddress?.let { address ->
                                if (messengerDetailResponse.data?.latitud != 0.0 &&
                                        messengerDetailResponse.data?.longitud != 0.0) {

                                    val out = GeoPoint(address.lat, address.lng)
                                    if (status === TrackStateById.FOOD_TRANSIT || status === TrackStateById.IN_TRANSIT) {
                                        val inside = GeoPoint(
                                            messengerDetailResponse.data?.latitud?:0.0,
                                        messengerDetailResponse.data?.longitud?:0.0)

                                        // The map is drawn from the delivery address to the
                                        // messenger's position into tvTrackTimeState. This is why
                                        // printStateById leaves that view alone in transit states.
                                        MapController.loadStaticMap(requireContext(), out, inside, binding.tvTrackTimeState)
                                    }
                                    hasDeliverer = true
                                    return@Observer
                                }
                            }
                        }
                        return@Observer
                    }
                    hasDeliverer = false
                })

        // This builds a TrackDeliveryMV through DeliveryViewModelFactory with the activity's
        // OrdersMV, under the default key. If there is no tracked order, the tap does nothing.
        binding.root.setOnClickListener {
            trackMVHome.trackedOrder?.value?.let { order ->
                val mv = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
                ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application, mv))
                        .get(TrackDeliveryMV::class.java)
                        .startPoolingOrder(order.code)
                navigateTo(R.id.nav_tracking_food)
            }
        }

        logd("addTrackingCardHome: DeliveryFragmentTrackingCardHome: onViewCreatedFinished")
    }

    /**
     * Adds the given minutes to the current time and formats the result. It then removes the space
     * after any period, so "p. m." becomes "p.m.". For example, 30 minutes at 14:05 gives 2:35.
     */
    private fun getEstimatedTime(estimated: Int): String {
        return formater.format(Calendar.getInstance()
                .also { it.add(Calendar.MINUTE, estimated) }.time)
            .replace(". ", ".")
    }

    /**
     * If consigState is null, nothing is changed. Each when branch assigns all four vals exactly
     * once, which lets them be declared without initial values.
     */
    private fun printStateById(order: TPDeliveryOrder) {

        val textStatus: String
        val detail: String
        val estimated: String
        val picture: Int

        order.consigState?.let {
            when (it) {
                // The picture value selects the icon. Here 0 is the requesting icon and 4 is the
                // touchdown icon.
                TrackStateById.FOOD_CREATED, TrackStateById.READY -> {
                    textStatus = getString(R.string.delivery_track_order_requesting)
                    estimated = ""
                    detail = ""
                    picture = 0
                }
                TrackStateById.FOOD_PREPARATION -> {
                    textStatus = getString(R.string.delivery_track_order_making)
                    estimated = order.estimatedTime
                    detail = "hora estimada…"
                    picture = 1
                }
                // These pickup states give the same result as FOOD_READY_PICKUP. The text depends
                // on whether a messenger position has been seen.
                TrackStateById.FOOD_COMPLETED_PICKUP,TrackStateById.FOOD_PICKUP, TrackStateById.FOOD_COMPLETE_PICKUP -> {
                    textStatus = if (hasDeliverer)
                        getString(R.string.delivery_track_order_picking)
                    else
                        getString(R.string.delivery_track_order_seek_deliverer)
                    estimated = order.estimatedTime
                    detail = "hora estimada…"
                    picture = 2
                }
                TrackStateById.FOOD_READY_PICKUP-> {
                    textStatus = if (hasDeliverer)
                        getString(R.string.delivery_track_order_picking)
                    else
                        getString(R.string.delivery_track_order_seek_deliverer)
                    estimated = order.estimatedTime
                    detail = "hora estimada…"
                    picture = 2
                }
                // The estimate stays empty because tvTrackTimeState holds the static map in these
                // states.
                TrackStateById.FOOD_TRANSIT, TrackStateById.IN_TRANSIT -> {
                    textStatus = if (hasDeliverer)
                        getString(R.string.delivery_track_order_onway)
                    else
                        getString(R.string.delivery_track_order_seek_deliverer)
                    estimated = ""
                    detail = "hora estimada…"
                    picture = 3
                }
                TrackStateById.FOOD_COMPLETE, TrackStateById.DELIVERY_COMPLETED, TrackStateById.FOOD_DELIVERY_SITE -> {
                    textStatus = getString(R.string.delivery_track_order_touchdown)
                    estimated = ""
                    detail = "minutos de espera"
                    picture = 4
                    // Each call replaces this view's observer on timeRemain. The observer lives
                    // until the view is destroyed.
                    observerTimer()
                }
                else -> {
                    // This hides the card for an unlisted state. The trackedOrder observer shows
                    // it again on the next non-final update, because the view it receives is this
                    // same root.
                    gone(binding.root)
                    textStatus = ""
                    estimated = ""
                    detail = ""
                    picture = 0
                }
            }

            binding.apply {
                tvTrackState.text = textStatus
                tvTrackDetail.text = detail

                // Created and ready always hide the time. FOOD_TRANSIT, IN_TRANSIT and
                // FOOD_DELIVERY_SITE leave the view to the map and timer. Other states show the
                // estimate only when it is non-empty.
                if(it !== TrackStateById.FOOD_CREATED && it !== TrackStateById.READY){
                    if(!(it === TrackStateById.FOOD_TRANSIT || it === TrackStateById.IN_TRANSIT || it === TrackStateById.FOOD_DELIVERY_SITE)){
                        // FOOD_COMPLETE and DELIVERY_COMPLETED reach this check with an empty
                        // estimate, so the time is hidden here until the timer observer's SUCCESS
                        // shows it again.
                        if(estimated.isEmpty())
                            gone(tvTrackTimeState)
                        else {
                            tvTrackTimeState.text = estimated
                            visible(binding.tvTrackTimeState)
                        }
                    }
                } else
                    gone(tvTrackTimeState)


                // The picture value is always between 0 and 4, which is within the five icons.
                iconOrderRequesting.loadImage(trackIconsResources[picture])
                // The check stops the ripple from restarting on every order update.
                if (!ripple.isRippleAnimationRunning) {
                    ripple.startRippleAnimation()
                }
            }
        }
    }

    /**
     * SUCCESS shows the formatted time and the detail text. ERROR hides both. LOADING hides both
     * only while the order is at FOOD_DELIVERY_SITE. Any other status leaves the views as they
     * are.
     */
    private fun observerTimer() {
        // This removes every observer that this view's lifecycle owner has on timeRemain.
        // Observers from other owners stay attached.
        trackMVHome.timeRemain.removeObservers(viewLifecycleOwner)
        trackMVHome.timeRemain.observe(viewLifecycleOwner,
                Observer { stringResource: Resource<TrackDeliveryMV.TimerResponse> ->
                    when (stringResource.status) {
                        Status.SUCCESS -> {
                            visible(binding.tvTrackTimeState)
                            visible(binding.tvTrackDetail)

                            // If the data is null, the time text is set to an empty string.
                            binding.tvTrackTimeState.text = stringResource.data?.formattedTime ?: ""
                            stringResource.data?.formattedTime

                            // A timer value of 0 hides both views right after they were shown, so
                            // a countdown that has reached zero shows nothing.
                            if (stringResource.data?.timer == 0) {
                                gone(binding.tvTrackTimeState)
                                gone(binding.tvTrackDetail)
                            }
                        }
                        Status.ERROR -> {
                            gone(binding.tvTrackTimeState)
                            gone(binding.tvTrackDetail)
                        }
                        Status.LOADING -> {

                            trackMVHome.trackedOrder?.value?.let {order ->
                                order.consigState?.let{
                                    if (it === TrackStateById.FOOD_DELIVERY_SITE){
                                        gone(binding.tvTrackTimeState)
                                        gone(binding.tvTrackDetail)
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                })
    }
}
