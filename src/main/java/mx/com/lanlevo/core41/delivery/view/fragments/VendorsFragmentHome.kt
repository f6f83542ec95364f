/*
 * Drives the delivery home screen that lists vendors: it shares an activity-scoped
 * MarketCommerceMV and observes its user profile and vendor list. The first successful vendor load
 * that has data adds five child fragments into containers of the binding. Every such load then
 * shows or hides the carousel, featured and all-stores sections by whether their lists are empty,
 * and consumes any pending deep link. Errors go to a no-connection or a generic error destination
 * with a message bundle. Pull-to-refresh asks for vendors again, and the refresh indicator follows
 * the LOADING status.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.android.volley.NoConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.VendorsFragmentHomeBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryProxyCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.ErrorType

class VendorsFragmentHome : DeliveryStageFragment() {
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so every fragment of the same
     * activity that asks for MarketCommerceMV gets this same instance and its data.
     */
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Becomes true only after loadFragments has gone through all five children; the vendors
     * observer checks it so that children are added on the first successful load and not on each
     * later one.
     */
    private var isInitedComplete: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated attached to the container and its root is returned; binding must be
        // assigned here, because onViewCreated and both observers read it.
        binding = VendorsFragmentHomeBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are styled before observing, because LiveData hands its current value to a new
        // observer at once and that value is drawn into these views.
        viewModification()
        observers()
        // A pull refetches vendors; the indicator is switched off by the vendors observer once the
        // status is no longer LOADING.
        binding.swipeRefreshLayout.setOnRefreshListener { commerceMV.fetchVendors() }
    }

    private fun observers() {
        // Only SUCCESS results update the address text; loading and error results leave the text
        // as it was.
        commerceMV.getUserProfile().observe(viewLifecycleOwner) {
            if (it?.status == ResourceStatus.SUCCESS) {
                binding.btnActualShipAddress.tvActualAddress.text = it.data?.address.toString()
            }
        }

        commerceMV.getVendors().observe(viewLifecycleOwner) {
            // One line covers every status: true only for LOADING, false for ERROR, SUCCESS and
            // any other value.
            binding.swipeRefreshLayout.isRefreshing = it.status == ResourceStatus.LOADING
            when (it.status) {
                ResourceStatus.ERROR -> {
                    binding.loading.gone()
                    // The error is dispatched by its runtime type: a Volley NoConnectionError, the
                    // proxy's own error type, or anything else.
                    when (it.errorMessage) {
                        is NoConnectionError -> {
                            navigateTo(R.id.nav_error_no_connection)
                        }

                        is DeliveryProxyCommerceError -> {
                            // For a too-big-body error the message comes from the fault string of
                            // the server's error response, with a fixed StringVault text when the
                            // fault or its string is null.
                            if ((it.errorMessage as DeliveryProxyCommerceError).type == ErrorType.Protocol_HTTP_TOOBIGBODY) {
                                val bundle = Bundle()
                                (it.errorMessage as DeliveryProxyCommerceError?)?.apply {
                                    val message = errorResponse.fault?.faultstring ?: StringVault.decryptSafe("108723")
                                    bundle.putString(StringVault.decryptSafe("108722"), message)
                                    bundle.putBoolean(StringVault.decryptSafe("108721"), true)
                                }
                                navigateTo(R.id.nav_error, bundle)
                            } else {
                                // Other proxy error types use the exception's own message, or a
                                // fixed StringVault text when that is null; the bundle keys match
                                // the too-big-body branch.
                                val bundle = Bundle()
                                bundle.putString(StringVault.decryptSafe("108722"), it.errorMessage?.message ?: StringVault.decryptSafe("108724"))
                                bundle.putBoolean(StringVault.decryptSafe("108721"), true)
                                navigateTo(R.id.nav_error, bundle)
                            }
                        }

                        else -> {
                            // Any other error gets the same bundle shape as the proxy branch: a
                            // message under one key and true under another.
                            val bundle = Bundle()
                            bundle.putString(StringVault.decryptSafe("108722"), it.errorMessage?.message ?: StringVault.decryptSafe("108724"))
                            bundle.putBoolean(StringVault.decryptSafe("108721"), true)
                            navigateTo(R.id.nav_error, bundle)
                        }
                    }
                }

                ResourceStatus.SUCCESS -> {
                    if (it.data != null) {
                        binding.loading.gone()
                        binding.swipeRefreshLayout.isEnabled = true
                        // The first SUCCESS with data adds the children; later successes only
                        // toggle sections.
                        if (!isInitedComplete) loadFragments()

                        // Each section follows its own list, for example an empty carousel with a
                        // non-empty foremost list hides the discover container but shows featured
                        // with its subtitle.
                        if (it.data.carousel.isEmpty()) {
                            binding.discoverBusinessFragment.gone()
                        } else {
                            binding.discoverBusinessFragment.visible()
                        }
                        if (it.data.foremost.isEmpty()) {
                            binding.subtitleMainStores.root.gone()
                            binding.featured.gone()
                        } else {
                            binding.subtitleMainStores.root.visible()
                            binding.featured.visible()
                        }
                        if (it.data.all.isEmpty()) {
                            binding.subtitleAllStores.root.gone()
                            binding.recent.gone()
                        } else {
                            binding.subtitleAllStores.root.visible()
                            binding.recent.visible()
                        }
                        // This runs after each successful load that has data, so a deep link
                        // stored in the session is handled once vendors are shown.
                        toDeepLink()
                    } else {
                        // A success without data leaves the sections as they were and disables
                        // pull-to-refresh.
                        binding.swipeRefreshLayout.isEnabled = false
                    }
                }

                else -> {
                    // LOADING, and any status not handled above, disables pull-to-refresh.
                    binding.swipeRefreshLayout.isEnabled = false
                }
            }
        }
    }

    /**
     * Se inicializan los fragments asincronicamente; solo se espera a los que ya existian.
     **/
    private fun loadFragments() {
        // Runs on the main dispatcher in this fragment's coroutine scope, so each transaction and
        // each suspending wait happens in order, one child at a time.
        launch(Dispatchers.Main) {
            val discoverBusinessFragMent = MarketFragmentDiscoverBusiness::class.java.name
            var fragment =
                childFragmentManager.findFragmentByTag(discoverBusinessFragMent)
            // Tags are class names, so a child the fragment manager restored is found and not
            // added twice; nothing is added once state is saved, because commit throws at that
            // point.
            if (fragment == null && !childFragmentManager.isStateSaved) {
                // newInstance builds the child by reflection, which needs a public no-argument
                // constructor.
                childFragmentManager.beginTransaction()
                    .add(binding.discoverBusinessFragment.id, MarketFragmentDiscoverBusiness::class.java.newInstance(), discoverBusinessFragMent)
                    .commit()
            }
            (fragment as? MarketFragmentDiscoverBusiness)?.waitUntilInflated()

            val mainStoreFragMent = MarketHomeFragCategoryH::class.java.name
            fragment = childFragmentManager.findFragmentByTag(mainStoreFragMent)
            if (fragment == null && !childFragmentManager.isStateSaved) {
                childFragmentManager.beginTransaction()
                    .add(binding.featured.id, MarketHomeFragCategoryH::class.java.newInstance(), mainStoreFragMent)
                    .commit()
            }
            (fragment as? MarketHomeFragCategoryH)?.waitUntilInflated()

            val allStoresFragMent = MarketFragmentAllStores::class.java.name
            fragment = childFragmentManager.findFragmentByTag(allStoresFragMent)
            if (fragment == null && !childFragmentManager.isStateSaved) {
                childFragmentManager.beginTransaction()
                    .add(binding.recent.id, MarketFragmentAllStores::class.java.newInstance(), allStoresFragMent)
                    .commit()
            }
            (fragment as? MarketFragmentAllStores)?.waitUntilInflated()

            val menuFragMent = DeliveryFragmentComponentButtonMenuNew::class.java.name
            fragment = childFragmentManager.findFragmentByTag(menuFragMent)
            if (fragment == null && !childFragmentManager.isStateSaved) {
                childFragmentManager.beginTransaction()
                    .add(binding.icMenuNew.id, DeliveryFragmentComponentButtonMenuNew::class.java.newInstance(), menuFragMent)
                    .commit()
            }
            (fragment as? DeliveryFragmentComponentButtonMenuNew)?.waitUntilInflated()

            val shoppingCartFragMent = DeliveryFragmentButtonNewShoppingCart::class.java.name
            fragment = childFragmentManager.findFragmentByTag(shoppingCartFragMent)
            if (fragment == null && !childFragmentManager.isStateSaved) {
                childFragmentManager.beginTransaction()
                    .add(binding.btnShoppingCar.id, DeliveryFragmentButtonNewShoppingCart::class.java.newInstance(), shoppingCartFragMent)
                    .commit()
            }
            (fragment as? DeliveryFragmentButtonNewShoppingCart)?.waitUntilInflated()
            // Set only after every wait has returned.
            isInitedComplete = true
        }
    }

    private fun toDeepLink() {
        // Deep-link parameters are read from the SessionManager singleton.
        SessionManager.getInstance().let {
            val deepLinkParameters = it.deepLinkParameters
            if (deepLinkParameters != null) {
                val productId = deepLinkParameters.productId
                val categoryId = deepLinkParameters.categoryId
                val vendorId = deepLinkParameters.vendorId

                // Product has priority over category, and category over vendor; each branch
                // applies only when viewConfig is SHOP.
                if (productId != null && viewConfig == MarketType.SHOP) {
                    goToProdcutDetail(
                        commerceMV,
                        deepLinkParameters.productId
                    )
                } else if (categoryId != null && viewConfig == MarketType.SHOP) {
                    goToCategory(commerceMV, deepLinkParameters.categoryId, deepLinkParameters.alias)
                } else if (vendorId != null && viewConfig == MarketType.SHOP) {
                    goToVendor(commerceMV, deepLinkParameters.vendorId)
                }
                // The parameters are cleared whichever branch ran, including when none did, so a
                // deep link is used at most once.
                it.deepLinkParameters = null
            }
        }
    }

    private fun viewModification() {
        // Styles the address text and tints the location icon.
        binding.btnActualShipAddress.tvActualAddress.setStyle(R.style.txt_15_med_3B4559)
        binding.btnActualShipAddress.icActualLocation.setBackGroundTintResource(R.color.light_primary)
    }

    /**
     * lateinit: reading it before onCreateMainView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VendorsFragmentHomeBinding
}
