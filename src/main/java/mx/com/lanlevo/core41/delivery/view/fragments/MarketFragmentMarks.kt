/*
 * Shows a horizontal list of brand banners from the activity-scoped commerce view model, and opens
 * the popular-brand screen when one is tapped. onCreate gets the shared view model, onCreateView
 * inflates the layout, and onViewCreated builds the adapter before it registers the observer. Each
 * emission of the business data rebuilds the whole list. A tap requests that brand's data, sets
 * the brand resource to loading and then navigates.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentMarksHorizontalBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemBrandBannersBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

internal class MarketFragmentMarks: DeliveryBaseFragment() {

    private lateinit var binding: MarketFragmentMarksHorizontalBinding
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var marketAdapter: MarketAdapter<VerticalItemVM, ItemVH<VerticalItemVM>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so this fragment shares the same instance and
        // business data with the activity's other fragments.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentMarksHorizontalBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the observer uses the lateinit marketAdapter, which would throw if
        // the observer ran before adapter().
        this.adapter()
        this.observers()

    }

    fun adapter(){

        // On a tap, the request is started with the brand's name and getpopularBrands is set to
        // loading before navigation. The next screen therefore finds a loading value on arrival.
        marketAdapter=MarketAdapter(
            view = MarketMarksView(viewConfig).view,
            onClick = { data:VerticalItemVM ->

                commerceMV.getpopularBrandsSync(data.business.nameCommerce)
                commerceMV.getpopularBrands.put(Resource.loading(null))

                navigateTo(R.id.nav_market_popular_brand)  //se navega con la vista de navigationGraph

            },
        )

        binding.rcMarksList.adapter = marketAdapter
    }

    fun observers() {

        // Because the observer is tied to viewLifecycleOwner, it is removed with the view and not
        // stacked when the view is recreated. When data or tpBannerBrandApp is null, nothing
        // happens and the previous rows stay on screen. An empty list clears them.
        commerceMV.business.observe(viewLifecycleOwner){data ->

            data.data?.tpBannerBrandApp?.let { tpBannerBrandApp ->

                val entityList: MutableList<VerticalItemVM> = ArrayList()

                tpBannerBrandApp.forEach {

                    val entry = VerticalItemVM(
                        StringVault.lookup("107894"),
                        it
                    )
                    entityList.add(entry)
                }
               // The whole dataset is replaced and every row is rebound; for example, three banner
               // entries give three rows.
               marketAdapter.setData(data = entityList)
                marketAdapter.notifyDataSetChanged()
            }
        }
    }

    class MarketMarksView(val type : MarketType) {

        /**
         * This factory is handed to MarketAdapter. viewType is ignored, so every row inflates the
         * brand-banner layout.
         */
        val view: (parent: ViewGroup, viewType: Int) -> marksPopular =
            { parent, _ ->

                val inflater = LayoutInflater.from(parent.context)
                val binding = MarketItemBrandBannersBinding.inflate(inflater, parent, false)
                marksPopular(binding)
            }

        class marksPopular(
            val item: MarketItemBrandBannersBinding
        ) : ItemVH<VerticalItemVM>(item) {

            override fun bind(
                vm: VerticalItemVM,
                navigationTo: (VerticalItemVM) -> Unit
            ) {

                // The background and the logo each load from a separate image field of the banner
                // entry.
                item.sdBrandBackground.loadImage(vm.business.imageCommerce)
                item.sdBrandLogo.loadImage(vm.business.iconCommer)

                // The listener is reset on every bind, so a recycled row calls back with the item
                // it currently shows.
                item.root.setOnClickListener {
                    navigationTo.invoke(vm)
                }
            }
        }
    }
}
