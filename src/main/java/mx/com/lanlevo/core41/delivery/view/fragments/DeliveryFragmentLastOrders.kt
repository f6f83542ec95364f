/*
 * Shows the business's previous orders in a RecyclerView, in one of two layouts chosen by the
 * DESIGN_TYPE argument. Observing the commerce view model's business data shows or hides the list
 * and refills its adapter. Tapping an order-now item asks the cart view model to repurchase that
 * cart, and it opens checkout only when the call succeeds and reports a repurchase. It also keeps
 * the default shipment address from the address manager's recent addresses.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R.id as DeliveryResourceIds
import mx.com.lanlevo.core41.delivery.adapters.DeliveryLastOrdersAdapter
import mx.com.lanlevo.core41.delivery.adapters.OrderNowItemVM
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentLastOrdersBinding
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentLastOrders : DeliveryBaseFragment() {

    companion object {
        /**
         * Bundle key used for both the fragment arguments and the saved instance state.
         */
        const val DESIGN_TYPE = "DESIGN_TYPE"

        enum class Design {
            DESIGN_ORDER_NOW,
            DESIGN_HORIZONTAL
        }
    }

    lateinit var binding: DeliveryFragmentLastOrdersBinding
    lateinit var designType: Design
    lateinit var commerceMV: MarketCommerceMV
    lateinit var shoppingCarMV: MarketShoppingCartMV
    private var shippingAddress: TPDeliveryAddress? = null

    private lateinit var addressManagerVM: AddressManagerMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        addressManagerVM = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
        // A missing argument falls back to DESIGN_ORDER_NOW. A string that is not an enum name
        // makes valueOf throw.
        designType = Design.valueOf(
            arguments?.getString(
                DESIGN_TYPE,
                Design.DESIGN_ORDER_NOW.name
            ) ?: Design.DESIGN_ORDER_NOW.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryFragmentLastOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(DESIGN_TYPE, designType.name)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is installed before the observers start, so the business observer normally
        // finds it and keeps its click handler.
        adapters()
        observers()
    }

    fun adapters() {
        binding.rvLastOrders.adapter = DeliveryLastOrdersAdapter(onClick = {
            when (it) {
                is OrderNowItemVM -> {
                    // A last order without a cart id shows a retry toast instead of calling
                    // repurchase.
                    it.lastOrder.idShoppingCart?.let { idShoppingCart ->
                        shoppingCarMV.repurchase(idShoppingCart) { resource ->
                            if(resource.status == Status.SUCCESS) {
                                resource.data?.let { cartResponse ->
                                    if(cartResponse.isRepurchase) {
                                        navigateTo(DeliveryResourceIds.nav_checkout_order)
                                    }
                                }
                            }
                        }
                    } ?: toast("Intenta más tarde")
                }
                else -> {}
            }
        })
    }

    fun observers() {

        addressManagerVM.recentAddresses.observe(viewLifecycleOwner) {
            // Refreshed each time the recent addresses change, tied to the view's lifecycle.
            shippingAddress = it.getDefaultShipmentAddress()
        }

        commerceMV.business.observe(viewLifecycleOwner) {
            // If data or lastOrders is null, the inner lets yield null and the run block below
            // hides the subtitle and list.
            it.data?.let { businessShow ->
                businessShow.lastOrders?.let { lastOrders ->
                    if (lastOrders.isNotEmpty()) {
                        // A non-empty list shows the section. An empty list hides it but is still
                        // passed to the adapter below.
                        binding.subtitleLastOrders.text.visible()
                        binding.rvLastOrders.visible()
                    } else {
                        binding.subtitleLastOrders.text.gone()
                        binding.rvLastOrders.gone()
                    }

                    val rv = binding.rvLastOrders

                    // Reuses the adapter set in adapters(). Only if none is attached is a new one
                    // created by reflection and installed.
                    val adapter =
                        (rv.adapter as? DeliveryLastOrdersAdapter)
                            ?: DeliveryLastOrdersAdapter::class.java.newInstance().also {
                                rv.adapter = it
                            }

                    when (designType) {
                        // Each layout gets a fresh mutable copy of the orders, so the adapter
                        // never shares the business data's list.
                        Design.DESIGN_ORDER_NOW -> adapter.setAsOrderNowItem(lastOrders.toMutableList())
                        Design.DESIGN_HORIZONTAL -> adapter.setAsHDesignItems(lastOrders.toMutableList())
                        else -> {
                        }
                    }
                }

            } ?: kotlin.run {
                binding.subtitleLastOrders.text.gone()
                binding.rvLastOrders.gone()
            }
        }

    }

}
