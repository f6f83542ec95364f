/*
 * Shows live tracking for an order: a map with the commerce, delivery address and messenger
 * markers, plus status illustrations and bottom cards chosen by the order's state. ViewModels
 * shared with the activity feed it. trackedOrder picks the illustration, card and navigation.
 * messengerDetail moves the map markers and sets hasDeliverer, which the trackedOrder observer
 * reads to decide whether the map is shown for transit states. The map is requested in
 * onViewCreated through startMap. It only becomes usable once onMapReady stores it in tpMap, and
 * every marker update is skipped while tpMap is null. Polling is stopped in onPause and resumed in
 * onResume.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.util.RecyclerHelper
import map.geo.MapController
import map.geo.MarkerHandle
import map.geo.MarkerWrapperFactory
import map.geo.OnMapReadyListener
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import location.LatLngBounds
import mx.com.lanlevo.core41.delivery.PaintUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.hasNoEmptyCoords
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.or
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentTrackOrder : DeliveryStageFragment(), OnMapReadyListener {

    /**
     * Helpers that turn two points into a framing request for the map, so the initial view and the
     * messenger updates frame the same pair of locations the same way.
     */
    object CameraMap {
        /**
         * Builds bounds that include both points, so swapping destiny and origin gives the same
         * result. The width passed is the screen width minus dpToPx(32), the height is a third of
         * the screen height, and the last argument is dpToPx(25). For a 1080 by 2400 pixel screen,
         * the height passed is 800.
         */
        private fun getCameraUpdate(
            activity: FragmentActivity,
            destiny: GeoPoint2,
            origin: GeoPoint2
        ): MarkerHandle {
            val bounds = LatLngBounds.Builder()
                .include(destiny)
                .include(origin)
                .build()
            val point = Point()
            // Fills point with the display size in pixels, reading it from the activity's window
            // manager each time it is called.
            activity.windowManager.defaultDisplay.getSize(point)
            return MarkerWrapperFactory.create(
                bounds,
                point.x - RecyclerHelper.dpToPx(activity, 32),
                point.y / 3,
                RecyclerHelper.dpToPx(activity, 25)
            )
        }

        /**
         * Used by the messenger observer, at most once per 30 seconds, to frame the messenger
         * together with the point it is heading to.
         */
        fun moveToShow(activity: FragmentActivity, tpMap: MapController, destiny: GeoPoint2, messenger: GeoPoint2) {
            tpMap.attachMarker(getCameraUpdate(activity, destiny, messenger))
        }

        /**
         * Used by onMapReady to set the starting view. It is called once with the same point
         * twice, then with the commerce and address points.
         */
        fun setCameraPosition(activity: FragmentActivity, tpMap: MapController, destiny: GeoPoint2, origin: GeoPoint2){
            tpMap.detachMarker(getCameraUpdate(activity, destiny, origin))
        }
    }

    private lateinit var binding: DeliveryFragmentTrackOrderBinding
    /**
     * Null until onMapReady delivers a map, and reset to null in onDestroyView. Every map call in
     * the observers is guarded by a check on this field.
     */
    private var tpMap: MapController? = null
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Set by the messengerDetail observer when a valid messenger position arrives. It is cleared
     * only when a failed or empty response comes while the order state is known. The trackedOrder
     * observer reads it for transit states.
     */
    private var hasDeliverer = false
    private lateinit var trackMV: TrackDeliveryMV
    private lateinit var addressManagerMV: AddressManagerMV
    private var isFirstTime = true

    private var lastMessengerXY: GeoPoint2 = GeoPoint2(0.0, 0.0)
    /**
     * Time of the last camera move toward the messenger. startMap backdates it so the first move
     * comes sooner than the 30 second period.
     */
    private var lastTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three ViewModels are scoped to the activity, so the tracked order, commerce and
        // address data are the same instances other fragments of that activity see.
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        trackMV = ViewModelProvider(requireActivity())[TrackDeliveryMV::class.java]
        addressManagerMV = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentTrackOrderBinding.inflate(inflater, container, true)
        return binding.root
    }

    /**
     * The map view does not follow the fragment lifecycle by itself, so it receives onDestroy
     * here. Clearing tpMap makes startMap request a map again for the next view and stops the
     * marker updates.
     */
    override fun onDestroyView() {
        binding.mapTrackingFood.onDestroy()
        tpMap = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapTrackingFood.onLowMemory()
    }

    /**
     * A null map is ignored and tpMap stays as it was.
     */
    override fun onMapReady(googleMap: MapController?) {
        if (googleMap == null) return
        tpMap = googleMap
        isFirstTime = true
        // Default camera position until a shipping address with coordinates is known
        var lastLatLng = GeoPoint2(19.3346315, -99.1990787)
        // Replaces the default point only when the shipping address exists and passes
        // hasNoEmptyCoords.
        addressManagerMV.shippingAddress?.also { currentAddress ->
            if(currentAddress.hasNoEmptyCoords()) {
                lastLatLng = GeoPoint2(currentAddress.lat, currentAddress.lng)
            }
        }
        // The same point is passed as both ends, so the view frames that one location before the
        // route is known.
        CameraMap.setCameraPosition(activity = requireActivity(), tpMap = googleMap, origin = lastLatLng, destiny = lastLatLng)
        // Returns early when the ViewModel cannot supply both points, leaving only the
        // single-point view set above.
        val (origin, destiny) = trackMV.getOriginDestinyPoints(commerceMV = commerceMV) ?: return
        logd("DEBUG_ROUTE:Trying to print route")
        logd("DEBUG_ROUTE:Origen-->lat:${origin.latLng.latitude},lng:${origin.latLng.longitude}")
        logd("DEBUG_ROUTE:Destino-->lat:${destiny.latLng.latitude},lng:${destiny.latLng.longitude}")
        // A commerce point with a latitude or longitude of exactly 0.0 is treated as unknown. A
        // toast names the vendor of the first order entry, if present, and the screen is left.
        if(origin.latLng.latitude == 0.0 || origin.latLng.longitude == 0.0){
            toast(message = "No se puede recuperar la localización del restaurante ${trackMV.trackedOrder.value?.entries?.get(0)?.product?.vendor?.name}")
            navigateBack()
            return
        }
        // Markers are cleared first so that reruns of onMapReady do not stack duplicate commerce
        // or home markers.
        tpMap?.also { map ->
            map.clearMarkers()
            requireActivity().also { syncActivity ->
                CameraMap.setCameraPosition(activity = syncActivity, tpMap = map, destiny = origin, origin = destiny)
                map.updateMarker(
                    context = requireContext(),
                    location = origin,
                    image_id = R.drawable.delivery__ic_track_commerce,
                    title = trackMV.servicePoint?.nameCommerce
                )
                map.updateMarker(
                    context = requireContext(),
                    location = destiny,
                    image_id = R.drawable.delivery__ic_track_home,
                    title = "Entrega"
                )
                // Locks the map's UI controls before the second framing call below, which repeats
                // the same call made before the markers were added.
                map.setUiControlsLocked(true)
                CameraMap.setCameraPosition(activity = syncActivity, tpMap = map, destiny = origin, origin = destiny)
            }
        }
    }

    /**
     * Forwards pause to the map view and stops the ViewModel polling, so no tracking requests run
     * while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        binding.mapTrackingFood.onPause()
        trackMV.stopPooling()
    }

    /**
     * Map and polling are resumed before super.onResume, the reverse order of onPause.
     */
    override fun onResume() {
        binding.mapTrackingFood.onResume()
        trackMV.resumePooling()
        super.onResume()
    }

    /**
     * The map view must get onCreate with the saved state before getMapAsync in startMap is
     * called. The cards and observers are set up in between.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapTrackingFood.onCreate(savedInstanceState)
        addTrackingCard()
        addOrderResumeOnCurtain()
        observers()
        startMap()
    }

    private fun addOrderResumeOnCurtain() {
        // The tag is the string form of the class reference. An existing fragment with that tag is
        // reused, so recreation does not create a second one.
        val tagFragmentOrderResume = "${DeliveryFragmentTrackOrderResume::class}"
        val fragmentOrderResume: Fragment =
            childFragmentManager.findFragmentByTag(tagFragmentOrderResume)
                ?: DeliveryFragmentTrackOrderResume::class.java.newInstance()
                ?: return
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val topMarginPx = PaintUtils.dp2px(requireContext(), dpValue = 250).toInt()
        fragmentTransaction.replace(
            stagebinding.containerFragmentBottomCard.id,
            fragmentOrderResume,
            tagFragmentOrderResume
        )
        // The curtain runnable runs only after the transaction commits, so it acts once the resume
        // card is in place. Here it uses a top margin of 250 dp converted to pixels.
        fragmentTransaction.runOnCommit(
            DeliveryStageFragmentShowCurtain(topMarginPx, this@DeliveryFragmentTrackOrder, false, false, 4)
        )
        fragmentTransaction.commit()
    }

    /**
     * Adds the tracking card under the tag "TrackingCard" only when it is not already added, so
     * repeated view creation reuses the restored fragment.
     */
    private fun addTrackingCard() {
        (childFragmentManager.findFragmentByTag("TrackingCard") ?: DeliveryFragmentTrackingCard())
            .also { fragment ->
                if (!fragment.isAdded) {
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    fragmentTransaction.add(
                        binding.trackingCardContainer.id,
                        fragment,
                        "TrackingCard"
                    )
                    fragmentTransaction.commit()
                }
            }
    }

    /**
     * All three observers use viewLifecycleOwner, so they stop with the view and are registered
     * again on each onViewCreated.
     */
    private fun observers() = with(trackMV) {
        timeRemain.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                val timer: TrackDeliveryMV.TimerResponse? = it.data
                if (timer != null) {
                    // Only a successful response with a non-null timer equal to 0 navigates. Any
                    // other value is ignored.
                    if (timer.timer == 0) {
                        navigateTo(resId = R.id.action_enjoy_food)
                    }
                }
            }
        }
        // The mixed state is checked before the per-state value. COMPLETED and CANCELLED end the
        // screen whatever consigState holds.
        trackedOrder.observe(viewLifecycleOwner) { order ->
            when {
                (order == null) -> {
                    navigateBack()
                    return@observe
                }
                (order.mixedState == TrackStateMixed.COMPLETED) -> {
                    NavHostFragment.findNavController(this@DeliveryFragmentTrackOrder)
                        .navigate(R.id.action_enjoy_food)
                }
                (order.mixedState == TrackStateMixed.CANCELLED) -> {
                    toast(message = requireContext().getString(R.string.delivery_order_cancelled))
                    navigateBack()
                }
                else -> with(binding) {
                    // For every state not routed away above, the per-state value picks the
                    // illustration, whether the map image shows, and which bottom fragment is
                    // used.
                    when (order.consigState) {
                        // While the order is only created or ready, the cancel option is shown in
                        // the overlap container and the usual bottom curtain is hidden. This runs
                        // again on every emission in these states.
                        TrackStateById.FOOD_CREATED,
                        TrackStateById.READY -> {
                            ivTrackStateIlustration.loadImage(R.drawable.delivery_track_requesting)
                            ivTrackStateIlustration.visibility = View.VISIBLE
                            ivTrackStateMap.visibility = View.GONE
                            "${DeliveryFragmentCancelOrderOnTrack::class}".also { fragmentTag ->
                                var fragment = childFragmentManager.findFragmentByTag(fragmentTag)
                                if (fragment == null) {
                                    fragment =
                                        DeliveryFragmentCancelOrderOnTrack::class.java.newInstance()
                                            ?: return@observe
                                    // Only a newly created cancel fragment receives this
                                    // fragment's arguments. A fragment found by tag keeps its own.
                                    this@DeliveryFragmentTrackOrder.arguments?.also {
                                        fragment.arguments = it
                                    }
                                }
                                val fragmentTransaction = childFragmentManager.beginTransaction()
                                stagebinding.bottomCurtainView.gone()
                                stagebinding.bottomCurtainViewOverlap.visible()

                                fragmentTransaction.replace(
                                    stagebinding.bottomCurtainViewOverlap.id,
                                    fragment,
                                    fragmentTag
                                )
                                fragmentTransaction.commit()
                            }
                        }
                        // During preparation the preparing illustration replaces the map and the
                        // bottom fragment is hidden through hideFootScreenFragment.
                        TrackStateById.FOOD_PREPARATION -> {
                            ivTrackStateIlustration.loadImage(R.drawable.delivery_track_making)
                            ivTrackStateIlustration.visibility = View.VISIBLE
                            ivTrackStateMap.visibility = View.GONE
                            hideFootScreenFragment()
                        }
                        // Cancelled per-state values are handled like a cancelled mixed state:
                        // toast, hide the bottom fragment, then leave.
                        TrackStateById.FOOD_CANCELLED,
                        TrackStateById.CANCELLED -> {
                            toast(message = requireContext().getString(R.string.delivery_order_cancelled))
                            hideFootScreenFragment()
                            navigateBack()
                        }
                        TrackStateById.FOOD_READY_PICKUP,
                        TrackStateById.FOOD_PICKUP,
                        TrackStateById.FOOD_COMPLETED_PICKUP,
                        TrackStateById.FOOD_COMPLETE_PICKUP,
                        TrackStateById.FOOD_COMPLETE,
                        TrackStateById.DELIVERY_COMPLETED,
                        TrackStateById.FOOD_DELIVERY_SITE,
                        TrackStateById.FOOD_TRANSIT,
                        TrackStateById.IN_TRANSIT -> {
                            // The map is shown for these states only after messengerDetail has
                            // reported a valid messenger position at least once.
                            if (hasDeliverer) {
                                hideFootScreenFragment()
                                ivTrackStateIlustration.visibility = View.INVISIBLE
                                ivTrackStateMap.visibility = View.VISIBLE
                                // Uses the bottom sheet peek height as a marker of whether the 190
                                // dp curtain is already set. The resume card is replaced only when
                                // the height differs, so later emissions do not redo the
                                // transaction.
                                if (bottomSheet?.peekHeight != PaintUtils.dp2px(requireContext(), 190).toInt()) {
                                    val tagFragmentOrderResume =
                                        "${DeliveryFragmentTrackOrderResume::class}"
                                    val fragmentOrderResume: Fragment =
                                        childFragmentManager.findFragmentByTag(
                                            tagFragmentOrderResume
                                        )
                                            ?: DeliveryFragmentTrackOrderResume::class.java.newInstance()
                                            ?: return@observe
                                    val fragmentTransaction =
                                        childFragmentManager.beginTransaction()
                                    val topMarginPx = PaintUtils.dp2px(
                                        requireContext(),
                                        dpValue = 190
                                    ).toInt()
                                    fragmentTransaction.replace(
                                        stagebinding.containerFragmentBottomCard.id,
                                        fragmentOrderResume,
                                        tagFragmentOrderResume
                                    )
                                    fragmentTransaction.runOnCommit(
                                        DeliveryStageFragmentShowCurtain(topMarginPx, this@DeliveryFragmentTrackOrder, false, false, 4)
                                    )
                                    fragmentTransaction.commit()
                                }
                            } else {
                                // Without a known deliverer, the illustration stays visible with
                                // the not-found image and the map is hidden.
                                ivTrackStateIlustration.visible()
                                ivTrackStateMap.gone()
                                binding.ivTrackStateIlustration.loadImage(R.drawable.delivery_background_deliverer_not_found)
                            }
                        }
                        else -> {
                            // Any unlisted state falls back to the requesting illustration with
                            // the map hidden.
                            hideFootScreenFragment()
                            ivTrackStateIlustration.loadImage(R.drawable.delivery_track_requesting)
                            ivTrackStateIlustration.visibility = View.VISIBLE
                            ivTrackStateMap.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Missing latitude or longitude values become 0.0, so an empty response produces the point
        // (0.0, 0.0).
        messengerDetail.observe(viewLifecycleOwner) { response ->
            var messengerXY = GeoPoint2(
                response.data?.latitud ?: 0.0,
                response.data?.longitud ?: 0.0
            )
            // Only a successful response whose point passes hasNoEmptyCoords counts as having a
            // deliverer. hasDeliverer is set before the state checks, so it stays true even if the
            // map update below is skipped.
            if ((response.status == Status.SUCCESS) && messengerXY.hasNoEmptyCoords()) {
                hasDeliverer = true
                // Without a known per-state value there is nothing to compare against, so no map
                // update happens.
                val state = trackedOrder.value?.consigState ?: return@observe
                // Limits map updates to the pickup, transit and completed states, the same list
                // that shows the map in the trackedOrder observer.
                if (state.isEqualsTo(
                        TrackStateById.FOOD_READY_PICKUP
                            .or(TrackStateById.FOOD_PICKUP)
                            .or(TrackStateById.FOOD_COMPLETED_PICKUP)
                            .or(TrackStateById.FOOD_COMPLETE_PICKUP)
                            .or(TrackStateById.FOOD_COMPLETE)
                            .or(TrackStateById.DELIVERY_COMPLETED)
                            .or(TrackStateById.FOOD_DELIVERY_SITE)
                            .or(TrackStateById.FOOD_TRANSIT)
                            .or(TrackStateById.IN_TRANSIT)
                    )
                ) {
                    // isVisible keeps the map from changing while the fragment is hidden or its
                    // view is gone.
                    if (tpMap != null && isVisible) {
                        // In transit states a missing position skips the update. In the other
                        // listed states it falls back to the default point below.
                        if (response.data?.latitud == null || response.data?.longitud == null ||
                            response.data?.latitud == 0.0 || response.data?.longitud == 0.0
                        ) {
                            if (state.isEqualsTo(TrackStateById.FOOD_TRANSIT.or(TrackStateById.IN_TRANSIT))) {
                                return@observe
                            } else {
                                // Messenger position not reported yet: use the default position
                                messengerXY = GeoPoint2(19.3346315, -99.1990787)
                            }
                        }
                        val (origin, destiny) = trackMV.getOriginDestinyPoints(commerceMV = commerceMV) ?: return@observe
                        // The messenger heads to the delivery address in transit, completion and
                        // delivery-site states. In the pickup states it heads to the commerce.
                        val destinyLatLng = when {
                            state.isEqualsTo(
                                TrackStateById.FOOD_TRANSIT
                                    .or(TrackStateById.IN_TRANSIT)
                                    .or(TrackStateById.FOOD_COMPLETE)
                                    .or(TrackStateById.DELIVERY_COMPLETED)
                                    .or(TrackStateById.FOOD_DELIVERY_SITE)
                            )
                            -> destiny
                            else -> origin
                        }

                        // Moves the camera only after more than 30000 ms since the last move. For
                        // example, if startMap sets lastTime to t minus 25000, the first move can
                        // happen just after t plus 5000. A new period then starts from that move.
                        if (System.currentTimeMillis() - lastTime > 30000 && messengerXY.latLng.latitude != 0.0) {
                            CameraMap.moveToShow(
                                activity = requireActivity(),
                                tpMap = tpMap!!,
                                destiny = destinyLatLng,
                                messenger = messengerXY
                            )
                            lastTime = System.currentTimeMillis()
                        }
                        // Passes the messenger as destinationLatLng and the point it is heading to
                        // as originLatLng.
                        tpMap!!.loadInfo(
                            context = requireContext(),
                            destinationLatLng = messengerXY,
                            originLatLng = destinyLatLng,
                            null
                        )
                        // The messenger marker is redrawn at the new position on every qualifying
                        // update, not only when the camera moves.
                        tpMap!!.showMarker(
                            context = requireContext(),
                            location = messengerXY,
                            visible = true,
                            image_id = R.drawable.delivery__ic_track_messenger,
                            null
                        )
                        // Home and commerce markers are refreshed with null titles. This differs
                        // from onMapReady, which gives them titles.
                        tpMap!!.updateMarker(
                            context = requireContext(),
                            location = destiny,
                            image_id = R.drawable.delivery__ic_track_home,
                            title = null
                        )
                        tpMap!!.updateMarker(
                            context = requireContext(),
                            location = origin,
                            image_id = R.drawable.delivery__ic_track_commerce,
                            title = null
                        )
                        lastMessengerXY = messengerXY
                    }
                }
            }else{
                // A failed or empty response clears hasDeliverer only once the order state is
                // known, so responses that arrive before any order data leave the flag unchanged.
                if (this.trackedOrder.value?.consigState != null) {
                    hasDeliverer = false
                }
            }
        }
    }

    private fun startMap() {
        // The map is requested once per view. onMapReady stores it in tpMap, which is cleared when
        // the view is destroyed.
        if(tpMap == null) {
            logd("Starting map for tracking:")
            // onMapReady is called back with this fragment as the listener, and only then does
            // tpMap hold the map.
            binding.mapTrackingFood.getMapAsync(this)
        }
        // Set on every view creation, even when a map already exists, so the first messenger
        // camera move waits about 5 seconds rather than 30.
        lastTime = System.currentTimeMillis() - 25000
    }

}
