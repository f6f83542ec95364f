/*
 * Shows the products the user recently viewed, taken from the business data of a view model shared
 * by the activity. Tapping an item records an analytics event and opens that product's detail.
 * onViewCreated installs the adapter first, then the observer reuses that adapter and hides the
 * whole fragment view whenever the list is empty.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.RecyclerHelper
import decoration.SpacingItemDecoration
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.MarketRecentProductsAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketFragmentRecentProducts : DeliveryBaseFragment() {

    private lateinit var binding: MarketFragmentRecentProductsBinding
    /**
     * Taken from the activity's store, so it returns the same instance other fragments of that
     * activity use.
     */
    private lateinit var commerceMV: MarketCommerceMV

    fun adapter() {
        binding.rvRecentProducts.apply {
            adapter = MarketRecentProductsAdapter {
                // A null id is passed as is to the analytics call but becomes an empty string for
                // navigation.
                DeliveryAnalyticsShop.product("", "", it.id);
                goToProdcutDetail(commerceMV, it.id ?: "")
            }
        }
        // Adds 16 dp of spacing converted to pixels for the current context.
        binding.rvRecentProducts.addItemDecoration(SpacingItemDecoration(RecyclerHelper.dpToPx(context, 16), true))
    }


    fun observers() {
        with(binding.rvRecentProducts) {
            (adapter as? MarketRecentProductsAdapter) ?: run {
                val newAdapter = MarketRecentProductsAdapter::class.java.newInstance()
                adapter = newAdapter
                newAdapter
            }
        }.apply {
            commerceMV.business.observe(viewLifecycleOwner) {
                // A null anywhere in the chain yields an empty list.
                recentProduct = it?.data?.recentlySeen?.items?.toList() ?: listOf()
                if (this.recentProduct.size == 0){
                    // Hides the entire root, not only the list, so the section vanishes when
                    // nothing was recently seen.
                    gone(binding.root)
                }else{
                    visible(binding.root)
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained without a factory, so this depends on an instance already existing in the
        // activity's store or on the default factory being able to build it.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null assertion throws if the fragment is created without a container.
        binding = MarketRecentViews(viewConfig).view(container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter() must precede observers() so the observer finds the clicking adapter instead of
        // creating a bare one.
        adapter()
        observers()
    }

}
