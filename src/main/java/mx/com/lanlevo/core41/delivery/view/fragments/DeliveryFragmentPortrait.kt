/*
 * Shows the first carousel banner flagged as portrait from the shared business data. A button then
 * logs an analytics event and opens that commerce's menu. The observer stores the banner in ad,
 * and the click listener reads it later. The button text is chosen once from viewConfig.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentPortraitBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class DeliveryFragmentPortrait: DeliveryBaseFragment() {
    lateinit var binding: DeliveryFragmentPortraitBinding
    lateinit var commerceMV: MarketCommerceMV
    /**
     * Written by the business observer and read by the click listener. It stays null until a
     * portrait banner arrives, and until then taps do nothing.
     */
    var ad: Carousel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentPortraitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        onCLicks()

    }

    fun observers(){
        commerceMV.business.observe(viewLifecycleOwner) {
            // Only the first banner with bannerPortrait set is used. If none matches, the previous
            // ad and views stay unchanged.
            it?.data?.carousel?.firstOrNull { banner -> banner.bannerPortrait }?.also { ban ->
                ad = ban
                binding.itemPortrait.apply {
                    tvTitleRestaurant.text = ban.nameCommerce
                    tvSubtitleRestaurant.text = ban.shortDescription
                    loadImage(icBanner,ban.imageCommerce)
                }
            }
        }
    }
    private fun onCLicks(){
        with(binding.itemPortrait){
            // Set once when the view is created, so a later change to viewConfig does not update
            // the label.
            if (viewConfig != MarketType.DELIVERY) {
                btnBannerConoce.setBtnText("Comprar ahora")
            } else {
                btnBannerConoce.setBtnText("Conócelo")
            }
            btnBannerConoce.btnAction.setOnClickListener {
                ad?.let { ad ->
                    DeliveryAnalyticsShop.commerce(ad.id)
                    // Analytics receives the banner's id, while navigation uses idCommerce.
                    goToRestaurantMenu(ad.idCommerce,null,null,false,commerceMV)
                }
            }
        }
    }


}
