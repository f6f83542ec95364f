/*
 * Shows a fixed list of four gift items in rcCategoriesList. The layout is inflated in
 * onCreateView, and the list is built in onViewCreated. Rows are drawn by GiftViews using the
 * fragment's viewConfig.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGiftBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketFragmentGift : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MarketFragmentGiftBinding

    /**
     * Creates a new MarketAdapter on each call, so a second call replaces the list's adapter
     * instead of adding rows. The four items are written in code with local drawable resources
     * rather than loaded from a view model.
     */
    fun Adapter(){

        binding.run {


            rcCategoriesList.adapter =
                MarketAdapter(
                    listOf(
                        //append de data
                        Giftdata("1",R.drawable.delivery_dummy_promo_chowa,-20,"iphone 12 Pro",1000f, 800f),
                        Giftdata("1",R.drawable.delivery_dummy_promo_ave_maria,-30,"play station 5",1200f, 900f),
                        Giftdata("1",R.drawable.delivery_dummy_promo_cabo_coyote,-40,"Xbox serie X",800f, 500f),
                        Giftdata("1",R.drawable.delivery_dummy_promo_casa_tacos,-50,"Samsung Smart tv 8k",2500f, 1250f)
                    ),
                    GiftViews(
                        viewConfig
                    ).view,
                ){

                }

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return MarketFragmentGiftBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Adapter()

    }
}
