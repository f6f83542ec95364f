/*
 * Hosts the delivery entry screen. It asks AuthManager for a token and retries on failure. On
 * success it sets up the clock, analytics and toast helpers, adds a headless LocationFragment and
 * waits for the first location. That location creates the activity-scoped address, cart and
 * commerce view models, adds DeliveryFragmentHome and hides the loading view. The companion flag
 * hasToken and the static last location in LocationViewModel are shared by every instance, and
 * onDestroy clears both so the next instance runs the whole setup again.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.LocationFragment
import app.util.LocationViewModel
import com.android.volley.NoConnectionError
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.DeliveryToast
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMainScreenBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.utils.DeliveryTPClock

class DeliveryFragmentMainScreen : DeliveryBaseFragment() {
    private val authManager: AuthManager by lazy { AuthManager.getInstance() }

    lateinit var binding : DeliveryFragmentMainScreenBinding

    private lateinit var addressManagerMV : AddressManagerMV
    private lateinit var locationMV : LocationViewModel
    private lateinit var shoppingCarMV : MarketShoppingCartMV
    private lateinit var commerceMV : MarketCommerceMV
    /**
     * Shared by all instances of this fragment; hasToken turns true once setup starts with a token
     * and is cleared in onDestroy.
     */
    companion object {
        var hasToken = false

        var marketType : MarketType = MarketType.DELIVERY
    }

    /**
     * Kept per instance and never reset, so one budget covers every retry this fragment makes.
     */
    var maxTries = 3
    private fun initDelivery(
        savedInstanceState: Bundle?
    ) {
        authManager.runWithAuth("prod", {
            // Retries the token request until the attempts are used up
            if(maxTries-- >= 0){
                // The check uses the value from before the decrement, so starting at 3 it retries
                // on 3, 2, 1 and 0, and the fifth failed request goes to an error screen; the log
                // shows the already decremented count.
                logd("Error al momento de solicitar el token(Intento:$maxTries ): ${it.message}")
                initDelivery(savedInstanceState)
            }else{
                // A missing network gets its own error screen, and any other failure gets the
                // generic one.
                if(it is NoConnectionError) {
                    navigateTo(R.id.nav_error_no_connection)
                }else{
                    navigateTo(R.id.nav_error)
                }
            }
        }){ token ->
            if(token == null){
                navigateTo(R.id.nav_error)
            }else if(isAdded && view != null){
                hasToken = true
                DeliveryTPClock.initClock(requireActivity().application)
                DeliveryAnalyticsFirebase.init(requireActivity())
                DeliveryAnalyticsShop.init(requireActivity().application)
                DeliveryToast.init(requireActivity().application)

                DeliveryAnalyticsFirebase.HOME_INIT.fire()

                locationMV = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
                locationMV.locationLiveData.observe(viewLifecycleOwner){
                    // The view models and the home screen are set up only for the first location received
                    if(it != null && LocationViewModel.getLastLocation()==null) {
                        // Storing the location first makes later emissions fail the null check, so
                        // this block runs once until onDestroy clears it.
                        LocationViewModel.setLastLocation(it)
                        // AddressManagerMV comes first because the cart factory takes it, and the
                        // cart is then added to the factory for MarketCommerceMV; all three are
                        // scoped to the activity.
                        addressManagerMV = ViewModelProvider(
                            requireActivity(),
                            DeliveryViewModelFactory(
                                requireActivity().application
                            )
                        ).get(AddressManagerMV::class.java)
                        val factory = DeliveryViewModelFactory(
                            requireActivity().application,
                            addressManagerMV
                        )
                        shoppingCarMV = ViewModelProvider(
                            requireActivity(), factory
                        ).get(MarketShoppingCartMV::class.java)
                        commerceMV = ViewModelProvider(
                            requireActivity(),
                            factory.withDependency(shoppingCarMV)
                        ).get(MarketCommerceMV::class.java)


                        // The lookup by class-name tag reuses a DeliveryFragmentHome already in
                        // the child manager, such as one restored from state, instead of adding a
                        // second one.
                        val containerId = binding.container.id
                        val name = DeliveryFragmentHome::class.java.name
                        (childFragmentManager.findFragmentByTag(name)
                            ?: DeliveryFragmentHome::class.java.newInstance()
                                .also {
                                    childFragmentManager.beginTransaction()
                                        .add(containerId, it, name)
                                        .commit()
                                }) as? DeliveryFragmentHome

                        binding.loading.gone()
                    }
                }
                // LocationFragment is added without a container and only when none is tagged yet,
                // after the observer above is registered.
                childFragmentManager.findFragmentByTag(LocationFragment::class.java.name)
                    ?: LocationFragment::class.java.newInstance()
                        .also {
                            childFragmentManager.beginTransaction()
                                .add(it, LocationFragment::class.java.name)
                                .commit()
                        } as? LocationFragment

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryFragmentMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to every child fragment, so children such as LocationFragment
        // receive it too.
        childFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When hasToken is false, setup runs again, also when state is restored.
        if(hasToken){
            // A token obtained by an earlier instance skips authentication and setup here.
            binding.loading.gone()
        }else {
            initDelivery(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Clearing the shared state lets the next instance authenticate again and accept its first
        // location.
        DeliveryTPClock.stopClock()
        hasToken = false
        LocationViewModel.setLastLocation(null)
        super.onDestroy()
    }

}
