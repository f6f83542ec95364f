/*
 * Shows the screen for a user whose address is outside the delivery zone, using three view models
 * scoped to the host activity so their state is shared with the other delivery screens. The
 * change-address button puts an address-manager child fragment into the bottom card. Observers
 * fill the position label from a saved shipping address or the device location, send fatal errors
 * to error screens, and toggle a loading indicator. When the business result arrives with at least
 * one point of service, the fragment navigates back. Pressing back closes the whole activity.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.LocationViewModel
import com.android.volley.NoConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOutOfZoneBinding
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.ErrorType
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentOutOfZone: DeliveryStageFragment(){
    lateinit var binding: DeliveryFragmentOutOfZoneBinding
    private lateinit var addressManagerMV: AddressManagerMV
    private lateinit var locationMV: LocationViewModel
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Pending delayed hide of the loading indicator, kept so a later update can cancel it before
     * it runs.
     */
    private var hideLoadingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from requireActivity() rather than this fragment, so the instances and their
        // LiveData are the ones the other delivery screens use.
        addressManagerMV = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
        locationMV = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent set to true, so the layout is added to the container here.
        binding = DeliveryFragmentOutOfZoneBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnChangeAddress.btnAction.setOnClickListener {
            val args = Bundle()
            args.putBoolean(DeliveryFragmentAddressManager.AS_OUT_OF_ZONE, true)
            val name = DeliveryFragmentAddressManager::class.toString()
            // Looks up by the tag used in the replace below, so a fragment already in the child
            // manager is reused and keeps its arguments.
            var fragment = childFragmentManager.findFragmentByTag(name)
            if (fragment == null) {
                (DeliveryFragmentAddressManager::class.java.newInstance())?.run {
                    arguments = args
                    fragment = this
                } ?: return@setOnClickListener
            }
            childFragmentManager.beginTransaction()
                .replace(stagebinding.containerFragmentBottomCard.id, fragment!!, name)
                .runOnCommit(showCurtain())
                .commit()
        }
        locationMV.locationLiveData.observe(viewLifecycleOwner) {
            // Device location is shown only while the default shipment address has empty
            // coordinates and this fragment is added and visible.
            if (isAdded && isVisible &&
                getDefaultShipmentAddress(addressList = AddressManagerMV.recentAddresses).hasEmptyCoords()
            ) {
                binding.position.text = addressManagerMV
                    .getAddressFromLatLng(it.latitude, it.longitude)
            }
        }
        addressManagerMV.recentAddresses.observe(viewLifecycleOwner) {
            // Only the first address marked as the shipping address is used, and it replaces the
            // location text only if its coordinates are filled.
            val address = it.filter { it.shippingAddress }.firstOrNull()
            if (address == null || !isAdded || !isVisible || !address.hasNoEmptyCoords())
                return@observe
            address.redableAddress().let{ binding.position.text = it }
        }
        addressManagerMV.onFatalError.observe(viewLifecycleOwner){
            if(it == null) return@observe
            if(it is NoConnectionError) {
                navigateTo(R.id.nav_error_no_connection)
            }else{
                // An UnknownIdentifierError shows a fixed "account not found" text. Any other
                // error, and any error that is not a DeliveryCommerceError, shows its own message.
                val message =
                    (if(it !is DeliveryCommerceError || it.type != ErrorType.UnknownIdentifierError) it.message
                    else "Cuenta no encontrada")

                val args = Bundle()
                args.putString("CUSTOM_MESSAGE", message)
                // Tells the error destination to exit the app when the user confirms.
                args.putBoolean("EXIT_APP_ON_OK", true)
                navigateTo(R.id.nav_error, args)
            }
        }
        commerceMV.updatingBusiness.observe(viewLifecycleOwner) {
            if (it) {
                // Cancelling first stops an older delayed hide from hiding the indicator during
                // this new update.
                hideLoadingJob?.cancel()
                hideCurtain()
                binding.loading.visible()
            } else {
                hideLoadingJob?.cancel()
                // Keeps the indicator on for 3000 ms after updating ends. Each new false value
                // restarts the wait, and the job is cancelled when the view's lifecycle ends.
                hideLoadingJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        binding.loading.gone()
                    }
                }
            }
        }

        commerceMV.business.observe(viewLifecycleOwner) {
            // A result with null data is skipped whatever its status, so an ERROR is handled only
            // when data is present.
            if (it == null || it.data == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    // An empty pointsOfService list keeps the user on this screen.
                    if (it.data.pointsOfService.isNotEmpty()) {
                        navigateBack()
                    }
                }
                Status.ERROR -> {
                    serviceError(it.errorMessage)
                }
                else ->{}
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object:
        OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back press finishes the activity instead of popping this fragment. The callback
                // is tied to the view lifecycle.
                requireActivity().finish()
            }
        })
    }
}
