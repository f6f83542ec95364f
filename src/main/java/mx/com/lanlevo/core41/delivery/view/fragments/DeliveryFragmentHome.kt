/*
 * Builds the delivery or shop home screen, chosen by viewConfig: it gets activity-scoped view
 * models, inflates the layout and, once the business data arrives, fills the screen with child
 * fragments. The commerce business LiveData drives the main flow. Errors go to error screens, an
 * empty service list goes to the out-of-zone screen, and success loads the sections once per view,
 * fills the business list and handles any pending deep link. isInitedComplete and loadedView
 * record whether the sections were attached for the current view. That flag also controls whether
 * order tracking polls on resume and stops on stop.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.android.volley.NoConnectionError
import kohii.v1.exoplayer.Kohii
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import app.util.AppLog
import app.util.LocationViewModel
import app.util.RecyclerHelper
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.CategoryItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryBusinessListAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBinding
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryProxyCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.ErrorType
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress

class DeliveryFragmentHome : DeliveryStageFragment() {
    /**
     * Set to true only at the end of loadFragments. Until then onResume and onStop leave tracking
     * polling alone, and the business observer keeps calling loadFragments.
     */
    var isInitedComplete = false
    /**
     * Points to the root view that loadFragments last attached sections to. It is weak so an old
     * destroyed view is not kept alive, and it is compared with binding.root to detect that the
     * view was recreated.
     */
    private var loadedView: WeakReference<View>? = null
    /**
     * Assigned in onCreateMainView. Any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryFragmentHomeBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var addressManagerMV: AddressManagerMV
    private lateinit var locationMV: LocationViewModel
    private lateinit var ordersMV: OrdersMV
    private lateinit var trackMVHome: TrackDeliveryMV
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    /**
     * The order of these lookups matters because each factory is built from a view model obtained
     * above it: address feeds commerce, cart and orders; cart feeds cards; orders feeds tracking;
     * tracking feeds order detail. All are scoped to the activity, so sibling screens get the same
     * instances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationMV = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        addressManagerMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application,)).get(AddressManagerMV::class.java)
        val factory = DeliveryViewModelFactory(requireActivity().application, addressManagerMV)
        commerceMV = ViewModelProvider(requireActivity(), factory).get(MarketCommerceMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity(), factory).get(MarketShoppingCartMV::class.java)
        ordersMV = ViewModelProvider(requireActivity(), factory).get(OrdersMV::class.java)
        // The result is discarded. The call still creates CardsMV in the activity's store if it is
        // absent, bound to the shared cart model.
        ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application,shoppingCarMV)).get(CardsMV::class.java)
        // The "HOME" key keeps this tracking instance separate from any other TrackDeliveryMV
        // stored in the same activity under the default key.
        trackMVHome =  ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application, ordersMV)).get("HOME",TrackDeliveryMV::class.java)
        orderDetailMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application,trackMVHome)).get(DeliveryFragmentOrderDetailMV::class.java)
    }

    override fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires a non-null container. The layout variant depends on viewConfig.
        binding = MarketHomeViews(viewConfig).view(container!!)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Polling resumes only on the delivery variant, and only after the sections have loaded at
        // least once.
        if(isInitedComplete&&viewConfig == MarketType.DELIVERY){
            trackMVHome.resumePooling()
        }
    }

    override fun onStop() {
        // Polling stops before super.onStop, under the same condition that resumes it, so the two
        // calls stay paired.
        if(isInitedComplete&&viewConfig == MarketType.DELIVERY) {
            trackMVHome.stopPooling()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with Kohii and makes the scroll view a bucket, so media players
        // inside it are managed as the content scrolls.
        Kohii[this].register(this).addBucket(binding.scrollView)
        viewModification()
        adapters()
        observers()
        clicks()
    }

    private fun viewModification() {
        // Only the shop variant restyles the search header. Other variants keep the layout's
        // defaults.
        if(viewConfig==MarketType.SHOP){
            binding.headerSearch.icSearch.setBackGroundTintResource(R.color.light_primary)
            binding.headerSearch.edSearch.hint = ""
            binding.headerSearch.edSearch.setText("Buscar en Tienda Ejemplo")
            binding.headerSearch.edSearch.setStyle(R.style.txt_14_med_3B4559)
            binding.headerSearch.btnShipSearch.setBackGroundTintResource(R.color.delivery_card75_trasparent)
            val typeface = resources.getFont(R.font.montserrat_medium)
            binding.headerSearch.edSearch.typeface = typeface

            // Moves the search icon inside the field: 4dp top and 46dp start, converted to pixels
            // for this context, with the end and bottom margins cleared.
            val layoutParams = binding.headerSearch.icSearch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = RecyclerHelper.dpToPx(context,4)
            layoutParams.marginStart= RecyclerHelper.dpToPx(context,46)
            layoutParams.marginEnd=0
            layoutParams.bottomMargin=0
            binding.headerSearch.icSearch.layoutParams=layoutParams

            binding.headerSearch.edSearch.setHintTextColor(R.style.txt_15_med_3B4559)

        }
    }

    private fun observers() {
        addressManagerMV.recentAddresses.observe(viewLifecycleOwner){
            // If the shown address differs from the current default, the address list has changed,
            // so an open address curtain is closed.
            if(binding.btnActualShipAddress.tvActualAddress.text != getDefaultShipmentAddress(it).redableAddress()){
                hideCurtain()
            }
            // Non-delivery variants show the first address flagged as default, which may be none
            // and so gives null text. The delivery variant uses getDefaultShipmentAddress on the
            // same list.
            if(viewConfig!=MarketType.DELIVERY)
                binding.btnActualShipAddress.tvActualAddress.text= it.firstOrNull { it.defaultAddress == true }?.redableAddress().also {
                    AppLog.logDebug("dirección",it)
                }
            else binding.btnActualShipAddress.tvActualAddress.text=getDefaultShipmentAddress(it).redableAddress()
        }
        commerceMV.updatingBusiness.observe(viewLifecycleOwner){
            if(it)binding.loading.visible()
            else binding.loading.gone()
        }
        commerceMV.business.observe(viewLifecycleOwner){
            // Every error path sends the user to an error destination and returns. EXIT_APP_ON_OK
            // is always true, so confirming the error closes the app.
            if(it.status == Status.ERROR){
                when (val error = it.errorMessage) {
                    is NoConnectionError -> {
                        navigateTo(R.id.nav_error_no_connection)
                    }
                    is DeliveryProxyCommerceError -> {
                        val bundle = Bundle()
                        // The HTTP too-big-body proxy error shows the server's fault string, or
                        // "Buffer overflow" when there is none. Every other proxy error shows its
                        // message, or "Unkown error".
                        if (it.errorMessage is DeliveryProxyCommerceError && (it.errorMessage as DeliveryProxyCommerceError).type == ErrorType.Protocol_HTTP_TOOBIGBODY) {
                            bundle.putString(
                                    "CUSTOM_MESSAGE",
                                    (it.errorMessage as DeliveryProxyCommerceError).errorResponse.fault?.faultstring ?: "Buffer overflow"
                            )
                            bundle.putBoolean("EXIT_APP_ON_OK",true)
                            navigateTo(R.id.nav_error, bundle)
                        }else{
                            bundle.putString(
                                    "CUSTOM_MESSAGE",
                                    it.errorMessage?.message ?: "Unkown error"
                            )
                            bundle.putBoolean("EXIT_APP_ON_OK",true)
                            navigateTo(R.id.nav_error, bundle)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("CUSTOM_MESSAGE", error?.message ?: "Unkown error")
                        bundle.putBoolean("EXIT_APP_ON_OK",true)
                        navigateTo(R.id.nav_error, bundle)
                    }
                }
                return@observe
            }
            else if(it.data==null||it.status != Status.SUCCESS) return@observe
            else if(it.data?.pointsOfService?.isEmpty() == true) {
                navigateTo(R.id.nav_out_of_zone)
                return@observe
            }
            // Sections are attached on the first success and again whenever the binding root
            // differs from the one they were attached to, for example after the view is recreated.
            if (!isInitedComplete || loadedView?.get() !== binding.root)
                loadFragments()
            if(viewConfig==MarketType.DELIVERY){
                // Reuses the adapter created in adapters() when present, keeping its click
                // handler. Otherwise it falls back to a new instance and sets it on the list.
                val adp = (binding.rvBusiness.adapter as? DeliveryBusinessListAdapter) ?: DeliveryBusinessListAdapter::class.java.newInstance()
                        .also {
                            binding.rvBusiness.adapter = it
                        }

                adp.let { dlv ->
                    // Open businesses first
                    dlv.business = it.data?.pointsOfService?.filter { it.categories.isNotEmpty() }?.sortedWith(Comparator<NewPointOfService>{ o1, o2 ->
                        compareValues(o1.isOpenNow().not(), o2.isOpenNow().not())
                    }) ?: emptyList()
                    dlv.notifyDataSetChanged()
                }
                // Runs after the list is set, so a pending deep link resolves against the same
                // service list.
                toDeepLink(it)
            }
        }
        if(viewConfig!=MarketType.SHOP)
        // Skipped on the shop variant. A null order or any state other than TRACKING hides the
        // tracking card.
        trackMVHome.trackedOrder?.observe(viewLifecycleOwner) { order ->
            if (order == null) {
                removeTrackingCard()
            } else when (order.mixedState) {
                TrackStateMixed.TRACKING -> addTrackingCard()
                else -> removeTrackingCard()
            }
        }
    }
    private fun removeTrackingCard(){
        // Removes the card fragment only if one exists under this tag, then always hides its
        // container.
        val frag = childFragmentManager.findFragmentByTag("CardTrack")
        if(frag!=null)
            with(childFragmentManager.beginTransaction()){
                remove(frag)
                commit()
            }
        binding.cardTrackResume.gone()
    }

    private fun addTrackingCard(){
        // The container is made visible first. The fragment is added only when no fragment with
        // its class-name tag exists, so repeated TRACKING emissions do not stack cards.
        binding.cardTrackResume.visible()
        binding.cardTrackResume.id.let { layoutId ->
            DeliveryFragmentTrackingCardHome::class.java.name.let { tag ->
                childFragmentManager.findFragmentByTag(tag).also { found ->
                    if (found == null) {
                        DeliveryFragmentTrackingCardHome::class.java.newInstance().let { frag ->
                            childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                        }
                    }
                }
            } as? DeliveryFragmentTrackingCardHome
        }
    }

    private fun adapters() {
        val list = ArrayList<CategoryItemVM>()
        // Default categories paired with their images; the first one starts selected
        context?.resources?.getStringArray(R.array.delivery_DefaultCategories)?.let { categories ->
            context?.resources?.obtainTypedArray(R.array.delivery_DefaultCategoriesImages)?.let { images ->
                for (i in categories.indices) {
                    // Falls back to the default drawable when the image array has no resource at
                    // that index.
                    val resourceId = images.getResourceId(i, R.drawable.delivery_ic_btn_super_expres)
                    // Each category's id is its index as text, and only index 0 starts selected.
                    // Example: ["A","B"] gives ids "0" (selected) and "1".
                    if (i == 0) list.add(CategoryItemVM(categories[i], resourceId, i.toString(), true))
                    else list.add(CategoryItemVM(categories[i], resourceId, i.toString()))
                }
                // The typed array is recycled once all indices have been read, and it is not used
                // afterwards.
                images.recycle()

                // Clicking a business opens its menu through the shared commerce model and then
                // logs the commerce id for analytics.
                binding.rvBusiness.adapter =
                    DeliveryBusinessListAdapter {
                        goToRestaurantMenu(service = it, commerceMV = commerceMV)
                        DeliveryAnalyticsShop.commerce(it.id)
                    }

                // The field is not edited here. Gaining focus sends the user to the general search
                // screen instead.
                binding.headerSearch.edSearch.setOnFocusChangeListener { v, hasFocus ->
                    if(hasFocus){
                        navigateTo(R.id.action_nav_main_screen_to_nav_search_general)
                    }
                }
            }
        }
    }

    // Attaches each section once; only sections that were already attached are awaited
    fun loadFragments() {
        // Takes a local copy, so the coroutine keeps working on the binding that existed when it
        // launched, even if the property is reassigned for a new view.
        val binding = binding
        // Runs on the main dispatcher because fragment transactions and view fields are touched.
        // It suspends only while waiting on sections that were already attached.
        launch(Dispatchers.Main) {
            binding.discoverBusinessFragment.id.let { layoutId ->
                DeliveryFragmentDiscoverBusiness::class.java.name.let { tag ->
                    childFragmentManager.findFragmentByTag(tag).also { found ->
                        if (found == null) {
                            DeliveryFragmentDiscoverBusiness::class.java.newInstance().let { frag ->
                                childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                            }
                        }
                    }
                }.let {
                    (it as? DeliveryFragmentDiscoverBusiness)?.waitUntilInflated()
                }
            }
            binding.categories.id.let { layoutId ->
                MarketFragCategoryH::class.java.name.let { tag ->
                    childFragmentManager.findFragmentByTag(tag).also { found ->
                        if (found == null) {
                            MarketFragCategoryH::class.java.newInstance().let { frag ->
                                childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                            }
                        }
                    }
                }.let {
                    (it as? MarketFragCategoryH)?.waitUntilInflated()
                }
            }
            binding.icMenuNew.id.let { layoutId ->
                DeliveryFragmentComponentButtonMenuNew::class.java.name.let { tag ->
                    childFragmentManager.findFragmentByTag(tag).also { found ->
                        if (found == null) {
                            DeliveryFragmentComponentButtonMenuNew::class.java.newInstance().let { frag ->
                                childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                            }
                        }
                    }
                }.let {
                    (it as? DeliveryFragmentComponentButtonMenuNew)?.waitUntilInflated()
                }
            }
            binding.btnShoppingCar.id.let { layoutId ->
                DeliveryFragmentButtonNewShoppingCart::class.java.name.let { tag ->
                    childFragmentManager.findFragmentByTag(tag).also { found ->
                        if (found == null) {
                            DeliveryFragmentButtonNewShoppingCart::class.java.newInstance().let { frag ->
                                childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                            }
                        }
                    }
                }.let {
                    (it as? DeliveryFragmentButtonNewShoppingCart)?.waitUntilInflated()
                }
            }
            binding.btnHome.id.let { layoutId ->
                MarketFragmentButtonsHome::class.java.name.let { tag ->
                    childFragmentManager.findFragmentByTag(tag).also { found ->
                        if (found == null) {
                            MarketFragmentButtonsHome::class.java.newInstance().let { frag ->
                                childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                            }
                        }
                    }
                }.let {
                    (it as? MarketFragmentButtonsHome)?.waitUntilInflated()
                }
            }

            // Non-shop variants get the portrait banner and the scroll hand-off. The shop variant
            // gets the vertical lists, popular items, recent products and suggestions.
            if (viewConfig != MarketType.SHOP) {
                binding.portraitBanner.id.let { layoutId ->
                    DeliveryFragmentPortrait::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                DeliveryFragmentPortrait::class.java.newInstance().let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? DeliveryFragmentPortrait)?.waitUntilInflated()
                    }
                }
                // The business list takes over the scroll once it reaches the top
                val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                    // The hand-off happens 100px before the list's top. Example: with rvBusiness.y
                    // at 1200, from scrollY 1100 the list scrolls and the outer view is blocked.
                    // Below that, the reverse applies.
                    if(binding.scrollView.scrollY >= binding.rvBusiness.y - 100){
                        binding.rvBusiness.unblockScroll()
                        binding.scrollView.blockScroll()
                    }else{
                        binding.rvBusiness.blockScroll()
                        binding.scrollView.unblockScroll()
                    }
                }
                binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                // The listener is removed when the view's lifecycle is destroyed. If no view
                // lifecycle owner exists yet, no removal observer is registered.
                viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    }
                })
            } else {
                binding.portraitBanner.id.let { layoutId ->
                    MarketFragmentVerticalList::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                MarketFragmentVerticalList::class.java.newInstance().apply {
                                    // The design type is passed by enum name as an argument, so it
                                    // is set before the fragment is added.
                                    arguments = bundleOf("DESIGN_TYPE" to MarketFragmentVerticalList.Design.DESIGN_PORTRAIT.name)
                                }.let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? MarketFragmentVerticalList)?.waitUntilInflated()
                    }
                }
                binding.bannerSquare.id.let { layoutId ->
                    MarketFragmentVerticalList::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                MarketFragmentVerticalList::class.java.newInstance().apply {
                                    arguments = bundleOf("DESIGN_TYPE" to MarketFragmentVerticalList.Design.DESIGN_SQUARE.name)
                                }.let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? MarketFragmentVerticalList)?.waitUntilInflated()
                    }
                }
                binding.promotions.id.let { layoutId ->
                    MarketFragmentPopular::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                MarketFragmentPopular::class.java.newInstance().let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? MarketFragmentPopular)?.waitUntilInflated()
                    }
                }
                binding.recent.id.let { layoutId ->
                    MarketFragmentRecentProducts::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                MarketFragmentRecentProducts::class.java.newInstance().let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? MarketFragmentRecentProducts)?.waitUntilInflated()
                    }
                }
                binding.suggested.id.let { layoutId ->
                    MarketFragmentSuggestedCard::class.java.name.let { tag ->
                        childFragmentManager.findFragmentByTag(tag).also { found ->
                            if (found == null) {
                                MarketFragmentSuggestedCard::class.java.newInstance().let { frag ->
                                    childFragmentManager.beginTransaction().add(layoutId, frag, tag).commit()
                                }
                            }
                        }
                    }.let {
                        (it as? MarketFragmentSuggestedCard)?.waitUntilInflated()
                    }
                }
            }
            // Set only after every section step above has finished. Together with loadedView, this
            // stops the next success emission from reloading the same view.
            isInitedComplete = true
            loadedView = WeakReference(binding.root)
        }
    }

    /**
     * Consumes a pending deep link once. The parameters are cleared only when the commerce id
     * matches a service in this response, so an unmatched link stays pending for a later emission.
     */
    fun toDeepLink(it: Resource<NewCommerceResponse>) {
        if(AuthManager.getInstance().deepLinkParameters != null) {
            AuthManager.getInstance().deepLinkParameters?.let { data ->
                if(data.commerceId != null){
                    val selectedBussiness = it.data?.pointsOfService?.firstOrNull { ps ->
                        ps.id == data.commerceId
                    }
                    if(selectedBussiness != null){
                        var navigateToProduct = false
                        // Product details open only when the extras are NavActionFocusProduct with
                        // navToProductDetails set. All other extras leave hasOffer false.
                        val extras = data.extras
                        if(extras is DeliveryFragmentMenu.NavActionFocusProduct){
                            navigateToProduct = extras.navToProductDetails
                        }

                        // A missing dish id becomes an empty string, which is passed as the
                        // product to focus.
                        val productAux = data.dishId ?: ""

                        goToRestaurantMenu(service = selectedBussiness, productOnFocus = productAux, commerceMV =  commerceMV, hasOffer = navigateToProduct)
                        AuthManager.getInstance().deepLinkParameters = null
                    }

                }

            }
        }
    }

    private fun clicks() {
        binding.btnActualShipAddress.btnShipAddress.setOnClickListener {
            // The address manager curtain opens only outside the shop variant, so clicks there do
            // nothing.
            if(viewConfig!=MarketType.SHOP) showCurtain<DeliveryFragmentAddressManager>()
        }
    }
}
