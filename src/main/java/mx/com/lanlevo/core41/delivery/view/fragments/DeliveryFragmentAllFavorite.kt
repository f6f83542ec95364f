/*
 * Shows the user's favorites as one list that switches between favorite businesses and favorite
 * products through a two-entry category bar. Both view models are scoped to the activity, so their
 * data is shared with other screens of the same activity. onCreate must fetch them before
 * onViewCreated attaches the adapters and then registers the observer. Category taps and
 * productFavorites updates both go through refreshList, which either builds business cards or
 * groups product cards under business headers.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.adapters.BusinessItemVM
import mx.com.lanlevo.core41.delivery.adapters.CardResultItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryProductCategoryAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliverySearchAdapter
import mx.com.lanlevo.core41.delivery.adapters.SearchItemVM
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAllFavoritesBinding
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.SearchMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommercePromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCategory
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.PromoDetail

class DeliveryFragmentAllFavorite: DeliveryBaseFragment() {

    /**
     * Activity-scoped and set in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var searchMV: SearchMV
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Set in onCreateView; every method that touches views relies on it being inflated first.
     */
    lateinit var binding: DeliveryFragmentAllFavoritesBinding

    //this function is used to initialize the adapter and set
    // the items to be displayed in the RecyclerView
    fun adapter() {
        with(binding) {
             with(inSearchComponent.rcCategoriesList) {
                 // Only CardResultItemVM rows react to clicks; BusinessItemVM header rows and any
                 // other item fall into the empty branch.
                 adapter = DeliverySearchAdapter {
                     when(it) {
                         is CardResultItemVM -> {
                             if (it.product == null){
                                 DeliveryAnalyticsShop.productSearched(searchMV.lastSearch.value, it.newPoint.id, it.product?.category, it.product?.id)
                                 goToRestaurantMenu(service = it.newPoint, commerceMV = commerceMV)
                             } else {
                                 DeliveryAnalyticsShop.productSearched(searchMV.lastSearch.value, it.newPoint.id, null, null)
                                 // A null product id is sent as an empty string for
                                 // productOnFocus.
                                 goToRestaurantMenu(service = it.newPoint, productOnFocus =  it.product.id ?: "", commerceMV = commerceMV)
                              }
                         }
                         else -> {}
                     }
                 }
             }

            with(rvFavoriteAdapter) {
                // The tapped category's index goes straight to refreshList, so the category order
                // below must match the cases handled there.
                adapter = DeliveryProductCategoryAdapter {
                    refreshList(it)
                }

                // reuse the current adapter, or create and attach a new one
                val categoryAdapter = (adapter as? DeliveryProductCategoryAdapter) ?: run {
                    val newAdapter = DeliveryProductCategoryAdapter::class.java.newInstance()
                    adapter = newAdapter
                    newAdapter
                }
                categoryAdapter.apply {
                    // Position matters more than the ids: index 0 leads to commerceOnFavorites and
                    // index 1 to productsOnFavorites.
                    val categories = mutableListOf(
                        NewCategory(id = "0",
                            name = "Restaurantes"),
                        NewCategory(id = "1",
                            name = "Platillos")
                    )
                    // Starting at 0 means the first render after data arrives shows businesses.
                    selected = 0
                    categoryItems = categories
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchMV = ViewModelProvider(requireActivity()).get(SearchMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DeliveryFragmentAllFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the observer reads the category adapter's selected index, so the adapters
        // must be attached first.
        adapter()
        observers()
    }

    fun observers() {
        // Only productFavorites triggers a redraw; a change to businessFavorites or business alone
        // does not refresh the list.
        commerceMV.productFavorites.observe(viewLifecycleOwner) {
            val categoryAdapter = with(binding.rvFavoriteAdapter) {
                (adapter as? DeliveryProductCategoryAdapter) ?: run {
                    val newAdapter = DeliveryProductCategoryAdapter::class.java.newInstance()
                    adapter = newAdapter
                    newAdapter
                }
            }
            // Rebuilds whichever tab is current; for example, with Platillos selected (1), the
            // product list is rebuilt.
            refreshList(
                categoryAdapter.selected
            )
            binding.loading.gone()
        }
    }

    private fun refreshList(index: Int) {
        // Any other index leaves the list as it is.
        when(index) {
            0 -> commerceOnFavorites()
            1 -> productsOnFavorites()
        }
    }

    private fun commerceOnFavorites() {
        with(binding.inSearchComponent.rcCategoriesList) {
            // reuse the current adapter, or create and attach a new one
            val searchAdapter = (adapter as? DeliverySearchAdapter) ?: run {
                val newAdapter = DeliverySearchAdapter::class.java.newInstance()
                adapter = newAdapter
                newAdapter
            }
            searchAdapter.apply {
                // nothing to show until the businesses are loaded
                if (commerceMV.business.value?.data == null) return

                // Each favorite's idCommerce is resolved through CommerceMV.getBusiness, with a
                // null id looked up as an empty string. Entries with no match become null and
                // filterNotNull drops them. A null anywhere in the chain yields an empty list.
                val favorites = commerceMV.businessFavorites
                    .value
                    ?.data
                    ?.commerceFavorites
                    ?.map {
                        val business = CommerceMV.getBusiness(it.idCommerce ?: "")
                        if (business == null) {
                            null
                        } else {
                            val promotions: MutableList<CommercePromotion> = mutableListOf()
                            // Each promotion string becomes its own CommercePromotion holding one
                            // PromoDetail; two strings give two entries, each stamped with the
                            // business id and name.
                            it.promotions.forEach { service ->
                                promotions.add(
                                    CommercePromotion(
                                    business.id,
                                    business.name,
                                    listOf(
                                        PromoDetail(name = service)
                                    )
                                )
                                )
                            }
                            // A null product marks the card as a business favorite, which the
                            // click handler uses to open the menu without a product in focus.
                            CardResultItemVM(business, null, promotions)
                        }
                    }
                    ?.filterNotNull()
                    ?: listOf()
                // Replaces the whole list and redraws every row.
                setSearchItems(favorites)
                notifyDataSetChanged()
            }

        }
    }

    private fun productsOnFavorites() {
        with(binding.inSearchComponent.rcCategoriesList) {
            // reuse the current adapter, or create and attach a new one
            val searchAdapter = (adapter as? DeliverySearchAdapter) ?: run {
                val newAdapter = DeliverySearchAdapter::class.java.newInstance()
                adapter = newAdapter
                newAdapter
            }
            searchAdapter.apply {
                // This return is non-local because apply is inline. It exits productsOnFavorites
                // without changing the adapter, so the previous items stay on screen.
                val businessData = commerceMV.business.value?.data ?: return

                val favorites = commerceMV.productFavorites
                    .value
                    ?.data
                    ?.products
                    ?.map {
                        // Products whose business cannot be found map to null and are removed by
                        // filterNotNull.
                        val business = businessData.getBusinessOfProduct(it.id ?: "")

                        if (business == null) {
                            null
                        } else {
                            // A business with no promotions gets an empty list instead of null.
                            val promotions = businessData.getPromosForBusiness(business.id)
                            CardResultItemVM(business, it, promotions ?: listOf())
                        }
                    }
                    ?.filterNotNull()
                    ?: listOf()

                // products grouped under a header for their business
                val finalList: MutableList<SearchItemVM> = mutableListOf()
                // groupBy keeps the first-seen order of business ids and the product order within
                // each group. For example, products A(b1), B(b2) and C(b1) become: header b1, A,
                // C, header b2, B.
                favorites.groupBy { it.newPoint.id }.forEach { (newPointId, products) ->
                    val newPoint = commerceMV.business.value?.data?.pointsOfService?.find { it.id == newPointId } ?: NewPointOfService()
                    finalList.add(BusinessItemVM(newPoint))
                    finalList.addAll(products)
                }
                setSearchItems(finalList)
                notifyDataSetChanged()
            }

        }
    }

}
