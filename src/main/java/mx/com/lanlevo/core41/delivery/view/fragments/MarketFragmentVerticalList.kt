/*
 * Shows a vertical list of commerce items in one of two card designs, chosen from the DESIGN_TYPE
 * argument. The list comes from the activity-scoped MarketCommerceMV.business, which picks the
 * banner list that matches the design. A tap logs an analytics event and then opens either a
 * category or a product detail. adapter() must run before observers(), because the observer writes
 * into marketAdapter.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentVerticalListBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse

class MarketFragmentVerticalList : DeliveryBaseFragment() {

    // Private
    private lateinit var binding: MarketFragmentVerticalListBinding
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Created in adapter(). Every business emission replaces its rows through setData.
     */
    private lateinit var marketAdapter: MarketAdapter<VerticalItemVM, ItemVH<VerticalItemVM>>
    companion object {
        // Argument key. Its value must be the name of a Design constant.
        const val DESIGN_TYPE = "DESIGN_TYPE"
    }

    enum class Design {
        DESIGN_PORTRAIT,
        DESIGN_SQUARE
    }
    // Private
    private lateinit var designType: Design

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        // A null bundle or an absent key falls back to portrait. A string that is not a Design
        // name makes valueOf throw IllegalArgumentException.
        designType = Design.valueOf(
            arguments?.getString(DESIGN_TYPE, Design.DESIGN_PORTRAIT.name) ?: Design.DESIGN_PORTRAIT.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MarketFragmentVerticalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter
        adapter()
        observers()
    }

    /**
     * The design picks the row factory. A tap on an item whose content is "category" opens that
     * category; any other content opens a product detail.
     */
    fun adapter() {
        marketAdapter = MarketAdapter(
            view = if (designType == Design.DESIGN_PORTRAIT) {
                // Portrait view
                PortraitView(viewConfig).view
            } else {
                // Square view
                SquareView(viewConfig).view
            }
        ) { data ->
            if (data.business.content == "category") {
                // Each branch logs its analytics event before navigating.
                DeliveryAnalyticsShop.category(data.business.id)

                goToCategory(commerceMV, data.business.id, data.business.nameCommerce)
            } else {
                DeliveryAnalyticsShop.product(
                    data.business.idCommerce,
                    data.business.idCommerce,
                    data.business.id)

                goToProdcutDetail(commerceMV, data.business.id)
            }
        }

        binding.recyclerView.adapter = marketAdapter
    }

    fun observers() {
        commerceMV.business.observe(viewLifecycleOwner) {
            val response = it.data as? NewCommerceResponse
            // Portrait reads tpBannerTemporality and square reads tpBannerEditorialApp from the
            // same response.
            val data = if (designType == Design.DESIGN_PORTRAIT) {
                response?.tpBannerTemporality
            } else response?.tpBannerEditorialApp
            // If the data is not a NewCommerceResponse or the chosen list is null, the adapter
            // keeps its previous rows.
            if (data != null) {
                val portraitsList = data.map { model ->
                    VerticalItemVM("", model)
                }
                marketAdapter.setData(portraitsList)
            }
        }
    }
}
