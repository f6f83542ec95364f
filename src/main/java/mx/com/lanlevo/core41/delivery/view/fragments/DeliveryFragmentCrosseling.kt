/*
 * Offers cross-selling products based on what is already in the shopping cart. When the view is
 * created it takes the cart and commerce view models scoped to the activity. It then sets up the
 * list adapter, the checkout button and the cart observer, in that order. Each successful cart
 * load refills the list with the cross-selling products of the cart's items. Tapping one stores
 * its business and product in the commerce view model and opens the dish builder.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryMenuByTypeAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCrossellingBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentCrosseling: DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentCrossellingBinding
    lateinit var shoppingCarMV: MarketShoppingCartMV
    lateinit var commerceMV: MarketCommerceMV

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeliveryFragmentCrossellingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logd("Debug_crossllling = Entrando en la pantalla de crosselling")

        shoppingCarMV = requireActivity().run {
            ViewModelProvider(this).get(MarketShoppingCartMV::class.java)
        }

        commerceMV = requireActivity().run {
            ViewModelProvider(this).get(MarketCommerceMV::class.java)
        }

        // adapters() runs before observers(), so the cart observer normally finds and reuses the
        // adapter that carries the tap handler.
        adapters()
        clicks()
        observers()
    }

    private fun adapters() {
        val adapter = DeliveryMenuByTypeAdapter(ArrayList(), selected@{ product ->
            val prodCode = product.id
            // A product without an id cannot be matched to a business, so the user only sees a
            // toast.
            if (prodCode == null) {
                toast("Ups! Producto no encontrado")
                return@selected
            }

            logd("Debug_crossllling = Click en crosselling product = $prodCode")

            val businessRes = commerceMV.business

            // Uses the last value held by business. If nothing is loaded yet, or its data is not a
            // NewCommerceResponse, business is null and the toast below is shown.
            val response = businessRes.value?.data as? NewCommerceResponse
            val business = response?.getBusinessOfProduct(prodCode)

            business?.let { comm ->
                logd("Debug_crossllling = Se encontro el negocio")

                val baseProd = comm.toPointOfService().findProduct(prodCode)

                // The tapped product is passed on as an entry with quantity 1.
                val entryIt = Entry().apply {
                    quantity = 1
                    this.product = baseProd
                }

                // Both values are set before navigating, so the shared view model already holds
                // them when the dish builder opens.
                commerceMV.setCurrentCommerce(comm.id)
                commerceMV.setCurrentProduct(entryIt)
                navigateTo(R.id.action_nav_complete_order_to_nav_dish_builder)
            }

            if(business == null){
                logd("Debug_crossllling = No se encontro el restaurante del crosselling")
                toast("Ups! Producto no encontrado")
            }
        })
        binding.rvCrosseling.adapter = adapter
    }

    private fun clicks() {
        binding.btnAddCrossellingProduct.btnAction.setOnClickListener {
            navigateTo(R.id.action_nav_complete_order_to_nav_checkout)
        }
    }

    private fun observers() {
        shoppingCarMV.cart.observe(viewLifecycleOwner) { res ->
            if (res.status == Status.SUCCESS) {
                // Entries or products without a code are skipped, and a missing cart or entry list
                // gives an empty list.
                val entries = res.data?.entries?.mapNotNull { it.product?.code }.orEmpty()
                val dishes = entries.map{
                    commerceMV.getCrosselingProducts(it)
                }.flatten()
                // Keeps the first product for each id. If codes A and B give [x, y] and [y, z],
                // the result is [x, y, z].
                val final: List<NewBaseProduct> = dishes.distinctBy {
                    it.id
                }
                final.run {
                    logd("Debug_crossllling =  Intentando pintar ${size} productos de crosselling")
                }
                binding.rvCrosseling.run {
                    // Reuse the current adapter, or create and attach a new one
                    (adapter as? DeliveryMenuByTypeAdapter ?: run {
                        // Class.newInstance needs an accessible no-argument constructor. An
                        // adapter made this way does not get the tap handler built in adapters().
                        val ad = DeliveryMenuByTypeAdapter::class.java.newInstance()
                        adapter = ad
                        ad
                    }).apply {
                        // The whole list is replaced on every successful cart update, so
                        // suggestions from an earlier cart do not remain.
                        this.dishes.clear()
                        this.dishes.addAll(final)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
