/*
 * Tells the user that a business cannot deliver to their default address, showing the business
 * logo from the cart and the address in bold. It shares two view models with the host activity, so
 * the cart and address state come from and go back to other screens on that activity. The view
 * models are fetched in onCreate, and the observers and click handlers are wired in onViewCreated,
 * once the binding exists. Continuing copies the cart's delivery address id into the address view
 * model, while cancelling deletes every cart and leaves the screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFarBussinessBinding
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentFarBussiness : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFarBussinessBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var addressManagerVM: AddressManagerMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity rather than the fragment, so they hold the
        // same instances other fragments on that activity use.
        addressManagerVM = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
        shoppingCarMV = ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFarBussinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        clicks()
    }

    fun clicks() = with(binding) {

        // The first two logd calls only trace ids and change no state. The only effect of the
        // click is the setActualShipmentAddress call at the end.
        btnContinue.btnAction.setOnClickListener {
            logd(
                "Debug_shipping = ShoppingCart ==>" + ((shoppingCarMV.getCart().value as? Resource<*>)?.data as? CartResponse)?.deliveryAddress?.id
            )
            logd("Debug_shipping = AddressNow ==>" + getDefaultShipmentAddress(addressManagerVM.recentAddresses.value)?.id)
            logd(
                "Debug_shipping = Seteando la direccion del carrito " + ((shoppingCarMV.getCart().value as? Resource<*>)?.data as? CartResponse)?.deliveryAddress?.id.orEmpty()
            )
            // If the cart value is not a Resource, its data is not a CartResponse, or the delivery
            // address is null, the safe casts give null and orEmpty passes an empty string id.
            addressManagerVM.setActualShipmentAddress(
                ((shoppingCarMV.getCart().value as? Resource<*>)?.data as? CartResponse)?.deliveryAddress?.id.orEmpty()
            )
        }

        txtCancelDelivery.setOnClickListener {
            // Carts are deleted before the back press, so the screen being returned to already
            // sees no carts.
            shoppingCarMV.deleteAllCarts()
            requireActivity().onBackPressed()
        }

    }

    /**
     * Bolds from index 54 to the end of the text. The text must be at least 54 characters long,
     * since setSpan rejects a start beyond the end.
     */
    fun formatBold(text: String): SpannableString {
        var spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            54,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannableString(spannable)
    }

    fun observers() = with(binding) {

        // Only SUCCESS updates the view. Loading and error states leave the current logo as it is.
        shoppingCarMV.cart.observe(viewLifecycleOwner) { rm ->
            when (rm.status) {
                Status.SUCCESS -> {
                    (rm.data as? CartResponse)?.entries?.firstOrNull()?.let {
                        iconBussiness.loadImage(it.deliveryPointOfService.getBusinessLogo())
                    }
                }

                else -> {}
            }
        }

        // The message is rebuilt on every emission of recent addresses, so it follows changes to
        // the default shipment address.
        addressManagerVM.recentAddresses.observe(viewLifecycleOwner) {
            txtMsgAddress.setText(
                formatBold("Este restaurante no esta disponible en esta dirección: " + getDefaultShipmentAddress(
                    it
                ).redableAddress())
            )
        }
    }

}
