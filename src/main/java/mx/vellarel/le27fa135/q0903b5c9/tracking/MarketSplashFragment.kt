/*
 * Hosts the market home as a Compose screen and wires device location into it. On view creation it
 * attaches or reuses a LocationFragment, observes an activity-scoped LocationViewModel, and checks
 * the two location permissions, requesting them if needed. Each granted path calls
 * startLocationUpdates, which starts the shared CheckoutViewModel. The composed content layers
 * MarketScreen, a splash, and a restricted-store dialog, all driven by the same activity-scoped
 * view models. Video playback in the view model is paused and resumed with the fragment's
 * lifecycle.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import mx.talrolor.mobile.market.R
import mx.dalteto.home.MarketScreen
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.ShowSplash
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.RestrictedStoreDialog
import app.theme.AppTheme.AppTheme
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.util.NetworkUtils
import app.util.LocationFragment
import mx.vellarel.le27fa135.util.LocationViewModel
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class MarketSplashFragment : Fragment() {

    companion object {
        /**
         * The same tag names both the fragment and its back-stack entry, so popping that entry
         * removes this fragment.
         */
        val FRAGMENT_TAG = StringVault.getString("123077")
        /**
         * This lives in the companion object, so one value is shared by every instance rather than
         * kept per fragment.
         */
        private var destinationStoreHome = false

        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            // Each call adds a new instance to the R.id.fragment container. It does not replace
            // what is already there.
            fragmentManager.beginTransaction().apply {
                add(R.id.fragment, MarketSplashFragment().apply {
                    arguments = bundleOf()
                    // This runs inside apply, after arguments has been assigned, so the lookup
                    // reads the bundle set on the line above.
                    destinationStoreHome =
                        arguments?.getBoolean(StringVault.getString("123309"))!!
                }, FRAGMENT_TAG).addToBackStack(FRAGMENT_TAG).commit()
            }
        }
    }

    /**
     * The activityViewModels delegates return the activity's instances, so MarketScreen and other
     * fragments of the same activity share this state.
     */
    private val newMarketViewModel : CheckoutViewModel by activityViewModels()
    private val addressViewModel: AddressViewModel by activityViewModels()
    private val trackingViewModel: TrackingViewModel by activityViewModels()
    /**
     * This is assigned in onCreateView before any observer uses it. Reading it earlier throws.
     */
    private lateinit var locationMV: LocationViewModel

    /**
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    private val ACTION_REQUEST_PERMISSIONS = 100
    private var locationManager :LocationManager? = null
    /**
     * The point starts at 0.0, 0.0. The location observer then writes into this same object's
     * fields instead of replacing the state value.
     */
    private val geoPoint = mutableStateOf(CartFragment.GeoPoint2(0.0,0.0))

    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result->
        result.resultCode
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // onPause sets this to true and onResume sets it back to false, so playback follows
        // whether the fragment is in the foreground.
        newMarketViewModel.pauseVideo.value = true
    }

    override fun onResume() {
        super.onResume()
        newMarketViewModel.pauseVideo.value = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if(requestCode == ACTION_REQUEST_PERMISSIONS){
            // Only the second result is checked. An empty result starts nothing; with one result,
            // location updates start.
            if(grantResults.isEmpty()) return
            if(grantResults.size > 1){
                // For example, results of granted then denied open the dialog and return. Results
                // of denied then granted still start updates.
                if (grantResults[1] == PackageManager.PERMISSION_DENIED){
                    showLocationDeniedDialog()
                    return
                }
            }
            startLocationUpdates()
        }

    }

    private fun showLocationDeniedDialog(){
        val activity = requireActivity()
        // The last argument is passed as 0. Pressing OK leaves the screen through the activity's
        // back handling.
        NetworkUtils.showNewMarketDialog(activity,
            StringVault.getString("123081"),
            StringVault.getString("123082"),
            StringVault.getString("123083"),
            object : NetworkUtils.OkCallback {
                override fun clickBtnOk() {
                    requireActivity().onBackPressed()
                }
            }, 0)
    }

    private fun startLocationUpdates() {
        // This can run from three places: the permission result, the permission-state observer and
        // the initial check. Each call invokes start() again.
        newMarketViewModel.start()
        locationManager = requireActivity().getSystemService(StringVault.getString("123085")) as LocationManager
    }

    private fun hasPermission(permission: String): Boolean {
        // Besides answering the check, this also assigns locationManager as a side effect.
        locationManager = requireActivity().getSystemService(StringVault.getString("123079")) as LocationManager
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermissions(activity: Activity) {
        // Because this is the fragment's requestPermissions, the answer is delivered to this
        // fragment's onRequestPermissionsResult with code 100.
        requestPermissions(
            arrayOf(StringVault.getString("123087"), StringVault.getString("123088")),
            ACTION_REQUEST_PERMISSIONS
        )
    }

    fun tryGetMyLocation(){
        val tag = StringVault.getString("123097")
        // Looking the fragment up by tag first means repeated calls reuse one LocationFragment
        // instead of stacking new ones.
        var fragment = activity?.supportFragmentManager?.findFragmentByTag(tag)
        if(fragment == null){
            fragment = LocationFragment()
            // The commit is asynchronous, so the new fragment is not attached until the
            // transaction runs.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.fragment, fragment, tag)
                ?.commit()
        }else{
            (fragment as LocationFragment) . tryToGetMyLocation()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tryGetMyLocation()

        val activity = requireActivity()
        // The provider is scoped to the activity, so this instance outlives the fragment's view.
        locationMV = ViewModelProvider(activity).get(LocationViewModel::class.java)
        locationMV.location.observe(viewLifecycleOwner){ location->
            geoPoint.value.lat = location.latitude
            geoPoint.value.long = location.longitude
        }

        locationMV.permissionState.observe(viewLifecycleOwner){ status->
            if(status == BiometricStatus.AFIRMATIVE){
                startLocationUpdates()
            }
        }

        // Both permissions must already be granted. If either is missing, both are requested
        // together.
        if (hasPermission(StringVault.getString("123092")) && hasPermission(StringVault.getString("123093"))) {
            startLocationUpdates()
        } else {
            requestLocationPermissions(activity = requireActivity())
        }

        val view = ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MarketScreen(geoPoint,requireActivity(), savedInstanceState, newMarketViewModel,addressViewModel,trackingViewModel,addressLauncher)

                    // The splash shows while dataSalesState equals UiState.Reset. Dismissing it
                    // calls finishVendorSplash.
                    ShowSplash(newMarketViewModel.dataSalesState.value == UiState.Reset,newMarketViewModel.splashStore) {
                        newMarketViewModel.finishVendorSplash()
                    }

                    // The dialog is visible only while isRestrictedStore has status SUCCESS.
                    // currentStore must be non-null whenever this composes. The logo falls back
                    // from the store logo to the first media image URL, and then to a vault
                    // string.
                    RestrictedStoreDialog(
                        isVisible = newMarketViewModel.isRestrictedStore.value.status == ResourceStatus.SUCCESS ,
                        storeName = newMarketViewModel.currentStore.value!!.corporateName.toString(),
                        alertDescription = stringResource(R.string.restricted_store_message),
                        urlLogoStore = if (newMarketViewModel.currentStore.value!!.logo.isNullOrBlank()) newMarketViewModel.currentStore?.value?.media?.img?.firstOrNull()?.url ?: StringVault.getString("123319") else newMarketViewModel.currentStore?.value?.logo,
                        onAgree = {
                            val callback = newMarketViewModel.isRestrictedStore.value.data as (() -> Unit)?
                            if (callback != null) {
                                // The resource's data holds the action to run on agreement. It is
                                // cast and invoked only if it is non-null.
                                callback()
                            }
                            newMarketViewModel.isRestrictedStore.value = Resource.loading(null)
                        },
                        onCancel = { newMarketViewModel.isRestrictedStore.value = Resource.loading(null) }
                    )
                }
            }
        }
        // The ComposeView is the fragment's whole view. No XML layout is inflated.
        return view
    }
}
