/*
 * Lets the user choose a delivery address from three lists: one built from the device's current
 * position, the saved recent addresses, and search predictions for typed text. onCreateView
 * fetches two activity-scoped view models, and onViewCreated wires adapters, then observers, then
 * listeners. A location update is turned into an address line, looked up for predictions, and the
 * first prediction is pushed into nowAddresses, whose observer fills the top list. Typing starts a
 * search and hides the current and recent lists while the field holds text, and onStop clears the
 * field.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import app.util.LocationFragment
import app.util.LocationViewModel
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.AddressItemVM
import mx.com.lanlevo.core41.delivery.adapters.AddressType
import mx.com.lanlevo.core41.delivery.adapters.DeliveryAddressAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressManagerBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

class DeliveryFragmentAddressManager : DeliveryBaseFragment() {

    /**
     * Keys read from this fragment's arguments; TO_CHECK_OUT_ON_BACK is also copied into the
     * bundle sent to the edit screen.
     */
    companion object {
        val AS_SCREEN = "AS_SCREEN"
        val AS_OUT_OF_ZONE = "AS_OUT_OF_ZONE"
        val TO_CHECK_OUT_ON_BACK = "TO_CHECK_OUT_ON_BACK"
    }

    private lateinit var binding: DeliveryFragmentAddressManagerBinding
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addressManagerMV: AddressManagerMV
    private lateinit var locationMV: LocationViewModel
    // Id given to the address built from the device's current position
    val ONLY_POSITION = "-111111"

    /**
     * Each adapter callback receives the tapped item and a flag telling whether it was a delete
     * action.
     */
    private fun adapters() {
        binding.rvAddressNow.adapter = DeliveryAddressAdapter() { addressItemVM, isDeleted ->
            addressManagerMV.nowAddresses.value?.getOrNull(0)?.let {
                addressManagerMV.setToSharedAddress(it)
                val bundle = Bundle()
                // Missing arguments or a missing key both forward false.
                bundle.putBoolean(TO_CHECK_OUT_ON_BACK, arguments?.getBoolean(TO_CHECK_OUT_ON_BACK) ?: false)
                navigateTo(R.id.nav_address_edit, bundle)
            }
        }

        // On a recent address, delete removes it by id and keeps the screen open, while a plain
        // tap makes it the shipment address and leaves.
        binding.rvRecentsAddress.adapter = DeliveryAddressAdapter() { addressItemVM, isDeleted ->
            if (isDeleted) {
                DeliveryAnalyticsFirebase.ADDRESSES_REMOVE.fire()
                toast("Borrando dirección...")
                addressManagerMV.deleteAddress(addressItemVM.idAddress)
            } else {
                addressManagerMV.setActualShipmentAddress(addressItemVM.idAddress)
                navigateBack()
            }
        }

        binding.rvSearchResults.adapter = DeliveryAddressAdapter() { addressItemVM, isDeleted ->
            val address = TPDeliveryAddress()
            address.id = addressItemVM.idAddress
            address.line1 = addressItemVM.address
            address.isGooglePlace = true

            addressManagerMV.setToSharedAddress(address)
            val bundle = Bundle()
            bundle.putBoolean(TO_CHECK_OUT_ON_BACK, arguments?.getBoolean(TO_CHECK_OUT_ON_BACK) ?: false)
            navigateTo(R.id.nav_address_edit, bundle)

        }
    }

    private fun listeners() {

        // Two watchers sit on the same field: this one searches, the next one toggles list
        // visibility.
        binding.inputSearchAddress.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change launches a new search with the full current text.
                launch { addressManagerMV.searchingAddress(s.toString()) }
            }
        })

        binding.inputSearchAddress.edSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With an empty field the current and recent lists come back; with any text they
                // are hidden so only search results show.
                if (s.length == 0) {
                    visible(binding.rvRecentsAddress)
                    visible(binding.labelMoreRecents)
                    visible(binding.rvAddressNow)
                } else {
                    invisible(binding.rvRecentsAddress)
                    invisible(binding.labelMoreRecents)
                    invisible(binding.rvAddressNow)
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })


    }

    private fun observers() {
        locationMV.locationLiveData.observe(viewLifecycleOwner) { location ->
            if (isAdded && isVisible) {
                val addressNow = TPDeliveryAddress()
                addressNow.line1 = addressManagerMV.getAddressFromLatLng(location.latitude, location.longitude)
                addressNow.id = ONLY_POSITION
                addressManagerMV.getPredictionsAddress(addressNow.line1) {
                    if (it.isNotEmpty()) {
                        val address = TPDeliveryAddress()
                        // The shown address takes the first prediction's place id, replacing
                        // ONLY_POSITION; if that place id is null the lambda returns and
                        // nowAddresses stays unchanged.
                        address.id = it[0].placeId ?: return@getPredictionsAddress
                        address.line1 = addressNow.line1
                        address.isGooglePlace = true
                        addressManagerMV.nowAddresses.put(listOf(address))
                    }
                }
            }
        }


        addressManagerMV.nowAddresses.observe(viewLifecycleOwner) { addressList ->
            if (addressList != null) {
                val addressItemList = addressList.map {
                    // Every current-position entry gets the same fixed subtitle and the Actual
                    // type.
                    AddressItemVM(it.id, it.line1, "Direccion actual", AddressType.Actual)
                }
                (binding.rvAddressNow.adapter as DeliveryAddressAdapter).updateData(addressItemList)
            }
        }

        addressManagerMV.recentAddresses.observe(viewLifecycleOwner) { recientAddrs ->
            if (recientAddrs != null) {
                val noOpenLotteryAddress = addressManagerMV.shippingAddress?.id

                // The selected shipping address goes first
                val addressItemList = recientAddrs.filter { it.hasNoEmptyCoords() }
                        .map {
                            // Entries failing hasNoEmptyCoords are dropped first; the rest are
                            // marked selected only when their id equals shippingAddress's id.
                            AddressItemVM(it.id, it.redableAddress(), it.firstName, if (it.id == addressManagerMV.shippingAddress?.id) AddressType.Recent_Selected else AddressType.Recent_Not_Selected)
                        }.sortedByDescending {
                            it.type == AddressType.Recent_Selected
                        }

                val rvAdapter = binding.rvRecentsAddress.adapter as DeliveryAddressAdapter
                // With no usable recents the label is hidden and the adapter is emptied.
                if (addressItemList.isNullOrEmpty()) {
                    invisible(binding.labelMoreRecents)
                    rvAdapter.updateData(addressItemList)
                } else {
                    visible(binding.labelMoreRecents)
                    rvAdapter.updateData(addressItemList)
                }
            }
        }

        addressManagerMV.searchAddresses.observe(viewLifecycleOwner) { predictionSearchList ->
            if (predictionSearchList != null) {
                // Null place ids and descriptions become empty strings instead of skipping the
                // prediction.
                val predictionList = predictionSearchList.map {
                    AddressItemVM(
                            it.placeId ?: "",
                            it.description ?: "",
                            "",
                            AddressType.Search
                    )
                }
                // An empty prediction list hides the results view but still reaches the adapter,
                // clearing old results.
                if (predictionList.isNullOrEmpty()) {
                    invisible(binding.rvSearchResults)
                } else {
                    visible(binding.rvSearchResults)
                }
                val rvAdapter = binding.rvSearchResults.adapter as DeliveryAddressAdapter
                rvAdapter.updateData(predictionList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fired when the fragment is created, not each time its view is rebuilt.
        DeliveryAnalyticsFirebase.HOME_ADDRESSES.fire()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val mainActivity = requireActivity()
        // Both view models are scoped to the activity, so the edit screen reached through
        // navigateTo can share the same address state.
        locationMV = ViewModelProvider(mainActivity).get(LocationViewModel::class.java)
        addressManagerMV = ViewModelProvider(mainActivity).get(AddressManagerMV::class.java)
        binding = DeliveryFragmentAddressManagerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStop() {
        // Clearing the text fires both watchers, so an empty search runs and the current and
        // recent lists become visible again.
        binding.inputSearchAddress.edSearch.text.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputSearchAddress.edSearch.hint = "Ingresa una nueva dirección"
        arguments?.let { bundle ->
            if (bundle.containsKey(AS_SCREEN) && bundle.getBoolean(AS_SCREEN)) {
                visible(binding.addressManagerActionBar.root)
                gone(binding.tvShipAddress)
            } else if (bundle.getBoolean(AS_OUT_OF_ZONE, false)) {
                binding.tvShipAddress.text = resources.getString(R.string.delivery_address_manager_change_address_suggestion)
                binding.tvShipAddressSubtitle.text = resources.getString(R.string.delivery_address_manager_far_from_service_zone)
            }
        }

        // Adapters must exist before observers run, since each observer casts the list's adapter
        // to DeliveryAddressAdapter.
        adapters()
        observers()
        listeners()
        tryToGetMyLocation()
    }

    /**
     * Looking the child up by tag first means repeated view creation reuses the existing
     * LocationFragment instead of adding another.
     */
    fun tryToGetMyLocation() {
        var locationFragment: LocationFragment? = childFragmentManager.findFragmentByTag("DeliveryFragmentAddressLocation") as LocationFragment?
        if (locationFragment == null) {
            locationFragment = LocationFragment()
            // The child is added without a container view, so it contributes no layout to this
            // screen.
            childFragmentManager.beginTransaction().add(locationFragment, "DeliveryFragmentAddressLocation").commit()
        }
    }
}
