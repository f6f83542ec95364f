/*
 * Fills this view's category list from the `foremost` group of vendor data, and tapping an item
 * opens that vendor by id. The flow matches the all-vendors grid: activity-scoped view models in
 * onCreate, then adapter, observer and clicks once the view exists. The adapter here is a
 * MarketAdapter built with a views object that takes viewConfig. No layout manager is set in this
 * class.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.ViewModelProvider
import mx.vellarel.le27fa135.util.DimenUtils
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoryHorizontalBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import payments.client.com.services.ui.util.SpacingItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MarketHomeFragCategoryH : DeliveryBaseFragment() {
    lateinit var binding: MarketFragmentCategoryHorizontalBinding
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV
    private lateinit var categoriesAdapter: MarketAdapter<Category, ItemVH<Category>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default factory: if the activity already holds a MarketCommerceMV, that shared instance
        // is returned, so vendor data is common to its fragments.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        menuByCategoryMV = ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MarketFragmentCategoryHorizontalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter must run first, since the observer callback uses the lateinit categoriesAdapter.
        adapter()
        observer()
        clicks()
    }

    fun adapter() {
        categoriesAdapter = MarketAdapter(
            view = MarketHomeForemostViews(viewConfig).view,
            onClick = { item -> goToVendor(commerceMV, item.id) })
        // A RecyclerView lays out no items without a layout manager, and none is assigned in this
        // method.
        binding.rcCategoriesList.adapter = categoriesAdapter
        // One decoration is added per call. This runs once per view creation on a fresh binding,
        // so the 16 dp spacing is not stacked.
        binding.rcCategoriesList.addItemDecoration(
            SpacingItemDecoration(
                DimenUtils.dpToPx(
                    context,
                    16
                )
            )
        )
    }

    fun observer() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        commerceMV.getVendors()
            .observe(viewLifecycleOwner, { it ->
                it.data ?: return@observe
                // Returns early when data is null. When only `foremost` is null, the list keeps
                // its old items but is still refreshed below.
                it.data?.foremost?.let {
                    val categories = it.map { Category(it.id, it.imageCommerce, it.nameCommerce) }
                    categoriesAdapter.setData(categories)
                }
                // Cleared on every non-null update, after the list has been set.
                commerceMV.isCategories.put(false)
                categoriesAdapter.notifyDataSetChanged()
            })
    }

    fun clicks() {}
}
