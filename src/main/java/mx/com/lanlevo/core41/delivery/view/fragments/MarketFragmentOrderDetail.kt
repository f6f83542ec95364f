/*
 * Shows a tracked order's items, totals, shipping address, order number, delivery mode and payment
 * mode. Both view models come from the activity, so the order shown is whatever other screens of
 * that activity put into TrackDeliveryMV. After the view exists, the click handler is set and
 * trackedOrder is observed. Each emission calls fillCards, which builds or reuses the list adapter
 * and rewrites the text fields.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentOrderDetailBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

/**
 * Fragmento para el detalle de una compra.
 */
class MarketFragmentOrderDetail : DeliveryStageFragment() {

    private lateinit var binding: MarketFragmentOrderDetailBinding
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var trackMV: TrackDeliveryMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing requireActivity() returns the activity's instances, which are shared with the
        // activity's other fragments. This needs the fragment to be attached, which is true by
        // onCreate.
        trackMV = ViewModelProvider(requireActivity())[TrackDeliveryMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentOrderDetailBinding.inflate(
            inflater, container, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clicks()
        observers()
    }

    @SuppressLint("SetTextI18n")
    private fun fillCards(order: TPDeliveryOrder?) {
        // The guard reads trackedOrder's current value, not the order argument: if that value has
        // no first entry, nothing on screen changes. A null order, or null entries, gives an empty
        // item list and empty price texts.
        trackMV.trackedOrder.value?.entries?.getOrNull(0)?.let {
            binding.run {
                (order?.entries ?: emptyList()).let { items ->
                    if (rvDishesResume.adapter == null) {
                        rvDishesResume.adapter = DeliveryShoppingCartAdapter(
                            commerceMV,
                            items
                        ).apply {
                            this.setEditable(false)
                            this.setAppliedProductPromotions(
                                order?.appliedProductPromotions ?: emptyList()
                            )
                        }
                    } else {
                        // Reuse the current adapter, creating one only if it is missing
                        (rvDishesResume.adapter as? DeliveryShoppingCartAdapter ?: run {
                            // Reached only when the list holds an adapter of another type.
                            // Class.newInstance needs an accessible no-argument constructor and
                            // throws otherwise.
                            val adapter = DeliveryShoppingCartAdapter::class.java.newInstance()
                            rvDishesResume.adapter = adapter
                            adapter
                        }).apply {
                            this.setCommerceMV(commerceMV)
                            this.setAppliedProductPromotions(
                                order?.appliedProductPromotions ?: emptyList()
                            )
                        }.also {
                            it.addAll(items)
                        }
                    }
                    tvTotal.text = order?.totalPriceWithTax?.formattedValue ?: ""
                    tvShippingCostl.text = order?.deliveryCost?.formattedValue ?: ""
                    tvTip.text = order?.tipAmount?.formattedValue ?: ""
                    tvShipingAddress.text = order?.deliveryAddress?.redableAddress()
                    tvOrder.text = "No. de pedido: ${order?.code}"
                    cardDeliveryInstructionsLabel.text = "Enviado por ${order?.deliveryMode?.name}"
                    cardDeliveryInstructionsDetail.text =
                        "Recíbelo ${order?.deliveryMode?.description}"
                    cardDeliveryPaymentLabel.text = order?.paymentMode
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. option must be a tel: URI.
     */
    private fun sendCall(option: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(option))
        startActivity(intent)
    }

    private fun clicks() {
        binding.run {
            tvTrackSeeMore.setOnClickListener {
                sendCall("tel:5555550100")
            }
        }
    }

    private fun observers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each new view
        // registers again and receives the latest order.
        trackMV.trackedOrder.observe(viewLifecycleOwner) { order ->
            fillCards(order)
        }
    }
    
}
