/*
 * Shows a list of search result cards, each linked to a business, and sends taps on a card to that
 * business's menu. The business LiveData on the activity-scoped MarketCommerceMV feeds the list.
 * In observers, each product in the searches section becomes a card paired with its business, and
 * the subtitle is shown or hidden to match. A tap records an analytics event and opens the menu,
 * either at the chosen product or at the commerce alone. dummyObservers reads the same LiveData
 * and builds three sample cards from the first three points of service.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.CardResultItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliverySearchAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommonSearchBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

class DeliveryFragmentCommonSearch : DeliveryBaseFragment() {
    lateinit var binding:DeliveryFragmentCommonSearchBinding
    private lateinit var commerceMV:MarketCommerceMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Getting the view model from the activity means this fragment shares one instance with
        // other fragments of the same activity.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The container is passed only to size the layout, and attachToRoot is false because the
        // fragment system adds the returned root itself.
        binding = DeliveryFragmentCommonSearchBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before the observer is registered, so the observer finds it and does
        // not need its fallback adapter.
        adapter()
        observers()
    }

    fun adapter(){
        binding.rcCategoriesList.adapter = DeliverySearchAdapter { cardItemVM ->
            cardItemVM as CardResultItemVM
            val product = cardItemVM.product
            val idProduct = product?.id
            // The product path needs both a product and its id; a product with a null id falls
            // through to the commerce-only path.
            if (product != null && idProduct!= null){
                DeliveryAnalyticsShop.product(cardItemVM.newPoint.id,product.category,idProduct)
                goToRestaurantMenu(cardItemVM.newPoint.id,
                    null,idProduct,false,commerceMV)
            }else{
                DeliveryAnalyticsShop.commerce(cardItemVM.newPoint.id)
                goToRestaurantMenu(cardItemVM.newPoint.id,null,null,false,commerceMV)
            }
        }
    }

    fun dummyObservers(){
        commerceMV.business.observe(viewLifecycleOwner) {
            val rcBusiness = binding.rcCategoriesList
            val rcAdapter = rcBusiness.adapter as? DeliverySearchAdapter
                ?: DeliverySearchAdapter::class.java.newInstance().also { rcBusiness.adapter = it }
            val response = it.data ?: return@observe
            // Points 0, 1 and 2 are indexed below, so a response with fewer than three points
            // makes no cards.
            if (response.pointsOfService.size < 3) return@observe
            val discover = CardResultItemVM(
                response.pointsOfService[0],
                promotions = response.getPromosForBusiness(response.pointsOfService[0].id)
            )
            // This copy keeps the first card's product and swaps in the second point and its
            // promotions.
            val lastSearched = discover.copy(
                newPoint = response.pointsOfService[1],
                product = discover.product,
                promotions = response.getPromosForBusiness(response.pointsOfService[1].id)
            )
            val smartOffer = discover.copy(
                newPoint = response.pointsOfService[2],
                product = discover.product,
                promotions = response.getPromosForBusiness(response.pointsOfService[2].id)
            )
            // the sample items are built but not handed to the adapter
            val dummyItems = arrayListOf(discover, lastSearched, smartOffer)
            rcAdapter.notifyDataSetChanged()
        }
    }

    fun observers(){
        commerceMV.business.observe(viewLifecycleOwner) {
            val rcBusiness = binding.rcCategoriesList
            val rcAdapter = rcBusiness.adapter as? DeliverySearchAdapter
                ?: DeliverySearchAdapter::class.java.newInstance().also { rcBusiness.adapter = it }
            val response = it.data ?: return@observe
            // A product is dropped when its idCommerce is null or getBusiness finds no business
            // for it; for example, three products with one missing its commerce id give two cards.
            val newList = response.accordingYourSearches.products.mapNotNull { pv ->
                pv.idCommerce?.let { idBusiness ->
                    response.getBusiness(
                        idBusiness
                    )
                }?.let { business ->
                    CardResultItemVM(
                        business,
                        pv
                    )
                }
            }
            // The subtitle above the list is hidden when no cards result and shown otherwise.
            if (newList.isEmpty()){
                binding.subtitleLastSearched.text.gone()
            }else{
                binding.subtitleLastSearched.text.visible()
            }
            // The list is replaced in full, so a full data-set change is signalled rather than
            // per-item updates.
            rcAdapter.setSearchItems(newList)
            rcAdapter.notifyDataSetChanged()
            binding.rcCategoriesList.invalidate()
        }
    }
}
