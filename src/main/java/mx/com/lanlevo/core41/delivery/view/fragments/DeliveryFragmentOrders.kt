/*
 * Shows the user's past orders as a paged list with month headings and sends each tap to a
 * tracking or detail screen. onCreateView gets the orders, commerce and tracking view models, all
 * scoped to the activity. onViewCreated then attaches the adapter, the scroll paging and
 * pull-to-refresh, and starts observing the orders list. waitMore marks a load as pending before
 * requests, and every orders emission calls noWaitMore to clear that state. Each non-empty list is
 * rebuilt into heading and card items inside a coroutine, swapped into the adapter on
 * Dispatchers.Main, and a null emission is shown as a connection error.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.CardItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryOrdersAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.adapters.OrderItemVM
import mx.com.lanlevo.core41.delivery.adapters.TitleItemVM
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrdersBinding
import mx.com.lanlevo.core41.delivery.dishesCount
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed

class DeliveryFragmentOrders : DeliveryBaseFragment() {
    /**
     * These lateinit fields are assigned in onCreateView, so using them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryFragmentOrdersBinding
    lateinit var trackMV: TrackDeliveryMV
    lateinit var commerceMV: MarketCommerceMV
    lateinit var ordersMV: OrdersMV
    /**
     * Looks the tapped code up in the current orders list and ignores empty or unknown codes; a
     * match is stored as the tracked order before opening the shop detail screen.
     */
    private val shopClickListener: (String) -> Unit = { orderId ->
        if (orderId.isNotEmpty()) {
            ordersMV.orders.value?.let {
                val myOrder = it.firstOrNull { it.code == orderId }
                if (myOrder != null) {
                    trackMV.trackedOrder.value = myOrder
                    navigateTo(R.id.nav_tracking_order_detail_shop)
                }
            }
        }
    }
    /**
     * Cancelled and completed orders set the current commerce from the first entry's point of
     * service and open the detail screen with ORDER_ID; any other state stores the order, starts
     * polling by its code and opens food tracking.
     */
    private val foodClickListener: (String) -> Unit = { orderId ->
        if (orderId.isNotEmpty()) {
            ordersMV.orders.value?.let {
                val myOrder = it.firstOrNull { it.code == orderId }
                if (myOrder != null) {
                    when (myOrder.mixedState) {
                        TrackStateMixed.CANCELLED -> {
                            commerceMV.setCurrentCommerce((myOrder.entries[0]).deliveryPointOfService.name)
                            navigateTo(R.id.nav_order_detail, bundleOf("ORDER_ID" to orderId))
                        }
                        TrackStateMixed.COMPLETED -> {
                            commerceMV.setCurrentCommerce((myOrder.entries[0]).deliveryPointOfService.name)
                            navigateTo(R.id.nav_order_detail, bundleOf("ORDER_ID" to orderId))
                        }
                        else -> {
                            trackMV.trackedOrder.value = myOrder
                            trackMV.startPoolingOrder(myOrder.code)
                            navigateTo(R.id.nav_tracking_food)
                        }
                    }
                }
            }
        }
    }

    private fun adapters() {
        // The adapter starts empty and gets the food listener only when viewConfig is DELIVERY;
        // every other configuration gets the shop listener.
        val adapter = DeliveryOrdersAdapter(ArrayList(), if(viewConfig == MarketType.DELIVERY) foodClickListener else shopClickListener)
        // Inside with(binding.rvOrders) `this` is the RecyclerView, so the fragment is kept here
        // for the launch call in the refresh listener.
        val f = this
        with(binding.rvOrders) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // True when the last fully visible position reaches itemCount - 1, e.g. position 9
                // of 10 items; with no items both sides are -1, so it is also true.
                fun isLastVisible(rv: RecyclerView): Boolean {
                    val linearLayoutManager = rv.layoutManager as LinearLayoutManager
                    val lastVisiblePosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    val numItems = adapter.itemCount
                    return lastVisiblePosition >= numItems - 1
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // The waiting flag stops repeated scroll events from requesting the same page
                    // twice.
                    if (!adapter.isWaitingMoreItems && isLastVisible(rv)) {
                        // With totalPages 3, searchedPage 0 or 1 requests another page and page 2
                        // ends the list; waitMore runs first so the flag is set before the
                        // request.
                        if (ordersMV.searchedPage < ordersMV.totalPages - 1) {
                            waitMore()
                            ordersMV.loadNextOrdersPage()
                        } else {
                            // An empty adapter at the end shows the no-orders text; otherwise the
                            // end marker gets an empty message.
                            if (adapter.items.isEmpty())
                                adapter.thatsAll("Sin pedidos realizados")
                            else
                                adapter.thatsAll("")
                        }
                    }
                }
            })

            with(binding.swipeRefreshLayout) {
                setOnRefreshListener {
                    // Refresh is ignored while a page is pending; loadLastOrders runs in a
                    // coroutine launched on the fragment.
                    if (!adapter.isWaitingMoreItems) {
                        f.launch {
                            ordersMV.loadLastOrders()
                        }
                    }
                }
            }

            // The adapter must be attached before waitMore, which casts rvOrders.adapter.
            this.adapter = adapter
        }
        // Starts in the waiting state with refresh disabled until the first orders emission calls
        // noWaitMore.
        waitMore()
    }

    /**
     * Clears the adapter's waiting flag, stops the refresh spinner, re-enables pull-to-refresh and
     * hides the loading view.
     */
    private fun noWaitMore() {
        with(binding.rvOrders.adapter as DeliveryOrdersAdapter) {
            noWaitMoreItems()
        }
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = true
        binding.loading.gone()
    }

    /**
     * Marks the adapter as waiting and disables pull-to-refresh, so a refresh cannot overlap a
     * page load.
     */
    internal fun waitMore() {
        with(binding.rvOrders.adapter as DeliveryOrdersAdapter) {
            waitMoreItems()
        }
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per fragment creation, not on each view recreation.
        DeliveryAnalyticsFirebase.HOME_ORDERS.fire()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryFragmentOrdersBinding.inflate(inflater, container, false)
        // Activity scope lets the orders list and paging state outlive this fragment's view.
        ordersMV = ViewModelProvider(requireActivity())[OrdersMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        // The factory receives ordersMV, so ordersMV must be assigned before this call.
        trackMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(
                requireActivity().application,
                *arrayOf(ordersMV)
            )
        )[TrackDeliveryMV::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are set up before observers so the observer finds the attached adapter.
        adapters()
        observers()
    }

    private fun observers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        ordersMV.orders.observe(viewLifecycleOwner) {
            noWaitMore()
            val rvOrders = binding.rvOrders
            // Reuse the attached adapter or attach a fresh one
            val adapter = rvOrders.adapter as? DeliveryOrdersAdapter ?: run {
                // Reflection needs a public no-argument constructor on the adapter.
                val adapter = DeliveryOrdersAdapter::class.java.newInstance()
                rvOrders.adapter = adapter
                adapter
            }
            it?.let {
                // An empty list shows the no-orders message instead of cards.
                if (it.isEmpty()) {
                    adapter.thatsAll("Sin pedidos realizados")
                } else {
                    launch {
                        val items = ArrayList<OrderItemVM>()
                        // The first order always gets the "Últimas órdenes" heading, and later
                        // orders get a heading when their month changes; months Mar, Mar, Feb give
                        // heading, card, card, Feb heading, card.
                        it.forEachIndexed { index, order ->
                            if (index == 0) {
                                items.add(TitleItemVM("Últimas órdenes"))
                            } else if (index > 0 && it[index - 1].deliveredMonth != order.deliveredMonth) {
                                items.add(TitleItemVM(order.deliveredPrettyMonthYear))
                            }

                            // An order without entries gets no card, though a heading may already
                            // have been added for it.
                            if (order.entries.isEmpty()) return@forEachIndexed
                            val pos = commerceMV.getCommerceDetail((order.entries[0]).deliveryPointOfService.name) ?: PointOfService()
                            val marketName = (order.entries[0]).deliveryPointOfService.name
                            // DELIVERY uses the point of service map-icon logo; other views use
                            // the first product image, or "" when it is null or empty.
                            val marketLogo: Any =
                                if (viewConfig == MarketType.DELIVERY)
                                    (order.entries[0]).deliveryPointOfService.getBusinessLogo(PointOfService.BusinessLogoFormat.FORMAT_MAPICON)
                                else
                                    if (((order.entries[0]).product?.image).isNullOrEmpty()) "" else (order.entries[0]).product?.image!!

                            // The label is singular only when the count is exactly 1, e.g. "1
                            // Producto" but "2 Productos".
                            val dishesCount = order.entries.dishesCount()
                            if (order.entries.isNotEmpty()) {
                                items.add(
                                    CardItemVM(
                                        id = order.code,
                                        Name = if (viewConfig == MarketType.DELIVERY) (order.entries[0]).deliveryPointOfService.displayName else "${(order.entries[0]).product?.name}",
                                        urlImage = marketLogo,
                                        dishesOverview = listOf("$dishesCount ${if (dishesCount.toInt() == 1) "Producto" else "Productos"}"),
                                        date = order.deliveredPrettyFullDate,
                                        cost = order.totalPriceWithTax?.value ?: 0.0,
                                        state = if (viewConfig == MarketType.DELIVERY) order.mixedState else order.shopState
                                    )
                                )
                            }
                        }
                        // Adapter and view changes are made on the main thread.
                        withContext(Dispatchers.Main) {
                            with(binding) {
                                // The list is disabled while its data is swapped and enabled again
                                // afterwards.
                                rvOrders.isEnabled = false
                                val oldItems = adapter.items
                                adapter.items = items
                                adapter.notifyDataSetChanged()
                                // The old list is cleared only after the adapter points at the new
                                // one, so the adapter never holds a cleared list.
                                oldItems.clear()
                                rvOrders.isEnabled = true
                            }
                        }
                    }
                }
            } ?: run {
                // A null emission is treated as a failed load; noWaitMore has already re-enabled
                // swipe so the user can retry.
                toast("Ups!. Hubo un error, verifica tu conexión a internet")
                adapter.thatsAll("Error. Desliza para reintentar")
            }
        }
    }
}
