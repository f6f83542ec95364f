/*
 * Runs a search screen in one of two modes chosen by viewConfig. In SHOP mode the query is sent
 * through commerceMV only when the user submits it; results come back in pages and are shown in
 * rcSearchItemsList, with the next page fetched on scroll. In the other mode each keystroke
 * filters locally through searchMV.searchInAllList, and the matching businesses and products are
 * shown in rcCategoriesList. onViewCreated wires things in a fixed order: styling, adapter,
 * observers, clicks. Tapping a result logs analytics and then opens either a product detail or a
 * restaurant menu.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import decoration.SpacingItemDecoration

import app.util.AppUtils
import app.util.RecyclerHelper

import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.hideKeyboard
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.CardResultItemVM
import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.DeliverySearchAdapter
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketCategorySearchAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchGeneralBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.SearchMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductsItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * Almost every method below branches on viewConfig, so the same fragment class serves both the
 * shop search and the delivery search.
 */
class DeliveryFragmentSearchGeneral : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryFragmentSearchGeneralBinding
    private lateinit var searchMV: SearchMV
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Initialized only in SHOP mode inside adapter(), so every use of it must stay behind a
     * non-DELIVERY check.
     */
    private lateinit var adapterGeneric: MarketAdapter<ProductsItems, ItemVH<ProductsItems>>
    /**
     * Holds all shop pages loaded so far. Its size is compared with the last visible position to
     * detect the end of the list, and a fresh list replaces it when page 0 arrives.
     */
    private var listProductShop = arrayListOf<ProductsItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any fragment of the same activity that asks for SearchMV
        // receives this same instance.
        searchMV = ViewModelProvider(requireActivity()).get(SearchMV::class.java)
        // Built by DeliveryViewModelFactory from the Application and also scoped to the activity,
        // so search results and business data outlive this fragment's view.
        commerceMV = requireActivity()
            .run {
                ViewModelProvider(
                    this,
                    DeliveryViewModelFactory(application)
                ).get(MarketCommerceMV::class.java)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from SearchGeneralViews for the current viewConfig. container!! throws
        // if the fragment is added without a parent container.
        binding = SearchGeneralViews(viewConfig).view(container!!)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the search box is focused each time the screen becomes visible.
        binding.header.inSearchComponent.edSearch.requestFocusFromTouch()

    }

    override fun onStop() {
        // Drops focus and resets isRestaurantSearch on the shared SearchMV before the superclass
        // stops the fragment.
        binding.header.inSearchComponent.edSearch.clearFocus()
        searchMV.isRestaurantSearch = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter() must run before observers() and clicks(), because in SHOP mode both of them
        // use adapterGeneric.
        barSearchShop()
        adapter()
        observers()
        clicks()
    }

    private fun barSearchShop() {
        // Only SHOP mode restyles the header; the other mode keeps the layout's defaults.
        if (viewConfig == MarketType.SHOP) {
            binding.header.inSearchComponent.edSearch.hint = "Buscar en tienda"
            binding.header.inSearchComponent.edSearch.setStyle(R.style.txt_14_med_3B4559)
            binding.header.inSearchComponent.btnShipSearch.setBackGroundTintResource(R.color.light_bg_3)
            binding.header.inSearchComponent.icSearch
                .setBackGroundTintResource(R.color.light_primary)

        }
    }

    fun adapter() {
        if (viewConfig == MarketType.SHOP) {
            adapterGeneric = MarketAdapter(
                view = SearchGenericCard(viewConfig).view,
                onClick = {
                    DeliveryAnalyticsShop.productSearched(
                        searchMV.lastSearch.value,
                        it.productsItem?.brand,
                        it.productsItem?.idCategory,
                        it.productsItem?.id,
                    )
                    DeliveryAnalyticsShop.product(
                        it.productsItem?.brand,
                        it.productsItem?.idCategory,
                        it.productsItem?.id,
                    )
                    goToProdcutDetail(commerceMV, it.productsItem?.id ?: "")
                })

            // 16 dp of spacing between items is converted to pixels for the current display.
            binding.rcSearchItemsList.run {
                addItemDecoration(
                    SpacingItemDecoration(RecyclerHelper.dpToPx(this@DeliveryFragmentSearchGeneral.context, 16), true)
                )
                this.adapter = adapterGeneric
            }
            // Loads the next page once the last item is fully visible
            binding.rcSearchItemsList.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // totalResults is a String here, so the listener only pages when that string
                    // is present and non-empty.
                    if (commerceMV.searchedProducts.value?.data?.totalResults != null) {
                        if (commerceMV.searchedProducts.value?.data?.totalResults!!.length > 0) {
                            val laNiff =
                                binding.rcSearchItemsList.layoutManager as LinearLayoutManager
                            // With 20 items loaded, the check passes once position 19 is
                            // completely visible. The cast assumes the RecyclerView uses a
                            // LinearLayoutManager.
                            if (laNiff.findLastCompletelyVisibleItemPosition() == listProductShop.size - 1) {
                                // Pages are zero-based. With page 0 and totalPages 3, page 1 is
                                // requested; at page 2 the test 3 < 3 fails and paging stops. A
                                // null page or null totalPages is treated as 0.
                                if ((commerceMV.searchedProducts.value?.data?.pagination?.page?:0) + 1 < (commerceMV.searchedProducts.value?.data?.pagination?.totalPages?:0)) {
                                    commerceMV.getSearchedProduct(
                                        (commerceMV.searchedProducts.value?.data?.pagination?.page
                                            ?: 0) + 1, binding.header.inSearchComponent.edSearch.text.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            })
        } else {
            binding.inSearchComponent.rcCategoriesList.run {
                adapter = DeliverySearchAdapter {
                    // Every item from DeliverySearchAdapter is cast to CardResultItemVM, so any
                    // other item type throws ClassCastException.
                    it as CardResultItemVM
                    // A null product means the result is a business. Its id is logged, and since
                    // product is null the category and product id sent are null. The menu then
                    // opens without a focused product.
                    if (it.product == null) {
                        DeliveryAnalyticsShop.productSearched(
                            searchMV.lastSearch.value,
                            it.newPoint.id,
                            it.product?.category,
                            it.product?.id,
                        )
                        goToRestaurantMenu(
                            service = it.newPoint,
                            commerceMV = commerceMV
                        )
                    } else {
                        // A product result logs only the business id and opens that business's
                        // menu focused on the product's id, or on an empty id if that id is null.
                        DeliveryAnalyticsShop.productSearched(
                            searchMV.lastSearch.value,
                            it.newPoint.id,
                            null,
                            null,
                        )
                        goToRestaurantMenu(
                            service = it.newPoint,
                            productOnFocus = it.product?.id ?: "",
                            commerceMV = commerceMV
                        )
                    }
                }
            }
        }
    }

    fun clicks() {
        binding.header.inSearchComponent.icCancel.setOnClickListener {
            it.hideKeyboard()
            // Clearing the text also fires onTextChanged below, which hides clCancel and, in
            // DELIVERY mode, re-runs the local filter with "".
            binding.header.inSearchComponent.edSearch.setText("")
            if (viewConfig == MarketType.DELIVERY) {
                binding.inSearchComponent.root.visible()
                binding.inSearchNotFound.root.gone()
                // Reuses the attached DeliverySearchAdapter. Otherwise it creates one through
                // reflection, which needs a no-argument constructor, and attaches it.
                val adap = binding.inSearchComponent.rcCategoriesList
                    .run {
                        (adapter as? DeliverySearchAdapter) ?: DeliverySearchAdapter::class.java.newInstance()
                            .apply {
                                adapter = this
                            }
                    }
                adap.setSearchItems(emptyList())
                adap.notifyDataSetChanged()
            } else {
                // In SHOP mode the list is emptied and shown again, and the not-found view is
                // hidden.
                binding.inSearchNotFound.root.gone()
                binding.rcSearchItemsList.visible()
                adapterGeneric.setData(emptyList())
                adapterGeneric.notifyDataSetChanged()
            }
        }
        binding.header.inSearchComponent.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only DELIVERY mode filters as the user types; SHOP mode just toggles the cancel
                // button here.
                if (s.isNullOrEmpty()) {
                    if (viewConfig == MarketType.DELIVERY) {
                        searchMV.searchInAllList("")
                    }
                    binding.header.inSearchComponent.clCancel.gone()
                } else {
                    if (viewConfig == MarketType.DELIVERY) {
                        // The full text is lowercased before filtering, so "Pizza" and "pizza"
                        // give the same results.
                        searchMV.searchInAllList(binding.header.inSearchComponent.edSearch.text.toString().lowercase())
                    }
                    binding.header.inSearchComponent.clCancel.visible()
                }
            }
        })

        // SHOP mode sends a query only on submit, and every submit starts again at page 0.
        if (viewConfig == MarketType.SHOP) {
            binding.header.inSearchComponent.edSearch.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    commerceMV.getSearchedProduct(0, binding.header.inSearchComponent.edSearch.text.toString())
                    AppUtils.hideKeyboard(v)

                    return@OnKeyListener true
                }
                return@OnKeyListener false
            })

            // Handles the keyboard's search action. Returning false leaves the event unconsumed.
            binding.header.inSearchComponent.edSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    commerceMV.getSearchedProduct(0, binding.header.inSearchComponent.edSearch.text.toString())
                    AppUtils.hideKeyboard(v)

                }
                return@OnEditorActionListener false
            })
        }
    }

    fun observers() {
        if (viewConfig == MarketType.SHOP) {
            // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
            // so binding is not touched after that.
            commerceMV.searchedProducts.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        binding.loading.visible()
                    }
                    Status.ERROR -> {
                        binding.loading.gone()
                        // The lambda passed to showTPDialog calls navigateBack, so an error leads
                        // back out of this screen.
                        showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") {
                            navigateBack()
                        }

                    }
                    else -> {
                        // Covers success and any other status besides LOADING and ERROR.
                        binding.loading.gone()
                        // An empty search box wins over any data, so a response arriving after the
                        // user cleared the text leaves the list empty.
                        if (binding.header.inSearchComponent.edSearch.length() == 0) {
                            adapterGeneric.setData(emptyList())
                            adapterGeneric.notifyDataSetChanged()
                        } else if (it?.data?.products?.isNotEmpty() == true) {
                            binding.inSearchNotFound.root.gone()
                            binding.rcSearchItemsList.visible()
                            // A page above 0 appends to listProductShop and only calls
                            // notifyDataSetChanged; page 0 or a missing page starts a new list and
                            // hands it to setData. For example, page 0 with 10 products gives 10,
                            // then page 1 with 10 makes listProductShop 20.
                            if (it.data?.pagination?.page?:0 > 0) {
                                if (!it.data?.products.isNullOrEmpty()) {
                                    listProductShop.addAll(
                                        it.data?.products?.map {
                                            // Each ProductsItem is wrapped with an empty id.
                                            ProductsItems("",it)
                                        } ?: emptyList()
                                    )
                                    it.data?.pagination?.page
                                    adapterGeneric.notifyDataSetChanged()
                                }
                            } else {
                                // A new list restarts the scroll listener's size check from the
                                // first page.
                                listProductShop = ArrayList()
                                listProductShop.addAll(
                                    it.data?.products?.map {
                                        ProductsItems("",it)
                                    } ?: emptyList()
                                )
                                adapterGeneric.setData(listProductShop)
                                adapterGeneric.notifyDataSetChanged()
                            }
                        } else {
                            // No products while text is present: the list is hidden and the
                            // not-found view is shown with the shop placeholder image.
                            binding.inSearchNotFound.imgEmpty
                                .setImageDrawable(
                                    resources.getDrawable(R.drawable.shop_default_img))
                            binding.inSearchNotFound.root.visible()
                            binding.rcSearchItemsList.gone()
                        }
                    }
                }
            }
        } else {
            // Each resultSearch emission is rebuilt into CardResultItemVM rows for the delivery
            // list.
            searchMV.resultSearch.observe(viewLifecycleOwner) { x ->
                binding.inSearchComponent.rcCategoriesList
                    .run {
                        (adapter as? DeliverySearchAdapter) ?: DeliverySearchAdapter::class.java.newInstance()
                            .apply {
                                adapter = this
                            }
                    }
                    .also {
                        // Only business results (product == null) receive promotions, looked up by
                        // newPoint.id. They stay empty if business data has not loaded yet.
                        val items = x.map {
                            CardResultItemVM(
                                newPoint = it.newPoint,
                                product = it.product,
                                promotions = if (it.product == null) {
                                    (commerceMV.business.value?.data)?.getPromosForBusiness(it.newPoint.id)
                                        ?: emptyList()
                                } else {
                                    emptyList()
                                }
                            )
                        }
                        // The not-found view appears only for an empty result while text is typed;
                        // an empty result for an empty box still updates the adapter.
                        if (items.isEmpty() && binding.header.inSearchComponent.edSearch.length() > 0) {
                            binding.inSearchNotFound.root.visible()
                        } else {
                            binding.inSearchNotFound.root.gone()
                            it.setSearchItems(items)
                            it.notifyDataSetChanged()
                        }
                    }
            }
        }
    }

    /**
     * Wraps a ProductsItem as a DataVM for MarketAdapter. Being a data class, equality compares
     * both id and productsItem.
     */
    data class ProductsItems(override val id: String, val productsItem: ProductsItem? = null): DataVM(id)

    /**
     * view is the row factory MarketAdapter calls with the parent and view type. viewType is
     * ignored: each row inflates MarketItemSearchCardBinding without attaching it, so RecyclerView
     * can add it itself.
     */
    class SearchGenericCard(val type: MarketType) {
        val view: (ViewGroup, Int) -> MarketCategorySearchAdapter = { parent, viewType ->
            MarketCategorySearchAdapter(
                MarketItemSearchCardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
