/*
 * Shows the business's categories in a two-column grid and opens the menu of a tapped category.
 * The two view models come from the activity, so this fragment shares them with sibling fragments.
 * On view creation the adapter with its click handler is installed first, then the observer fills
 * it with categories, then the back button is wired. The list filter and the click check use the
 * same rule: a category counts only if its id appears in some point of service's categoryFilter.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.DeliveryToast
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.adapters.DeliveryCategoriesAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesListBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

class DeliveryFragmentCatergories : DeliveryBaseFragment(){
    lateinit var binding:DeliveryFragmentCategoriesListBinding
    private lateinit var commerceMV:MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are obtained here so they exist before onViewCreated uses them.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        menuByCategoryMV = ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentCategoriesListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcCategoriesList.layoutManager = GridLayoutManager(requireContext(),2)
        // Runs before observer() so the observer finds this adapter, which carries the click
        // handler, instead of creating another.
        adapter()
        observer()
        clicks()
    }

    fun adapter(){
        // Reads the business value at tap time, so it always checks against the latest data.
        binding.rcCategoriesList.adapter = DeliveryCategoriesAdapter(){ category ->
            val resource = commerceMV.business.value

            val newResponse = resource?.data

            val pointsOfService = newResponse?.pointsOfService
            // Stays false when there is no data, no points of service, or only empty filters.
            // Example: filters with ids [1,2] and [3]: tapping id 3 navigates, while tapping id 4
            // shows the toast.
            var available = false
            if (pointsOfService != null) {
                val list = ArrayList<CategoryData>()
                pointsOfService.forEach{ pointOfService ->
                    list.addAll(pointOfService.categoryFilter)
                }
                if(list.isNotEmpty()){
                    available = list.find { it.id == category.id } != null
                }
            }
            if (!available) {
                DeliveryToast.show("No hay restaurantes para la categoría ${category.name}")
                // Leaves only this lambda; the fragment stays on screen.
                return@DeliveryCategoriesAdapter
            }else{
                // The category is stored before navigating so the destination can read it.
                menuByCategoryMV.currentCategory.put(category)
                navigateTo(resId = R.id.action_nav_categories_to_nav_menu_by_category)
            }
        }
    }

    fun clicks(){
        binding.header.icNavBack.setOnClickListener {
            navigateBack()
        }
    }

    fun observer(){
        // Bound to the view lifecycle, so a recreated view does not keep earlier observers.
        commerceMV.business.observe(viewLifecycleOwner){ resource ->
            val data = resource.data?:return@observe
            val adapter = binding.rcCategoriesList.adapter as? DeliveryCategoriesAdapter
                ?:DeliveryCategoriesAdapter::class.java.newInstance().also { binding.rcCategoriesList.adapter =it }
            // In delivery mode only categories offered by some point of service are shown
            val categories = if(viewConfig==MarketType.DELIVERY){
                data.categoryData.filter { category->
                    val resource = commerceMV.business.value
                    val newResponse = resource?.data
                    val pointsOfService = newResponse?.pointsOfService
                    if (pointsOfService != null) {
                        val list = ArrayList<CategoryData>()
                        pointsOfService.forEach{ pointOfService ->
                            list.addAll(pointOfService.categoryFilter)
                        }
                        if(list.isNotEmpty()){
                            list.find { it.id == category.id } != null
                        }else{
                            false
                        }
                    }else{
                        false
                    }
                }
            }else{
                // Other modes show every category, so tapping one may still show the toast.
                data.categoryData
            }
            adapter.categories = categories
            // The whole list is redrawn, since the new list can differ in any position.
            adapter.notifyDataSetChanged()
        }
    }
}
