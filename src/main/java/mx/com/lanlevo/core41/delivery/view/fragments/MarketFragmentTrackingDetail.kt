/*
 * Shows the tracking detail of a delivery order. It embeds a tracking card as a child fragment,
 * wires a dial button, a copy-order-number label and a see-detail card, and observes the tracked
 * order to fill a product list and the order number. Both view models come from the activity's
 * ViewModelProvider, so their state is shared with other fragments of that activity. trackMV is
 * set in onCreate, but commerceMV is set only in observers(); the product click callback reads
 * commerceMV, so onViewCreated must call observers() before any row can be tapped.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R.id as DeliveryResourceIds
import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingDetailBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemOrderProductBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentTrackingDetail : DeliveryStageFragment() {
    /**
     * Assigned in observers(), not onCreate. Read only inside the product click callback to reset
     * productReview.
     */
    private lateinit var commerceMV: MarketCommerceMV

    private lateinit var binding: MarketFragmentTrackingDetailBinding
    /**
     * Activity-scoped, so the tracked order survives this fragment's view being recreated.
     */
    private lateinit var trackMV: TrackDeliveryMV

    /**
     * Wraps one order entry. observers() builds every instance with an empty id, so the id cannot
     * tell rows apart.
     */
    data class ProductVM(override val id: String, val entry: Entry) : DataVM(id)

    class ProductView(val type: MarketType) {
        // Creates ViewHolder
        val view: (ViewGroup, Int) -> Product =
            { parent, _ ->
                Product(
                    MarketItemOrderProductBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

        /**
         * Fills the product name and image. Only the rating view is clickable, and it passes the
         * whole ProductVM to the adapter's callback.
         */
        class Product(val item: MarketItemOrderProductBinding) : ItemVH<ProductVM>(item) {
            // Bind ViewHolder
            override fun bind(data: ProductVM, onClick: (ProductVM) -> Unit) {
                val product = data.entry.product

                item.tvProductName.text = product?.name

                item.ivFoodImage.loadImage(product?.getImage() ?: "")

                item.tvRestaurantRaiting.setOnClickListener {
                    onClick(data)
                }
            }
        }
    }

    /**
     * number must already carry its scheme, e.g. "tel:…". ACTION_DIAL opens the dialer with the
     * number filled in but does not place the call.
     */
    private fun sendCall(number: String) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
        startActivity(callIntent)
    }

    private fun clicks() {
        binding.btnWa.setOnClickListener {
            sendCall("tel:5550100100")
        }

        binding.orderNo.setOnClickListener {
            DeliveryAnalyticsFirebase.ORDER_COPY.fire()

            // The cast is nullable, so a missing clipboard service skips the copy, while the toast
            // still shows.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Orden", binding.orderNo.text)
            clipboard?.setPrimaryClip(clip)

            toast("Orden copiada")
        }

        binding.cardviewSeeDetail.setOnClickListener {
            navigateTo(DeliveryResourceIds.action_order_detail)
        }

    }


    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is true, so the layout is added to container while it is inflated.
        binding = MarketFragmentTrackingDetailBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shopViewModelStore = requireActivity()
        trackMV =
            ViewModelProvider(shopViewModelStore).get(TrackDeliveryMV::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add TrackingCard
        addTrackingCard()

        // Clicks
        clicks()

        // Observers
        observers()
    }

    private fun addTrackingCard() {
        val tag = "TrackingCard"
        // After a configuration change, childFragmentManager restores the card, and the lookup by
        // tag finds it instead of building a second one.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = MarketFragmentTrackingCard().apply {
                arguments = bundleOf(
                    Pair("DESIGN_TYPE", MarketFragmentTrackingCard.Design.DESIGN_FULL.name)
                )
            }
        }
        // A restored card is already added, so only a newly created one gets an add transaction.
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().apply {
                add(binding.trackingCardContainer.id, fragment, tag)
                commit()
            }
        }
    }

    private fun observers() {

        val shopViewModelStore = requireActivity()
        commerceMV =
            ViewModelProvider(shopViewModelStore).get(MarketCommerceMV::class.java)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // attached again on the next view.
        trackMV.trackedOrder.observe(viewLifecycleOwner) { order: TPDeliveryOrder? ->

            // Cards are only filled once the tracked order has a first entry
            if (trackMV.trackedOrder.value?.entries?.getOrNull(0) != null) {
                val productsVM = order?.entries?.map {
                    ProductVM("", it)
                } ?: emptyList()

                // The first qualifying emission creates the adapter with the click callback. Later
                // emissions only swap the data, so the callback is never rebuilt.
                if (binding.rvDishesResume.adapter == null) {
                    binding.rvDishesResume.adapter =
                        MarketAdapter(
                            productsVM,
                            ProductView(viewConfig).view
                        ) { data ->
                            put(
                                commerceMV.productReview,
                                Resource(Status.LOADING, null, ProductReviewResponse()),
                                true
                            )
                            // A null product or code puts null under ID_PRODUCT. Before
                            // navigating, productReview has already been set to a LOADING resource
                            // holding an empty ProductReviewResponse.
                            val id = data.entry.product?.code
                            navigateTo(
                                DeliveryResourceIds.nav_market_make_comment_review,
                                bundleOf("ID_PRODUCT" to id)
                            )
                        }
                } else {
                    (binding.rvDishesResume.adapter as? MarketAdapter<ProductVM, ItemVH<ProductVM>>
                        ?: (MarketAdapter::class.java.newInstance() as MarketAdapter<ProductVM, ItemVH<ProductVM>>).also {
                            binding.rvDishesResume.adapter = it
                        }).setData(productsVM)
                }

                // Rewritten on each emission that has a first entry, e.g. code "A12" gives "No. de
                // pedido: A12".
                binding.orderNo.text = "No. de pedido: ${order?.code}"
            }
        }
    }

}
