/*
 * Shows the products of one category, named by the ID_CATEGORY and NAME_CATEGORY arguments, as a
 * list of search cards that loads further pages as the user scrolls. The view model comes from the
 * activity's scope. onViewCreated builds the adapter, then asks for page 0. Each emitted Resource
 * goes through handleResource, which toggles the loading indicator, shows a dialog that leads back
 * on empty or failed results, and fills listProductShop. A scroll listener reads the view model's
 * searchedProducts pagination to request the next page.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.SpacingItemDecoration
import app.util.RecyclerHelper
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketCategorySearchAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketCategoryProductsBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentCategoryProduct : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    lateinit var binding : MarketCategoryProductsBinding
    /**
     * Backs the adapter: replaced when a page-0 response arrives, appended to for later pages, and
     * its size tells the scroll listener where the list ends.
     */
    private var listProductShop =  arrayListOf<DeliveryFragmentSearchGeneral.ProductsItems>()
    private lateinit var adapterGeneric : MarketAdapter<DeliveryFragmentSearchGeneral.ProductsItems,ItemVH<DeliveryFragmentSearchGeneral.ProductsItems>>
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * loaded data.
     */
    private lateinit var commerceMV: MarketCommerceMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the Application, not the activity, so the view model does not hold
        // a reference to a single activity instance.
        val modelFactory = DeliveryViewModelFactory(requireActivity().application)
        commerceMV = ViewModelProvider(requireActivity(), modelFactory)[MarketCommerceMV::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val typeCard = viewConfig
        val view = CategoryProductsViews(typeCard).view
        // The container is force-unwrapped, so inflating this fragment without a parent view group
        // throws.
        binding = view(container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter() must run before observers(), because handleResource uses the lateinit
        // adapterGeneric and a result delivered first would throw.
        adapter()
        observers()
        clicks()
    }

    fun observers(){
        // A missing category id becomes an empty string. Observing with viewLifecycleOwner drops
        // the subscription when the view is destroyed.
        commerceMV.getProductsByCategory(0, arguments?.getString("ID_CATEGORY").orEmpty()).observe(viewLifecycleOwner){ handleResource(it) }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                binding.loading.gone()
                binding.header.setTitle(arguments?.getString("NAME_CATEGORY") ?: "")
                // An empty product list ends here with a dialog whose action navigates back. A
                // null product list passes both checks and changes nothing.
                if ((resource.data as SearchResponse?)?.products?.isEmpty() == true) {
                    showTPDialog("Lo sentimos...", "No hay elmentos que mostrar, por favor seleccione otra categoria") {
                        navigateBack()
                    }
                    return
                }
                dismissTPDialog()
                if ((resource.data as SearchResponse?)?.products?.isNotEmpty() == true) {
                    // The page number picks append or replace. For example, a page-0 response with
                    // 10 products replaces the list with 10 items, and a page-1 response with 10
                    // more grows it to 20.
                    val pages = (resource.data as SearchResponse?)?.pagination?.page ?: 0
                    if (pages > 0) {
                        if ((resource.data as SearchResponse).products.orEmpty().isNotEmpty()) {
                            // Later pages are only added to the existing list and refreshed,
                            // without a new setData call.
                            listProductShop.addAll((resource.data as SearchResponse).products?.map {
                                DeliveryFragmentSearchGeneral.ProductsItems("", it)
                            } ?: emptyList())
                            val pageInt = (resource.data as SearchResponse).pagination?.page
                            adapterGeneric.notifyDataSetChanged()
                        }
                    } else {
                        // A fresh list is created so earlier results are discarded, then handed to
                        // the adapter.
                        listProductShop = ArrayList()
                        listProductShop.addAll((resource.data as SearchResponse?)?.products?.map {
                            DeliveryFragmentSearchGeneral.ProductsItems("", it)
                        } ?: emptyList())
                        adapterGeneric.setData(listProductShop)
                        adapterGeneric.notifyDataSetChanged()
                    }
                }
            }

            // Any other status hides the loading indicator and shows a message.
            Status.LOADING -> binding.loading.visible()
            else -> {
                binding.loading.gone()
                showTPDialog("Lo sentimos...", "No se pudieron cargar los productos, por favor intente de nuevo") {
                    navigateBack()
                }
            }
        }
    }

    fun adapter() {
        val typeCard = viewConfig
        adapterGeneric =
            MarketAdapter(
                view = CategoryGenericCard(typeCard).view, onClick = { data ->
                    DeliveryAnalyticsShop.product(data.productsItem?.brand,data.productsItem?.idCategory,data.productsItem?.id)
                    goToProdcutDetail(commerceMV,data.productsItem?.id ?: "")
                })

        // Adds 16 dp of spacing between cards, converted to pixels for the current context.
        val spacingDecoration = SpacingItemDecoration(RecyclerHelper.dpToPx(context,16), true)
        binding.rcSearchItemsList.addItemDecoration(spacingDecoration)
        binding.rcSearchItemsList.adapter = adapterGeneric
        adapterGeneric.setData(emptyList())
        adapterGeneric.notifyDataSetChanged()

        // Loads the next page once the last item is fully visible
        binding.rcSearchItemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The check runs only when the last search response reports a non-empty
                // totalResults.
                if ((commerceMV.searchedProducts.value?.data as SearchResponse?)?.totalResults?.isNotEmpty() == true) {
                    val visibleItemCount = (binding.rcSearchItemsList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // With an empty list, both sides are -1 (no fully visible item), so the
                    // position test passes. For example, page 0 of 3 pages gives 1 < 3 and
                    // requests page 1, while page 2 of 3 gives 3 < 3 and stops.
                    if (visibleItemCount == listProductShop.size - 1 && (((commerceMV.searchedProducts.value?.data as SearchResponse?)?.pagination?.page ?: 0) + 1) <
                        ((commerceMV.searchedProducts.value?.data as SearchResponse?)?.pagination?.totalPages ?: 0)
                    ) {
                        commerceMV.getProductsByCategory(((commerceMV.searchedProducts.value?.data as SearchResponse?)?.pagination?.page ?: 0) + 1, arguments?.getString("ID_CATEGORY") ?: "")
                    }
                }
            }
        })
    }

    fun clicks() {

    }

    class CategoryGenericCard(val type : MarketType) {
        /**
         * Inflates the card without attaching it to the group, because RecyclerView attaches item
         * views itself. The Int argument is not used.
         */
        val view : (ViewGroup,Int) -> MarketCategorySearchAdapter = { group, reference ->
            val b = MarketItemSearchCardBinding.inflate(LayoutInflater.from(group.context), group,false)
            MarketCategorySearchAdapter(b)
        }
    }
}
