/*
 * Lists up to four stores whose cards open the chosen vendor, filling the list from observed
 * vendor data turned into items. The adapter is built before the observer is registered, since the
 * observer writes to it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.View
import decoration.SpacingItemDecoration
import mx.vellarel.le27fa135.util.DimenUtils
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentAllBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class AllStoresCardWrapper(val parent : DeliveryBaseFragment, val commerceMV : MarketCommerceMV,val binding : MarketFragmentAllBinding) {
    private lateinit var adapter : MarketAdapter<AllStoresItem, ItemVH<AllStoresItem>>

    fun onViewCreated(view: View, savedInstanceState: Bundle?){
        adapter()
        observer()
    }

    fun observer(){
        commerceMV.vendors.observe(parent.viewLifecycleOwner, {
            // Throws if the response data or its all list is null.
            val data = it.data?.all!!

            var list = mutableListOf<AllStoresItem>()

            for(content in data){
                list.add(AllStoresItem(content.id,content.imageCommerce,content.nameCommerce))
            }
            // Each emission replaces the shown items with a freshly built list.
            adapter.setData(list)
        })
    }

    fun adapter(){
        val view = AllStoresCard().view
        val onItemSelected : (AllStoresItem) -> Unit = {
            parent.goToVendor(commerceMV,it.id)
        }

        adapter = object : MarketAdapter<AllStoresItem, ItemVH<AllStoresItem>>(
            onClick = onItemSelected,
            view = view
        ){
            // Shows at most four stores
            override fun getItemCount(): Int {
                // Example: ten stores give 4, two give 2.
                return if(super.getItemCount() > 3){
                    4
                }else{
                    super.getItemCount()
                }
            }
        }

        with(binding){
            val itemCarousel = SpacingItemDecoration(DimenUtils.dpToPx(parent.requireContext(),10),true)
            // Adds the 10 dp spacing only when the list has no decoration yet, so rebuilding the
            // adapter does not stack spacing.
            if(rcCategoriesList.itemDecorationCount == 0)
                rcCategoriesList.addItemDecoration(itemCarousel)
            rcCategoriesList.adapter = adapter
        }
    }
}
