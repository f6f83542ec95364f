/*
 * Shows a map for editing a delivery address and switches between a read-only view with an address
 * detail card and a draggable-pin mode, in which moving the camera reverse-geocodes the map center
 * into a new address. State is shared through the activity-scoped AddressManagerMV. onViewCreated
 * registers observers and then requests the map. onMapReady stores the controller and sets edit
 * mode to false, first loading a Google place if the address is flagged as one. The edit-mode
 * observer then picks the mode and the child fragment shown in the bottom card, while a second
 * shared view model resizes the map.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import map.geo.MapController
import map.geo.OnMapReadyListener
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditBinding
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.isNotEmpty
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentTrackOrder.CameraMap
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.address.Country
import mx.com.lanlevo.core41.delivery.webservices.address.Region
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import location.GeoPoint
import java.io.IOException
import java.util.Locale

class DeliveryFragmentAddressEdit : DeliveryStageFragment(), OnMapReadyListener {

    private lateinit var binding: DeliveryFragmentAddressEditBinding
    private var tpMap: MapController? = null
    lateinit var addressManagerMV: AddressManagerMV
    lateinit var geocoder: Geocoder
    /**
     * Set when a camera event is accepted and cleared after the coroutine's one-second sleep, so
     * events arriving in that window are dropped. It is volatile so that the coroutine's write is
     * visible to the listener.
     */
    @Volatile
    var isInRefractaryPeriod = false

    /**
     * This view model is scoped to the activity and shared with
     * DeliveryFragmentAddressEditSelectOnMap. Its selectedItem is an offset subtracted from the
     * ghost view height.
     */
    private val fragmentHeigthViewModel by activityViewModels<DeliveryFragmentAddressEditSelectOnMap.FragmentHeightViewModel>()

    private fun observers() {
        addressManagerMV.sharedAddress.observe(viewLifecycleOwner) { address ->
            binding.txtPoint.setText(address.line1)
        }


        // Both branches return early if the map is not ready or the stored position is empty.
        // onMapReady sets the mode again afterwards, so the observer fires once more when the map
        // is available.
        addressManagerMV.isSharedAddressInEditMode.observe(viewLifecycleOwner) { isShowingDraggableEditMarker ->
            logd("isSharedAddressInEditMode: $isShowingDraggableEditMarker")
            if (isShowingDraggableEditMarker) {
                showMapWithDraggableMarker()
            }
            else {
                showMapWithNoDraggableMarker()
            }
        }
        fragmentHeigthViewModel.selectedItem.observe(viewLifecycleOwner) { selectedCoord ->
            val set = ConstraintSet()
            set.clone(binding.contentMap)
            // For example, a ghost view height of 1200 and a selectedCoord of 400 give a map
            // height of 800.
            set.constrainHeight(binding.contentMap.id, binding.ghostView.height - selectedCoord)
            set.applyTo(binding.contentMap)

            // Writes the same height into the layout params as well as the constraint set.
            val params: ViewGroup.LayoutParams = binding.contentMap.layoutParams
            params.height  = binding.ghostView.height - selectedCoord
        }
    }

    private fun showMapWithDraggableMarker() {
        val mapView = tpMap ?: return
        // The position is a pair of latitude and longitude. The method stops here when isNotEmpty
        // yields null.
        val position = isNotEmpty(addressManagerMV.sharedAddressPosition) ?: return
        val lat = position.first
        val lng = position.second

        // These mutable boxes are captured by the camera listener and the coroutine. They start at
        // the stored position and are overwritten with each accepted camera target.
        val latitudeUpdated = Ref.DoubleRef()
        latitudeUpdated.element = lat
        val longitudeUpdated = Ref.DoubleRef()
        longitudeUpdated.element = lng

        logd("Showing map with draggable marker ->Lat:${addressManagerMV.sharedAddress.value?.lat} ,Lng:${addressManagerMV.sharedAddress.value?.lng}")
        binding.selectOnMap.invisible()
        mapView.clearMarkers()
        binding.pinToSelectOverMap.visible()
        binding.btnRipple.visible()
        binding.cardPoint.visible()

        val pointA = GeoPoint(latitudeUpdated.element, longitudeUpdated.element)

        // Passing the same point as both corners centres the camera on that single point.
        CameraMap.moveToShow(requireActivity(), mapView, pointA, pointA)

        mapView.setListener {
            if (isInRefractaryPeriod) return@setListener
            // If the camera position or target is missing, the event is abandoned before the flag
            // is set.
            latitudeUpdated.element = mapView.cameraPosition?.target?.latitude ?: return@setListener
            longitudeUpdated.element = mapView.cameraPosition?.target?.longitude ?: return@setListener

            requireActivity()
            // The flag is raised before launching, so further camera moves are ignored until the
            // sleep ends. The refs therefore keep the position from the event that triggered this
            // launch.
            isInRefractaryPeriod = true
            launch {
                Thread.sleep(1000)
                isInRefractaryPeriod = false
                val addresses = try {
                    // Requests at most one result. An IOException or IllegalStateException becomes
                    // an empty list, which leads to the toast below.
                    geocoder.getFromLocation(latitudeUpdated.element, longitudeUpdated.element, 1)
                }
                catch (e: IOException) {
                    logw(e.message ?: "Can't get location")
                    listOf()
                }
                catch (e: IllegalStateException) {
                    logw(e.message ?: "Map is gone, can't get location")
                    listOf()
                }
                if (addresses.isEmpty()) {
                    // Switches to the main dispatcher because the toast touches the UI.
                    withContext(Dispatchers.Main) {
                        toast(getString(R.string.address_google_place_error))
                    }
                    return@launch
                }

                // Marks the address as shipping only. Contact fields are carried over from the
                // current shared address, and fullName is copied from firstName. The remaining
                // fields come from the first geocoder result.
                val deliveryAddress = TPDeliveryAddress().apply {
                    this.lat = latitudeUpdated.element
                    this.lng = longitudeUpdated.element

                    this.shippingAddress = true
                    this.contactAddress = false

                    this.billingAddress = false
                    this.defaultAddress = false


                    this.appartment = addressManagerMV.sharedAddress.value?.appartment ?: ""
                    this.firstName = addressManagerMV.sharedAddress.value?.firstName ?: ""
                    this.fullName = addressManagerMV.sharedAddress.value?.firstName ?: ""
                    this.phone = addressManagerMV.sharedAddress.value?.phone ?: ""
                    val address = addresses[0]
                    this.line1 = address.getAddressLine(0) ?: ""
                    this.streetnumber = address.subThoroughfare ?: ""
                    this.streetname = address.thoroughfare ?: ""
                    this.town = address.subLocality ?: ""
                    this.district
                    this.postalCode = address.postalCode ?: ""
                    this.country = Country().apply { this.isoCode = address.countryCode ?: "" }
                    this.region = Region().apply {
                        name = address.adminArea ?: ""
                        countryIso = address.countryCode ?: ""
                    }
                    this.billingAddress = false
                }


                // Publishing to sharedAddress fires the line1 observer again, which refreshes the
                // text field.
                addressManagerMV.sharedAddress.put(deliveryAddress, true)
            }
        }

        val coordinatorHeigth = binding.contentCoordinator.height
        val centerHeigth = binding.contentMap.height
        val restOfCoordinatorHeigthForCard = coordinatorHeigth - centerHeigth


        val ghostHeigth = binding.ghostView.height
        // For example, a coordinator of 1600 and a map of 1000 leave 600. With a ghost view of
        // 1200, the peek height becomes 600.
        val util = ghostHeigth - restOfCoordinatorHeigthForCard
        getBottomSheet()?.peekHeight = util

        val tagShippingAddress = DeliveryFragmentAddressEditSelectOnMap::class.toString()
        // Reuses the child fragment registered under the class tag if it exists, otherwise creates
        // a new one.
        val fragmentA =
            childFragmentManager.findFragmentByTag(tagShippingAddress) ?: DeliveryFragmentAddressEditSelectOnMap::class.java.newInstance()
            ?: return
        childFragmentManager.beginTransaction().run {
            replace(stagebinding.containerFragmentBottomCard.id, fragmentA, tagShippingAddress)
            runOnCommit { showCurtainAfterCommit(-200, false, false, 3) }
            commit()
        }

    }

    private fun showMapWithNoDraggableMarker() {
        val mapView = tpMap ?: return
        val position = isNotEmpty(addressManagerMV.sharedAddressPosition) ?: return
        val lat = position.first
        val lng = position.second

        logd("Showing map with no draggable marker ->Lat:${addressManagerMV.sharedAddress.value?.lat} ,Lng:${addressManagerMV.sharedAddress.value?.lng}")
        mapView.clearMarkers()
        val point = GeoPoint(lat, lng)
        // These opposite corners lie 0.00111 degrees on each side of the point, so the camera
        // frames a small box around it.
        val pointA = GeoPoint(lat + 0.001110, lng - 0.001110)
        val pointB = GeoPoint(lat - 0.001110, lng + 0.001110)
        // Removing the camera listener means no geocoding happens in read-only mode.
        mapView.setListener(null)

        CameraMap.moveToShow(requireActivity(), mapView, pointA, pointB)

        binding.selectOnMap.visible()
        binding.btnRipple.visible()
        binding.cardPoint.visible()
        binding.pinToSelectOverMap.visible()

        // Touches are acted on only when edit mode is explicitly false, so a null value is treated
        // as edit mode. ACTION_DOWN calls showMapWithDraggableMarker directly without going
        // through the view model, and the event is then passed on to the view.
        binding.selectOnMap.setOnTouchListener { v, event ->
            if (addressManagerMV.isSharedAddressInEditMode.value != false)
                return@setOnTouchListener true //touches are ignored while the address is in edit mode

            if (event?.action == MotionEvent.ACTION_DOWN) {
                showMapWithDraggableMarker()
            }
            return@setOnTouchListener v?.onTouchEvent(event) ?: true
        }
        val justBackToCheckOutAfterLoadingPages = arguments?.getBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK) ?: false
        // Copies the TO_CHECK_OUT_ON_BACK flag into the detail fragment's arguments. These
        // arguments are attached only when a new instance is created, not when an existing tagged
        // fragment is reused.
        val bundle = Bundle().also {
            it.putBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK, arguments?.getBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK) ?: false)
        }
        val tag = DeliveryFragmentAddressDetail::class.toString()
        val fragment =
            childFragmentManager.findFragmentByTag(tag) ?: DeliveryFragmentAddressDetail::class.java.newInstance()
                ?.also { it.arguments = bundle }

        if (fragment != null) {
            childFragmentManager.beginTransaction().run {
                replace(stagebinding.containerFragmentBottomCard.id, fragment, tag)
                runOnCommit { showCurtainAfterCommit(-200, true, false, 3) }
                commit()
            }
        }


        val coordinatorHeigth = binding.contentCoordinator.height
        val centerHeigth = binding.contentMap.height
        val restOfCoordinatorHeigthForCard = coordinatorHeigth - centerHeigth
        // Uses the bottom sheet's maxHeight when available, otherwise the coordinator height left
        // over beyond the map.
        getBottomSheet()?.peekHeight =
            getBottomSheet()?.maxHeight
                ?: restOfCoordinatorHeigthForCard

    }

    private fun startMap() {
        logd("Debug_map:Starting map for selectAddress")
        // The map reports back through onMapReady on this fragment.
        binding.mapView.getMapAsync(this@DeliveryFragmentAddressEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity lets it share address state with the other
        // delivery fragments.
        addressManagerMV = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateMainView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Inflates with attachToParent set to true.
            binding = DeliveryFragmentAddressEditBinding.inflate(inflater, container, true)
            return binding.root
        } catch (e: Exception) {
            e.printStackTrace()
            return binding.root
        }
    }

    override fun onDestroyView() {
        // The map view's lifecycle is forwarded by hand from the fragment's callbacks.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(map: MapController?) {
        logd("Debug_map:onMapReady")

        if (null == map)
            return

        tpMap = map

        // Without a shared address, the mode is never set and neither map mode is shown.
        val address = addressManagerMV.sharedAddress.value ?: return
        if (address.isGooglePlace) {
            logd("is Google place")
            // Edit mode is set only in the callback, after the place details have been loaded into
            // the shared address.
            addressManagerMV.loadGooglePlaceOnSharedAddress(address.id) {
                addressManagerMV.setSharedAddressInEditMode(false)
            }
        } else {
            addressManagerMV.setSharedAddressInEditMode(false)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before observers() because the camera listener in draggable mode uses it.
        geocoder = Geocoder(requireActivity(), Locale.getDefault())
        // mapView.onCreate must run before startMap calls getMapAsync.
        binding.mapView.onCreate(savedInstanceState)

        observers()
        startMap()
        moveRippleTo()
    }

    private fun moveRippleTo(){
        // Starts the ripple only if it is not already running, so repeated calls don't restart it.
        if (!binding.btnRipple.isRippleAnimationRunning)
            binding.btnRipple.startRippleAnimation()
    }
}
