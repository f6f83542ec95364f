/*
 * Shows a list of delivery categories built from two parallel resource arrays: one of names and
 * one of images, matched by index. The category the user taps in the list is kept in
 * selectedCategory. An analytics event is fired when the fragment is created, and the list is
 * filled once the view exists.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.CategoryItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryCategoryListAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategorySelectorBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmenCategorySelector : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentCategorySelectorBinding
    /**
     * Stays uninitialized until the user taps a category, so reading it earlier throws.
     */
    lateinit var selectedCategory: CategoryItemVM

    private fun adapters() {
        val listCategory = arrayListOf<CategoryItemVM>()

        // If the context or either resource array is missing, no list is built and the
        // RecyclerView gets no adapter.
        context?.resources?.getStringArray(R.array.delivery_DefaultCategories)?.let { arrayCat ->
            context?.resources?.obtainTypedArray(R.array.delivery_DefaultCategoriesImages)?.let {
                // The names array sets the count. Example: with 5 names, ids run "0" to "4". Any
                // index with no image entry falls back to the default drawable.
                for (i in arrayCat.indices) {
                    listCategory.add(
                        CategoryItemVM(
                            name = arrayCat[i],
                            urlImage = it.getResourceId(
                                i,
                                R.drawable.delivery_ic_btn_super_expres
                            ),
                            id = i.toString()
                        )
                    )
                }
                // The typed array is recycled only after every resource id has been read, since it
                // cannot be used afterward.
                it.recycle()
                binding.rvSelectCategory.adapter = DeliveryCategoryListAdapter(listCategory) { selected ->
                    selectedCategory = selected
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeliveryAnalyticsFirebase.HOME_CATEGORIES.fire()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DeliveryFragmentCategorySelectorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapters()
    }
}
