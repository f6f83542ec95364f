/*
 * Shows an order that is waiting on revolving-credit activation, lets the user start that
 * activation, and displays the tracked order's code and delivery-point icon. onCreate registers
 * the activity-result launcher. onViewCreated then gets the activity-scoped view models, wires the
 * back and activate buttons, sets widget visibility from viewConfig and observes trackedOrder. The
 * last-orders load starts only after that observer is attached.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.strings.StringVault
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.ui.ActivateRevolvingCreditContract
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPendingCreditActivationBinding
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.tryCreditActivationLaunch
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

class ShopFragmentPendingCreditActivation: Fragment(), ConfigurableView {

    private lateinit var binding: MarketFragmentPendingCreditActivationBinding
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var trackVM: TrackDeliveryMV
    private lateinit var shoppingCarMV: MarketShoppingCartMV

    private var activateRevolvingCreditContract: ActivityResultLauncher<Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the result API rejects registrations made
        // after the fragment reaches STARTED. The callback logs every result code, and only
        // RESULT_OK navigates back to home, so a cancel leaves the user on this screen.
        activateRevolvingCreditContract =
            registerForActivityResult(ActivateRevolvingCreditContract()) { result ->
                AppLogger.error(
                    StringVault.getString("108488"),
                    "${StringVault.getString("108487")}$result"
                )
                if (result == Activity.RESULT_OK) findNavController().navigate(R.id.action_track_back_to_home)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentPendingCreditActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These providers are scoped to the activity, so other fragments of the same activity get
        // the same view-model instances and share their state.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)

        val ordersMV: OrdersMV =
            ViewModelProvider(requireActivity()).get(OrdersMV::class.java)

        // The factory passes ordersMV into TrackDeliveryMV. If a TrackDeliveryMV already exists in
        // the activity scope, the provider returns that instance and does not use the factory.
        val factory = DeliveryViewModelFactory(requireActivity().application, ordersMV)
        trackVM = ViewModelProvider(requireActivity(), factory).get(TrackDeliveryMV::class.java)

        binding.imageView8.setOnClickListener { findNavController().popBackStack() }

        binding.zalvifenActive.setOnClickListener {
            activateRevolvingCreditContract?.tryCreditActivationLaunch(requireActivity())
        }

        // In SHOP mode the order number is hidden with invisible, so it keeps its layout space. In
        // other modes the market icon uses gone and takes no space.
        when(viewConfig) {
            MarketType.SHOP -> {
                binding.iconOrderRequestingMarket.visible()
                binding.iconOrderRequesting.invisible()
                binding.noPedido.invisible()
                binding.numberOrder.invisible()
            }
            else -> {
                binding.noPedido.visible()
                binding.numberOrder.visible()

                binding.iconOrderRequestingMarket.gone()
                binding.iconOrderRequesting.visible()
            }
        }

        shoppingCarMV.updateCart()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // recreated view does not pile up observers.
        trackVM.trackedOrder.observe(viewLifecycleOwner, Observer { order: TPDeliveryOrder? ->
            // Hide the order number when there is no order or it has no first entry
            order?.let {
                binding.numberOrder.text = it.code
                // The number is shown again here because an earlier null emission may have made it
                // invisible. In SHOP mode the text is still set but stays hidden.
                if (viewConfig != MarketType.SHOP) binding.numberOrder.visible()
                // For an order with no entries, the number stays visible and the icon keeps
                // whatever image it had before.
                it.entries.getOrNull(0)?.let { orderEntry ->
                    binding.iconOrderRequesting.fitImage(orderEntry.deliveryPointOfService.mapIcon.url.asUrlCommerceBased())
                }
            } ?: binding.numberOrder.invisible()
        })

        // With UNDISPATCHED, the body runs on the calling main thread until its first suspension
        // and then moves to IO. In GlobalScope it is not tied to this fragment's lifecycle.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { ordersMV.loadLastOrders() }
    }
}
