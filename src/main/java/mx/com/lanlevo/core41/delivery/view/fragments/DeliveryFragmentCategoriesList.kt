/*
 * Shows the stores and promotions for the category currently held in an activity-scoped view
 * model, and turns taps into menu navigation. The setup in onViewCreated attaches adapters that
 * carry click callbacks. The category observer then refills those adapters and toggles section
 * visibility. The store list comes from filtering the market view model's points of service by
 * category id. Promotions are matched to those stores by commerce id. The banner button later
 * reads the store that the observer remembered in newPoint.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch

import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.CardResultItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryBusinessListAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryPromoDishListAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliverySearchAdapter
import mx.com.lanlevo.core41.delivery.adapters.PromoDishItemVM
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesProductsListBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

class DeliveryFragmentCategoriesList : DeliveryStageFragment() {

    /**
     * Both view models come from the activity's provider, so their data is shared with other
     * fragments of the same activity. This is how the chosen category reaches this screen.
     */
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV

    lateinit var binding: DeliveryFragmentCategoriesProductsListBinding

    /**
     * Holds the first store found for the latest category that had any. It stays uninitialized
     * until then, and it keeps its old value when a later category has no stores.
     */
    private lateinit var newPoint: NewPointOfService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        menuByCategoryMV = ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated straight into the container with attachToRoot set to true, and
        // the same root view is returned.
        binding = DeliveryFragmentCategoriesProductsListBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter() runs before observers(), so the observer finds adapters that already have
        // click callbacks and only fills them. Adapters it creates by reflection need a
        // no-argument constructor and get no callbacks.
        adapter()
        observers()
        clicks()
        loadFragments()
    }

    fun observers() {
        menuByCategoryMV.currentCategory.observe(viewLifecycleOwner) {
            binding.subtitleNameRestaurant.setSubtitle(it.name)
            // Every category emission rebuilds all three lists from scratch, using the stores that
            // match the category id.
            val arrayStoreCommerce = searchRestaurantByCategory(it.id)
            if (arrayStoreCommerce.isNotEmpty()) {
                arrayStoreCommerce.getOrNull(0)?.let {
                    // The banner text is the name of the first product in the first category of
                    // the first matching store. It becomes null if any of those levels is missing.
                    binding.icActualPromotion.tvPromotionRestaurant.text = it
                        .categories?.getOrNull(0)?.products?.getOrNull(0)?.name
                    binding.icActualPromotion.icBanner.loadImage(it.getBusinessLogo(NewBusinessLogoFormat.FORMAT_Store_Images))
                    newPoint = it
                }
            }
            // Reuse the current adapter, or create and attach one if missing
            (binding.rvMorePromotions.adapter as? DeliveryPromoDishListAdapter ?: run {
                val adapter = DeliveryPromoDishListAdapter::class.java.newInstance()
                binding.rvMorePromotions.adapter = adapter
                adapter
            }).apply {
               // The list is cleared before refilling, so promotions from the previous category
               // never linger.
               this.promoDishes.clear()
                this.promoDishes.addAll(
                    CommerceMV.business?.data?.commercePromotions?.filter {
                        arrayStoreCommerce.any { store ->
                            store.id == it?.commerce
                        }
                    }?.map {
                        // Missing ids become empty strings, and missing images fall back to the
                        // default commerce drawable.
                        PromoDishItemVM(
                            it?.commerce ?: "",
                            it?.promotions?.getOrNull(0)?.category ?: "",
                            it?.imagesPromotions?.imagePromotion?: R.drawable.ic_commerce_default,
                            it?.imagesPromotions?.logoPromotion?: R.drawable.ic_commerce_default,
                        )
                    }?: emptyList()
                )
                if (this.promoDishes.isEmpty()){
                    binding.rvMorePromotions.gone()
                    binding.subtitlePromoByCategory.text.gone()
                } else {
                    binding.rvMorePromotions.visible()
                    binding.subtitlePromoByCategory.text.visible()
                }
            }
            (binding.rvBusines.adapter as? DeliveryBusinessListAdapter ?: run {
                val adapter = DeliveryBusinessListAdapter::class.java.newInstance()
                binding.rvBusines.adapter = adapter
                adapter
            }).apply {
                setBusiness(arrayStoreCommerce)
            }
            (binding.rvLastSearched.adapter as? DeliverySearchAdapter ?: run {
                val adapter = DeliverySearchAdapter::class.java.newInstance()
                binding.rvLastSearched.adapter = adapter
                adapter
            }).apply {
                // The header pluralizes only above one result: a size of 1 gives "resultado" and 3
                // gives "resultados". With zero stores the header is hidden below.
                binding.tvHeader.text = "Ver más de ${arrayStoreCommerce.size} resultado${if (arrayStoreCommerce.size > 1) "s" else ""}"
                this.setSearchItems(
                    arrayStoreCommerce.map {
                        // Items are built with a null product, so tapping them opens the store
                        // without a focused product.
                        CardResultItemVM(it, null)
                    }
                )
                notifyDataSetChanged()
                if (arrayStoreCommerce.isEmpty()) {
                    this@DeliveryFragmentCategoriesList.binding.rvLastSearched.gone()
                    this@DeliveryFragmentCategoriesList.binding.tvHeader.gone()
                    this@DeliveryFragmentCategoriesList.binding.icFilter1.root.gone()
                    this@DeliveryFragmentCategoriesList.binding.icFilter2.root.gone()
                } else {
                    this@DeliveryFragmentCategoriesList.binding.rvLastSearched.visible()
                    this@DeliveryFragmentCategoriesList.binding.tvHeader.visible()
                    // Both filter includes are hidden whether or not there are results.
                    this@DeliveryFragmentCategoriesList.binding.icFilter1.root.gone()
                    this@DeliveryFragmentCategoriesList.binding.icFilter2.root.gone()
                }
            }
        }
    }

    fun searchRestaurantByCategory(id: String): List<NewPointOfService> {
        val stores = ArrayList<NewPointOfService>()

        // A store is added once for each of its category filters whose id matches. A store listing
        // the same id twice therefore appears twice. When the business value or its points of
        // service are null, the result is empty.
        commerceMV.business.value?.data?.pointsOfService?.forEach { itStore ->
            itStore.categoryFilter.forEach { itCat ->
                if (itCat.id == id) {
                    itStore.nameCommerce
                    stores.add(itStore)
                }
            }
        }
        return stores
    }

    fun clicks() {
        binding.icActualPromotion.inSearch.setOnClickListener {
            navigateTo(R.id.action_nav_categories_to_nav_search_general)
        }
        binding.icActualPromotion.btnBannerConoce.root.setOnClickListener {
            // The analytics call uses the current commerce from the view model, not newPoint. It
            // is sent even when no store has been remembered.
            DeliveryAnalyticsShop.commerce(commerceMV.currentCommerce.value?.id)
            // The isInitialized check prevents an exception when no category has produced a store
            // yet.
            if (::newPoint.isInitialized) {
                goToRestaurantMenu(null, newPoint, hasOffer = false, commerceMV = commerceMV)
            }
        }
    }

    fun adapter() {
        binding.rvMorePromotions.adapter = DeliveryPromoDishListAdapter(
            onSelected = {
                val store =
                    commerceMV.business.value?.data?.getBusiness(it.businessId)
                store?.let { store ->
                    val productSelected =
                        store.categories.find { cat -> cat.id == it.dishAdId }?.products?.getOrNull(
                            0
                        )?.id ?: ""
                    // Nothing happens when the business id does not resolve to a store. Navigation
                    // runs before the product analytics event.
                    goToRestaurantMenu(
                        null,
                        store,
                        productSelected,
                        commerceMV = commerceMV
                    )
                    DeliveryAnalyticsShop.product(store.id,it.dishAdId,productSelected)
                }
            }
        )
        binding.rvBusines.adapter = DeliveryBusinessListAdapter(onSelected = {
            goToRestaurantMenu(null, it, commerceMV = commerceMV)
        })
        binding.rvLastSearched.adapter = DeliverySearchAdapter(
            onClickObject = { item ->
                val result = item as CardResultItemVM
                result.product?.id?.let { idProduct ->
                    goToRestaurantMenu(result.newPoint.id, productOnFocus = idProduct, commerceMV = commerceMV)
                }?: run {
                    // Opens the store by id without a focused product when the item carries no
                    // product.
                    goToRestaurantMenu(result.newPoint.id, commerceMV = commerceMV)
                }
            }
        )
    }

    private fun loadFragments() {
        // The binding is copied into a local so that the coroutine uses the binding current when
        // it was launched.
        val binding = binding
        launch {
            // Attach the shopping cart button fragment once, then wait for an existing one to inflate
            val fragment: Fragment = this@DeliveryFragmentCategoriesList
            val containerId = binding.btnShoppingCar.id
            // The class name is used as the tag so that a recreated view finds the button fragment
            // already in the child manager instead of adding a second one.
            val tag = DeliveryFragmentButtonNewShoppingCart::class.java.name
            val existing = fragment.childFragmentManager.findFragmentByTag(tag)
            if (existing == null) {
                val created: Fragment = DeliveryFragmentButtonNewShoppingCart::class.java.newInstance()
                fragment.childFragmentManager.beginTransaction().add(containerId, created, tag).commit()
            }
            (existing as? DeliveryFragmentButtonNewShoppingCart)?.waitUntilInflated()
        }
    }
}
