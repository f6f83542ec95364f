/*
 * Shows the `all` group of vendor data as a two-column grid of category cards, and tapping a card
 * opens that vendor by id. The view models come from the host activity in onCreate. Once the view
 * exists, adapter builds the grid and observer pushes each vendor update into it. adapter must run
 * before observer, because the observer callback uses the lateinit categoriesAdapter.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.vellarel.le27fa135.util.DimenUtils
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketVerticalAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentAllBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import payments.client.com.services.ui.util.SpacingItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MarketHomeFragAll : DeliveryBaseFragment() {
    lateinit var binding: MarketFragmentAllBinding
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * MarketCommerceMV gets this same instance.
     */
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV
    private lateinit var categoriesAdapter: MarketVerticalAdapter<Category, ItemVH<Category>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Spread as varargs, so the factory receives no BaseViewModel arguments.
        val model = arrayOf<BaseViewModel>()
        // The factory is only used when the activity holds no MarketCommerceMV yet; otherwise the
        // existing instance is returned.
        commerceMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, *model)
        ).get(MarketCommerceMV::class.java)
        menuByCategoryMV = ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MarketFragmentAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: observer and its callback touch categoriesAdapter, which only exists
        // after adapter() has run.
        adapter()
        observer()
        clicks()
    }

    fun adapter() {
        categoriesAdapter = MarketVerticalAdapter(
            binding = MarketHomeAllViews().view,
            onClick = { item -> goToVendor(commerceMV, item.id) })
        // Two columns. The 16 dp spacing is converted to pixels for the screen density, for
        // example 32 px at a density of 2.0.
        binding.rcCategoriesList.layoutManager = GridLayoutManager(context, 2)
        binding.rcCategoriesList.adapter = categoriesAdapter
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
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes afresh.
        commerceMV.getVendors()
            .observe(viewLifecycleOwner, { it ->
                it.data ?: return@observe
                // A null data skips the whole update, but a null `all` list still clears
                // isCategories and refreshes the grid with its previous items.
                it.data?.all?.let {
                    // Each vendor becomes a Category of id, image and name, and the click handler
                    // passes that id to goToVendor.
                    val categories = it.map { Category(it.id, it.imageCommerce, it.nameCommerce) }
                    categoriesAdapter.setData(categories)
                }
                // Set to false on every update whose data is non-null, including one with no `all`
                // list.
                commerceMV.isCategories.put(false)
                categoriesAdapter.notifyDataSetChanged()
            })
    }

    fun clicks() {

    }
}
