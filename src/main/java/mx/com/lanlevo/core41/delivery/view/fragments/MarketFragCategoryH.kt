/*
 * Shows a horizontal list of market categories taken from the shared commerce view model and
 * routes taps to a category screen. onCreate fetches the view models, and onViewCreated then
 * builds the adapter before registering the observer, because the observer writes into the
 * lateinit categoriesAdapter. For DELIVERY, each business update keeps only the categories found
 * in some point of service's categoryFilter, and the same check guards taps. Other market types
 * show every category and hand the tap to goToCategory.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import payments.client.com.services.ui.util.SpacingItemDecoration
import mx.com.lanlevo.core41.delivery.DeliveryToast
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoryHorizontalBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData
import app.util.RecyclerHelper

class MarketFragCategoryH : DeliveryBaseFragment() {

    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV
    lateinit var binding: MarketFragmentCategoryHorizontalBinding
    private lateinit var categoriesAdapter: MarketAdapter<Category, ItemVH<Category>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's ViewModelProvider, so their state is shared
        // with other fragments of the same activity. MenuByCategoryMV uses the default factory.
        commerceMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(requireActivity().application)).get(
            MarketCommerceMV::class.java
        )
        menuByCategoryMV = ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }


    /**
     * The binding is stored before root is returned, so adapter() can reach rcCategoriesList in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = MarketFragmentCategoryHorizontalBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceStatex: Bundle?) {
        super.onViewCreated(view, savedInstanceStatex)
        adapter()
        observer()
        clicks()
    }

    fun adapter() {

        // viewConfig chooses both the holder layout and the tap behaviour, which keeps the two
        // consistent.
        categoriesAdapter = MarketAdapter(view = MarketCategoryViews(viewConfig).view, onClick = { data: Category ->
            if (viewConfig == MarketType.DELIVERY) {
                // A category can be opened only if some point of service offers it
                val restaurantsAvailable: Boolean = commerceMV.business.value?.data?.pointsOfService?.let { pos ->
                    val categoriesByRestaurant = mutableListOf<CategoryData>().apply { pos.forEach { addAll(it.categoryFilter) } }
                    // The check flattens every point of service's categoryFilter and looks for the
                    // tapped id. For example, filters {1,2} and {2,5} flatten to [1,2,2,5], so
                    // category 5 passes and category 3 fails. A null business, data or
                    // pointsOfService gives false.
                    categoriesByRestaurant.any { it.id == data.id }
                } ?: false

                if (!restaurantsAvailable) {
                    DeliveryToast.show("No hay restaurantes para la categoría ${data.name}")
                } else {
                    // The category is put into the shared view model before navigating, so it is
                    // already set when the next screen opens.
                    menuByCategoryMV.currentCategory.put(data.toCategoryData())
                    navigateTo(R.id.action_nav_main_screen_to_nav_menu_by_category)
                }
            } else {
                goToCategory(commerceMV, data.id, data.name)
            }
        })
        binding.rcCategoriesList.adapter = categoriesAdapter
        // Item spacing is 16 dp converted to pixels. This runs in onViewCreated, so each newly
        // created view gets one decoration.
        binding.rcCategoriesList.addItemDecoration(SpacingItemDecoration(RecyclerHelper.dpToPx(context, 16)))
    }

    fun observer() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // and categoriesAdapter are only used while the view exists.
        commerceMV.business.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { shopInfo ->
                if (viewConfig == MarketType.DELIVERY) {
                    // If categoryData is null, setData is skipped and the adapter keeps its
                    // previous list.
                    shopInfo.categoryData?.let { newcategories ->
                        val newListMap = newcategories.map { Category(it.id, it.image, it.name) }
                        // Keep only the categories offered by some point of service
                        val newListFilter = newListMap.filter { category ->
                            commerceMV.business.value?.data?.pointsOfService?.let { pos ->
                                val categoriesByRestaurant = mutableListOf<CategoryData>().apply { pos.forEach { addAll(it.categoryFilter) } }
                                // This is the same membership test as the tap handler, applied to
                                // each category. Categories with no matching point of service are
                                // dropped.
                                categoriesByRestaurant.any { category.id == it.id }
                            } ?: false
                        }
                        categoriesAdapter.setData(newListFilter)
                    }
                } else {
                    shopInfo.categoryData?.let { newcategories ->
                        val newList = newcategories.map { Category(it.id, it.image, it.name) }
                        categoriesAdapter.setData(newList)
                    }
                }
                // This runs after every emission with non-null data, including those where setData
                // was skipped.
                categoriesAdapter.notifyDataSetChanged()
            }
        }

    }
}

/**
 * Top-level function with an empty body; the fragment's onViewCreated calls it last.
 */
fun clicks() {

}
