/*
 * Shows popular-brand products from the activity-scoped MarketCommerceMV in a RecyclerView,
 * wrapping each product in a ProductsItems with a shop label taken from StringVault. onCreate
 * obtains the view model, onCreateView inflates the binding, and onViewCreated calls observer()
 * and then adapter(). The observer and the adapter share listProductShop: page 0 replaces its
 * contents and later pages append to it. observer() can run before adapterGeneric is assigned
 * because LiveData only delivers once the view lifecycle is started, which happens after
 * onViewCreated returns.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.DimenUtils
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBrandBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentSearchGeneral.ProductsItems
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import decoration.SpacingItemDecoration

@StabilityInferred(parameters = 0)
class MarketFragmentPopularBrand : DeliveryBaseFragment() {

    /**
     * Kept on the fragment rather than the view, so adapter() can show rows already loaded when
     * the view is recreated.
     */
    private var listProductShop: ArrayList<ProductsItems> = arrayListOf()
    /**
     * Holds the last appended payload, compared by reference. LiveData delivers its latest value
     * again to a new observer, and this check stops that same page-2 payload from being appended a
     * second time.
     */
    private var lastAppendedData: Any? = null
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var adapterGeneric: MarketAdapter<ProductsItems, ItemVH<ProductsItems>>
    private lateinit var binding: MarketFragmentPopularBrandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the loaded brands and the product-detail navigation share one
        // view model with the activity's other fragments.
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
        adapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketFragmentPopularBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun observer() {
        commerceMV.getpopularBrands.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    binding.loading.visible()
                }
                ResourceStatus.SUCCESS -> {
                    binding.loading.gone()
                    // A successful response with no products leaves the list and adapter
                    // untouched.
                    if (it.data?.products.orEmpty().isNotEmpty()) {
                        // A missing page is treated as 0, so it replaces the list. For example,
                        // page 0 or null resets the list, while page 1 or later appends.
                        val pageResult = it.data?.pagination?.page ?: 0
                        if ((pageResult) > 0) {
                            //Pagination
                            if (it.data?.products.orEmpty().isNotEmpty() && it.data !== lastAppendedData) {
                                lastAppendedData = it.data
                                val shopName = StringVault.getString("108013")
                                listProductShop.addAll(it.data?.products?.map { item ->
                                    ProductsItems(shopName, item)
                                }.orEmpty())

                                val pagination = it.data?.pagination

                                pagination?.page
                                adapterGeneric.notifyDataSetChanged()
                            }

                        } else {
                            // A fresh list is created and passed to setData again, so rows from
                            // earlier pages are dropped on a reload of the first page.
                            listProductShop = arrayListOf()
                            val shopName = StringVault.getString("108013")
                            listProductShop.addAll(it.data?.products?.map { item ->
                                ProductsItems(shopName, item)
                            }.orEmpty())
                            adapterGeneric.setData(listProductShop)
                            adapterGeneric.notifyDataSetChanged()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun adapter() {
        // The card view comes from the category fragment's generic card. A click logs the brand,
        // category and product ids, then opens product detail, using a StringVault value when the
        // product has no id.
        adapterGeneric = MarketAdapter(
            view = MarketFragmentCategoryProduct.CategoryGenericCard(viewConfig).view,
            onClick = { data ->

                DeliveryAnalyticsShop.product(
                    idCommerce =  data.productsItem?.brand,
                    idCategory =  data.productsItem?.idCategory,
                    idProduct = data.productsItem?.id,
                )

                val id = data.productsItem?.id
                val productId = id ?: StringVault.getString("108005")
                goToProdcutDetail(commerceMV, productId)
            }
        )

        // Sixteen dp are converted to pixels for the current screen density.
        val itemDecoration =
            SpacingItemDecoration(DimenUtils.dpToPx(context, 16), true)
        // Checks the decoration count so a second spacing decoration is never stacked onto the
        // same RecyclerView.
        if (binding.rcSearchItemsList.itemDecorationCount == 0) {
            binding.rcSearchItemsList.addItemDecoration(itemDecoration)
        }

        binding.rcSearchItemsList.adapter = adapterGeneric

        // Rows already loaded are shown again; otherwise the list stays empty until the first SUCCESS arrives.
        adapterGeneric.setData(listProductShop)
        adapterGeneric.notifyDataSetChanged()


        binding.rcSearchItemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads searchedProducts, a separate LiveData from the getpopularBrands source
                // that fills this list, and continues only when its totalResults is non-empty.
                if (commerceMV.searchedProducts.value?.data?.totalResults != null) {
                    if (commerceMV.searchedProducts.value?.data?.totalResults!!.isNotEmpty()) {
                        val linearLayoutManager =
                            binding.rcSearchItemsList.layoutManager as LinearLayoutManager
                        // Requires the RecyclerView's layout manager to be a LinearLayoutManager,
                        // or the cast throws. With 20 rows, the check passes when position 19 is
                        // fully visible.
                        if (linearLayoutManager
                                .findLastCompletelyVisibleItemPosition() ==
                            listProductShop.size - 1
                        ) {
                            commerceMV.searchedProducts.value?.data?.pagination?.page
                            commerceMV.searchedProducts.value?.data?.pagination?.totalPages
                        }
                    }
                }
            }
        })

    }

}
