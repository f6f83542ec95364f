/*
 * Fills one recycler list with promotion tiles built from the business data held in the
 * activity-scoped MarketCommerceMV. onCreate fetches the shared view model, onCreateView builds
 * the binding through MarketPopularViews, and onViewCreated installs the adapter before
 * registering the observer. When viewConfig is DELIVERY, tiles come from commercePromotions and
 * tapping one opens the menu of the matching point of service. In any other case tiles come from
 * the pointsOfService logos and taps do nothing. Each successful emission replaces the whole tile
 * list and hides the subtitle text when the list is empty.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryBusinessListAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryPromoDishListAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.adapters.PromoDishItemVM
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentPopular : DeliveryBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so every fragment of that activity that asks for
        // MarketCommerceMV gets the same instance and observes the same business LiveData.
        commerceMV = ViewModelProvider(activity)[MarketCommerceMV::class.java]
    }


    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var binding: MarketFragmentPopularBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built with the current viewConfig, and container is asserted non-null, so
        // inflating without a parent throws here.
        this.binding = MarketPopularViews(viewConfig).view(container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is installed before the observer is registered, so the first delivered value
        // normally fills this adapter rather than the reflective fallback in observers().
        adapter()
        observers()
    }

    //Adapter
    private fun adapter() {
        if (viewConfig == MarketType.DELIVERY) {
            // On tap, the tile's businessId is matched against the ids of the points of service in
            // the current business value; with no data yet or no match, the tap is ignored.
            binding.rvPromotionsByDish.adapter = DeliveryPromoDishListAdapter { item ->
                val commerce = commerceMV.business.value?.data?.pointsOfService
                    ?.firstOrNull { it.id == item.businessId }
                if (commerce != null) {
                    val businessTmp = commerce
                    // Takes the first product of the category whose id equals the tile's dishAdId,
                    // falling back to "" if any link is missing; for example, category "c1" with
                    // products [p9, p4] gives "p9".
                    val productId = businessTmp.categories.firstOrNull() { category ->
                        category.id == item.dishAdId }?.products?.getOrNull(0)?.id ?: ""
                    // Navigation and the analytics event get the same commerce id and product id.
                    goToRestaurantMenu(null, businessTmp, productId, false, commerceMV)
                    DeliveryAnalyticsShop.product(businessTmp.id, item.dishAdId, productId)
                }
            }
        } else {
            // Tiles that are not for delivery get a no-op click handler.
            binding.rvPromotionsByDish.adapter = DeliveryPromoDishListAdapter {}
        }
    }

    //Observers
    private fun observers() {
        // Bound to viewLifecycleOwner, so updates stop with the view; any status other than
        // SUCCESS changes nothing and leaves the previous tiles shown.
        commerceMV.business.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (viewConfig == MarketType.DELIVERY) {
                        val adapter =
                            binding.rvPromotionsByDish.adapter as? DeliveryPromoDishListAdapter
                                ?: DeliveryPromoDishListAdapter::class.java.newInstance().apply {
                                    binding.rvPromotionsByDish.adapter = this
                                }
                        // Clearing before addAll makes each emission replace the tiles instead of
                        // appending to them.
                        adapter.promoDishes.clear()
                        adapter.promoDishes.addAll(
                            it.data?.commercePromotions?.map { item ->
                                val commercePromotions = item?.commerce ?: ""
                                val category = item?.promotions?.getOrNull(0)?.category ?: ""
                                val imagePromotion =
                                    item?.imagesPromotions?.imagePromotion ?: R.drawable.ic_commerce_default
                                val logoPromotion =
                                    item?.imagesPromotions?.logoPromotion ?: R.drawable.ic_commerce_default
                                PromoDishItemVM(
                                    businessId = commercePromotions,
                                    dishAdId = category,
                                    urlDishImage = imagePromotion,
                                    urlRestaurantLogo = logoPromotion
                                )
                            }!!

                        )
                        // Only the subtitle's text view is hidden for an empty list; the recycler
                        // itself stays.
                        if (adapter.promoDishes.isEmpty()) {
                            binding.subtitlePromotions.text.gone()
                        } else {
                            binding.subtitlePromotions.text.visible()
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // Outside delivery the subtitle is given a fixed label before the logo
                        // tiles are built.
                        binding.subtitlePromotions.setSubtitle("Marcas más populares")
                        val adapter =
                            binding.rvPromotionsByDish.adapter as? DeliveryPromoDishListAdapter
                                ?: DeliveryPromoDishListAdapter::class.java.newInstance().apply {
                                    binding.rvPromotionsByDish.adapter = this
                                }
                        adapter.promoDishes.clear()
                        adapter.promoDishes.addAll(
                            it.data?.pointsOfService?.map { item ->
                                val businessId = item.id
                                val logoDefault = R.drawable.ic_commerce_default
                                // Both image slots get the business logo, or the default drawable
                                // when getBusinessLogo returns null; dishAdId stays blank because
                                // these tiles name no category.
                                val businessLogoUrl = item.getBusinessLogo() ?: logoDefault
                                val logo = item.getBusinessLogo() ?: logoDefault
                                PromoDishItemVM(
                                    businessId = businessId,
                                    dishAdId = "",
                                    urlDishImage = businessLogoUrl,
                                    urlRestaurantLogo = logo
                                )
                            }!!
                        )
                        if (adapter.promoDishes.isEmpty()) {
                            binding.subtitlePromotions.text.gone()
                        } else {
                            binding.subtitlePromotions.text.visible()
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                }
            }
        }
    }
}
