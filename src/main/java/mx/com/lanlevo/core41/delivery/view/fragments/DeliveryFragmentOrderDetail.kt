/*
 * Shows one past delivery order, identified by the ORDER_ID argument, and offers reordering,
 * rating and ticket access. onCreate takes the order and rating state from view models held by the
 * activity and stores the order in the detail view model. onViewCreated observes that order and
 * fills the header, rating label, dish list and totals on each emission, then adds the score/help
 * child fragment and wires the observers and click listeners. The reorder button starts a
 * repurchase on the shared cart view model and goes to checkout only when the server confirms it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderDetailBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.FoodRatingStatus
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentOrderDetail : DeliveryStageFragment() {
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    private lateinit var dishesAdapter: DeliveryShoppingCartAdapter
    lateinit var binding: DeliveryFragmentOrderDetailBinding
    lateinit var id: String
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var ordersMV: OrdersMV
    private lateinit var addressManagerVM: AddressManagerMV
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    /**
     * Filled from the order's first consignment code when the business rating is COMPLETED, then
     * passed to getDelivererRating.
     */
    private var consaigmentId = ""

    private lateinit var shippingAddress: TPDeliveryAddress

    /**
     * Falls back to an empty PointOfService when the commerce view model holds no current value.
     */
    private fun currentCommerce(): PointOfService =
        commerceMV.currentCommerce.value?.toPointOfService()?:PointOfService()

    // Adds the score/help section if missing; only an already present one is awaited.
    private fun loadFragments() {
        // Copies the binding into a local, so the coroutine works with the view that existed when
        // it was launched.
        val binding = binding
        launch(Dispatchers.Main) {
            val containerId = binding.componentScoreHelp.id
            val className: String = DeliveryFragmentScoreAndHelp::class.java.name

            // Looking up by class-name tag means a child fragment restored by the manager is
            // reused rather than added a second time into the same container.
            val fragment: Fragment? = childFragmentManager.findFragmentByTag(className)

            if (fragment == null) {
                childFragmentManager.beginTransaction()
                    .add(containerId, DeliveryFragmentScoreAndHelp::class.java.newInstance(), className).commit()
            }
            (fragment as? DeliveryFragmentScoreAndHelp)?.also {
                it.waitUntilInflated()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs the ORDER_ID argument. Without it the method returns before any view model field
        // is assigned.
        val id = arguments?.getString(ORDER_ID) ?: return
        this.id = id
        // Every provider here is scoped to the activity, so these view models are the same
        // instances that other fragments of that activity use.
        ordersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        // The order of these steps matters: TrackDeliveryMV is built around ordersMV, and the
        // detail view model is built around trackDeliveryMV. A factory only runs when the activity
        // store has no instance of that class yet.
        val trackDeliveryMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, ordersMV)
        ).get(TrackDeliveryMV::class.java)
        addressManagerVM = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)

        orderDetailMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, trackDeliveryMV)
        ).get(DeliveryFragmentOrderDetailMV::class.java)
        // If OrdersMV has no order for this id, nothing is set and the observer in onViewCreated
        // never renders an order.
        orderDetailMV.ordersMV.getOrder(id)?.also { orderDetailMV.setOrder(it) }
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentOrderDetailBinding.inflate(inflater, container, true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dishesAdapter = DeliveryShoppingCartAdapter(commerceMV).apply {
            isEditable = false
            setTranslucentBack(true)
        }
        binding.orderResume.rvDishes.adapter = dishesAdapter
        // Returns early when the order is null or when the commerce has no current value. The
        // commerce is read once per order emission, so a later commerce change on its own does not
        // redraw the screen.
        orderDetailMV.order.observe(viewLifecycleOwner) order@{ order ->
            if (order == null) return@order
            val pos = commerceMV.currentCommerce.value ?: return@order
            // Reordering is disabled when the commerce is closed now or the order is CANCELLED.
            // For example, an open commerce with a DELIVERED order leaves the button enabled.
            binding.btnReorder.setDisabled(
                !pos.isOpenNow() || order.mixedState == TrackStateMixed.CANCELLED
            )
            val hideScore = ordersMV.hideScore

            // The label shows only when hideScore is true and the business score is not COMPLETED.
            // When hideScore is false, the label is hidden whatever the score is.
            if (hideScore) {
                val scoreBussines = orderDetailMV.scoreBussines.value
                if (scoreBussines != FoodRatingStatus.COMPLETED)
                    binding.tvRestaurantRaiting.visible()
                else
                    binding.tvRestaurantRaiting.gone()
            } else {
                binding.tvRestaurantRaiting.gone()
            }
            binding.tvTimeDelivered.text = order.deliveredPrettyFullDate
            binding.orderResume.tvOrderId.text = "Pedido #${order.code}"
            binding.orderResume.tvBusinessName.gone()

            val entries = order.entries as ArrayList<Entry>

            // delivery and vendor

            if (orderDetailMV.scoreBussines.value == FoodRatingStatus.COMPLETED) {
                consaigmentId = order.consignments[0].code

                orderDetailMV.getDelivererRating(consaigmentId)

                val codeVendor = order.entries[0].product?.vendor?.code ?: ""
                orderDetailMV.getVendorRating(codeVendor)
            }
            // Clearing first means a repeated order emission replaces the list instead of
            // appending duplicate dishes.
            dishesAdapter.clear()
            dishesAdapter.addAll(entries)
            binding.orderResume.apply {
                tvShippingCost.text = order.deliveryCost.formattedValue
                tvTotal.text = order.totalPriceWithTax.formattedValue
            }

            // The header uses the point of service of the first entry only.
            binding.tvHeaderRestaurantName.text = order.entries[0].deliveryPointOfService.displayName
            binding.tvHeaderRestaurantDescription.text =
                order.entries[0].deliveryPointOfService.description

            binding.ivLogoRestaurant.loadImage(
                order.entries[0]?.deliveryPointOfService?.getBusinessLogo(
                    PointOfService.BusinessLogoFormat.FORMAT_MAPICON
                )
            )


        }

        binding.labelReviewOrderTicket.setOnClickListener {
            // Passes the same order id on to the ticket screen.
            navigateTo(R.id.nav_order_ticket, bundleOf(ORDER_ID to id))
        }
        loadFragments()
        observers()
        clicks()
    }

    fun clicks() {
        binding.raiting.apply {
            setOnClickListener {
                // Only a PENDING business score opens the scoring screen, tagged with ID_PLACE
                // "BUSINESS". In any other state the tap does nothing.
                if (orderDetailMV.scoreBussines.value == FoodRatingStatus.PENDING) {
                    navigateTo(
                        R.id.nav_general_score,
                        bundleOf(ORDER_ID to arguments?.getString(ORDER_ID), ID_PLACE to "BUSINESS")
                    )
                }
            }
        }
        // Reads shippingAddress, which is assigned only after recentAddresses emits, so
        // observers() must already have received a value.
        binding.btnReorder.btnAction.setOnClickListener {
            val address = shippingAddress.toString()
            // Shows the spinner right away, before the callback reports any status.
            binding.loading.visibility = View.VISIBLE
            shoppingCarMV.repurchase(
                id
            ) { result ->
                when {
                    result.status == Status.LOADING -> {
                        binding.loading.visible()
                    }

                    result.status == Status.SUCCESS -> {
                        binding.loading.gone()
                        // A SUCCESS with null data or isRepurchase false shows the same failure
                        // dialog as an error status.
                        if (result.data?.isRepurchase == true) {
                            navigateTo(R.id.nav_checkout_order)
                        } else {
                            showTPDialog(
                                header = "Lo sentimos",
                                msg = "Hubo un problema al preparar tu pedido.",
                            ) {}
                        }
                    }

                    else -> {
                        binding.loading.gone()
                        showTPDialog(
                            header = "Lo sentimos",
                            msg = "Hubo un problema al preparar tu pedido.",
                        ) {}
                    }
                }

            }
        }

    }

    fun observers() {
        // Each emission replaces the address with the default shipment address from the recent
        // list, and the reorder click reads that value.
        addressManagerVM.recentAddresses.observe(viewLifecycleOwner) { address ->
            shippingAddress = address.getDefaultShipmentAddress()
        }

    }

    companion object {
        /**
         * Bundle key for the order id, shared by this fragment's arguments and the ticket and
         * scoring navigations.
         */
        const val ORDER_ID = "ORDER_ID"
        /**
         * Bundle key that tells the scoring screen what is being rated. The value sent from here
         * is "BUSINESS".
         */
        const val ID_PLACE = "ID_PLACE"
    }
}
