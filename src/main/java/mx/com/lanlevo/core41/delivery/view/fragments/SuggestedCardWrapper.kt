/*
 * Places a suggested-products card list inside a fragment view. onViewCreated can stretch the
 * layout to fullscreen, then builds the adapter before it starts observing, because the observer
 * calls setData on the lateinit adapter. Business data from commerceMV fills the list and controls
 * whether the subtitle and the "more" button are shown. Tapping an item logs analytics and opens
 * the product detail, and the button navigates to the full suggested-products screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.strings.StringVault
import decoration.SpacingItemDecoration
import mx.vellarel.le27fa135.util.DimenUtils
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

class SuggestedCardWrapper(
     val parent: DeliveryBaseFragment,
     val commerceMV: MarketCommerceMV,
     val binding: MarketFragmentSuggestedProductBinding,
     val showInFullscreen: Boolean) {

    private lateinit var adapter : MarketAdapter<ItemsItem, ItemVH<ItemsItem>>

    fun onViewCreated(view: View, bundle: Bundle?) {
        // In fullscreen, both containers fill the parent height and the header is shown in place
        // of the promotions subtitle.
        if( showInFullscreen){
            binding.constraintLayout.layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT

            binding.frameLayout.layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT


            binding.header.root.visible()
            binding.subtitlePromotions.root.gone()

        }
        adapter()
        observer()

        binding.btnMoreTransactions.setOnClickListener {
            parent.navigateTo(R.id.nav_sugested_products)
        }

    }

    fun observer() {
        commerceMV.business.observe(parent.viewLifecycleOwner){top ->
               if((top.data?.recentlySearched?.items?.size ?: 0)==0){
                   binding.subtitlePromotions.root.gone()
               }
               // Fewer than four items all fit in the capped card, so the button is hidden. For
               // example, 3 items hide it, and 5 items keep it unless the list is in fullscreen.
               if((top.data?.recentlySearched?.items?.size ?:0)<4 ||showInFullscreen){
                   binding.btnMoreTransactions.gone()
               }
            // A null at any level of the response gives an empty list. Each entry is wrapped
            // together with a fixed label.
            adapter.setData(top.data?.recentlySearched?.items?.map {
                    ItemsItem(StringVault.getString("108574")
                    , it.content) } ?: listOf())
        }
    }

    fun adapter() {
        val view = SuggestedCard(parent.viewConfig).view
        adapter = object : MarketAdapter<ItemsItem, ItemVH<ItemsItem>>(
                null,
                view,
                { item ->

                    DeliveryAnalyticsShop.product(StringVault.getString("108577"), StringVault.getString("108577"), item.content?.id)
                    // If the item has no content id, a fixed string id is passed instead.
                    parent.goToProdcutDetail(commerceMV, item.content?.id ?: StringVault.getString("108577"))
                }
        ) {

            // Shows at most four items unless displayed in fullscreen
            override fun getItemCount(): Int {
                // For example, 7 items show 4 in the card, 2 items show 2, and fullscreen shows
                // all 7.
                return if (super.getItemCount() > 3 && !showInFullscreen) 4 else super.getItemCount()
            }

        }
        val spacingItemDecoration = SpacingItemDecoration(DimenUtils.toPixels(parent.requireContext(), 16), true)
        // This check stops a second spacing decoration from being added if adapter() runs again on
        // the same RecyclerView.
        if( binding.rcCategoriesList.itemDecorationCount==0){
            binding.rcCategoriesList.addItemDecoration(spacingItemDecoration)
        }

        binding.rcCategoriesList.adapter = adapter


    }


}
