/*
 * Fragment that hosts the Compose address screen and gives it a point that the shared location
 * view model keeps current. On view creation it subscribes to location updates, may mark the
 * address as empty from a boolean argument, asks the address view model for the address, and then
 * sets the themed content. The companion adds the fragment over R.id.fragment and records it on
 * the back stack.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import app.strings.StringVault

import mx.rensatix.market.app.R
import app.theme.AppTheme.AppTheme
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.util.LocationViewModel

class LocationPickerFragment : Fragment() {

    /**
     * Scoped to the activity, so address state is shared with other fragments of the same
     * activity.
     */
    private val addressViewModel: AddressViewModel by activityViewModels()
    private lateinit var locationMV: LocationViewModel
    /**
     * Starts at 0.0/0.0 until the first location arrives, and this same holder is passed to the
     * screen.
     */
    private val geoPoint = mutableStateOf(
        CartFragment.GeoPoint2(
            lat = 0.0,
            long = 0.0
        )
    )

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            locationMV = ViewModelProvider(requireActivity()).get<LocationViewModel>()
            // Copies each location's latitude and longitude into the current point object instead
            // of assigning a new point to the state.
            locationMV.location.observe(viewLifecycleOwner) {
                geoPoint.value.long = it.longitude
                geoPoint.value.lat = it.latitude
            }
            // Marca la dirección como vacía si así lo indican los argumentos
            if (arguments?.containsKey(StringVault.decryptSafe("122920")) == true) {
                // Only a true value changes anything; false or a missing key leaves isEmptyAddress
                // as it was.
                arguments?.getBoolean(StringVault.decryptSafe("122920"))?.let {
                    if (it) {
                        addressViewModel.isEmptyAddress.value = true
                    }
                }
            }
            addressViewModel.getAddress(false)
            setContent {
                AppTheme {
                    AddressScreen(
                        requireActivity(),
                        addressViewModel,
                        addressViewModel.dataAddressState.value,
                        geoPoint
                    )
                }
            }
            // Consume todos los eventos táctiles
            setOnTouchListener { _, _ -> true }
        }
        return composeView
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /** Opens the picker with no arguments, as the info sheet action does. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) = showFragment(fragmentManager)

        val FRAGMENT_TAG =
            StringVault.decryptSafe("122916")

        @JvmStatic
        fun showFragment(
            fragmentManager: FragmentManager,
            args: Bundle = bundleOf()
        ) {
            // Adds instead of replacing, so the fragment below stays. The tag doubles as the back
            // stack name, so Back removes the picker.
            fragmentManager.beginTransaction()
                .add(
                    R.id.fragment,
                    LocationPickerFragment().also { it.arguments = args },
                    FRAGMENT_TAG
                )
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }
    }
}
