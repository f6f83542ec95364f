/*
 * Shows the cart held in the activity-scoped cart view model, lets the user change, edit, remove
 * or clear entries, and sends the order button to the right checkout screen. onCreateView fetches
 * the three shared view models and inflates the binding. onViewCreated then installs the list
 * adapter before registering clicks and observers, because the cart observer casts that adapter to
 * DeliveryShoppingCartAdapter. Each cart emission rebuilds the list, totals and empty-cart panel,
 * and leaves sending disabled unless the cart loaded successfully and a default address has
 * coordinates. findParent and findChildren walk cart entries by position and group entries whose
 * first category code is "D1_42" under the nearest earlier entry without that code.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.adapters.ItemCartActions
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentShoppingCarBinding
import mx.com.lanlevo.core41.delivery.format
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.toComplements
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentShoppingCarConfirm : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentShoppingCarBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var addressManagerVM: AddressManagerMV
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Last successfully loaded entry list. Only the cart observer sets it, so it stays null until
     * the first successful emission that has entries.
     */
    private var entries: List<Entry>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per fragment creation, not each time the view is recreated.
        DeliveryAnalyticsFirebase.HOME_SHOPPING_CART.fire()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These view models are scoped to the activity, so cart changes made by other fragments in
        // the same activity reach this screen's observer.
        addressManagerVM = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
        binding = DeliveryFragmentShoppingCarBinding.inflate(inflater, container, false)
        shoppingCarMV = ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapters()
        clicks()
        observers()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row when the screen comes back, so the rows show whatever the adapter
        // currently holds.
        binding.rvShoppingCarList.adapter?.notifyDataSetChanged()
        binding.rvShoppingCarList.invalidate()
    }

    private fun clicks() {
        binding.btnSendOrder.btnAction.setOnClickListener {

            // Hiding the curtain is best effort. A failure is only logged, when both a message and
            // a context exist, and the send flow continues.
            try {
                val stage = this.getStage(false)
                if (stage is DeliveryStageFragment) {
                    stage.hideCurtain()
                }
            } catch (ex: Exception) {
                ex.message?.let { message -> context?.let { context -> logw(context, message) } }
            }

            // The tip is reset to zero before leaving for checkout.
            shoppingCarMV.setTip(0.0f)
            DeliveryAnalyticsFirebase.SHOPPING_CART_SEND_ORDER.fire()

            // If the cart LiveData has no value yet, the run block below navigates straight to a
            // checkout screen and skips the cross-selling check.
            shoppingCarMV.getCart().value?.let { cartValue ->
                val navController = findNavController()
                val graph = navController.graph
                val backDest = graph.findNode(R.id.nav_menu)
                    ?: throw IllegalArgumentException("No destination for ${R.id.nav_menu} was found in $graph")
                // True when the top back-stack destination has the same display name as the
                // nav_menu node, meaning the cart sits above the menu screen.
                val viewMenuBack = navController.currentBackStack.value.last().destination.displayName == backDest.displayName
                val hasToNavToCrossellingPage = hasToNavToCrosseling(cartValue)
                // Non-delivery configs always go to the shop checkout. For delivery, the two flags
                // pick one of four actions. For example, a cart opened from the menu with a
                // product that has cross-selling items takes
                // action_nav_menu_to_nav_complete_order.
                val action = if (viewConfig != MarketType.DELIVERY) {
                    R.id.nav_checkout_order_shop
                } else if (viewMenuBack.not() && hasToNavToCrossellingPage.not()) {
                    if (viewConfig == MarketType.DELIVERY) R.id.action_nav_main_screen_to_nav_checkout_order
                    else R.id.action_nav_main_screen_to_nav_checkout_order_shop
                } else if (viewMenuBack.not() && hasToNavToCrossellingPage) {
                    R.id.action_nav_main_screen_to_nav_complete_order
                } else if (viewMenuBack && hasToNavToCrossellingPage.not()) {
                    R.id.action_nav_menu_to_nav_checkout_order
                } else if (viewMenuBack && hasToNavToCrossellingPage) {
                    R.id.action_nav_menu_to_nav_complete_order
                } else {
                    R.id.nav_complete_order
                }
                // If navigating by the chosen action throws, the handler retries with a plain
                // destination: the shop checkout for non-delivery, otherwise nav_complete_order.
                try {
                    this.navigateTo(action)
                } catch (ex: Exception) {
                    this.navigateTo(
                        if (viewConfig != MarketType.DELIVERY){
                            R.id.nav_checkout_order_shop
                        }else{
                            R.id.nav_complete_order
                        }
                    )
                }
            } ?: kotlin.run {
                // Delivery goes to nav_checkout_order and every other config goes to the shop
                // checkout.
                this.navigateTo(if (viewConfig == MarketType.DELIVERY) R.id.nav_checkout_order else R.id.nav_checkout_order_shop)
            }

        }
        // First step of a two-step clear: the label hides and the confirm panel appears. Nothing
        // is deleted here.
        binding.shoppingCarEmptyCartLabel.setOnClickListener {
            DeliveryAnalyticsFirebase.SHOPPING_CART_VACUUM_INTENT.fire()
            binding.shoppingCarEmptyCartLabel.visibility = View.GONE
            binding.shoppingCarEmptyCartConfirm.visibility = View.VISIBLE
            shoppingCarMV.setTip(0.0f)
        }
        // Only accepting deletes all carts. The cancel handler registered in observers restores
        // the label without deleting.
        binding.shoppingCarEmptyCartAccept.setOnClickListener {
            DeliveryAnalyticsFirebase.SHOPPING_CART_VACUUM_CONFIRM.fire()
            binding.shoppingCarEmptyCartLabel.visibility = View.VISIBLE
            binding.shoppingCarEmptyCartConfirm.visibility = View.GONE
            shoppingCarMV.deleteAllCarts()
        }
    }

    /**
     * Returns true when at least one product code in the cart has any cross-selling product in
     * commerceMV. It returns false on an error status, on no entries, or when entries lack product
     * codes. For example, with codes A and B, where A has none and B returns two, the result is
     * true.
     */
    private fun hasToNavToCrosseling(cart: Resource<CartResponse>): Boolean {
        if (cart.status == Status.ERROR) return false

        val productsIds = cart.data?.entries?.map { entry -> entry.product?.code }?.filterNotNull() ?: listOf()
        if (productsIds.isNotEmpty()){
            val allCrossellings = productsIds.map { id ->
                commerceMV.getCrosselingProducts(id)
            }.flatten()
            return allCrossellings.distinctBy { it.id }.isNotEmpty()
        }

        return false
    }

    /**
     * Collects the consecutive entries after baseEntry whose first category code is "D1_42" and
     * stops at the first entry without it. The entry's entryNumber is used as its list position.
     * If entries 1 and 2 carry the code and entry 3 does not, base entry 0 yields [1, 2]. A base
     * entry that itself carries the code gets an empty list.
     */
    private fun findChildren(baseEntry: Entry): List<Entry> {
        val children: MutableList<Entry> = arrayListOf()
        val codeBase = baseEntry.product?.categories?.getOrNull(0)?.code
        if (TextUtils.equals(codeBase, "D1_42")) {
            return children
        }

        try {
            val indexBase = baseEntry.entryNumber + 1
            // If the cart, its data or its entries are null, the exception is caught below and the
            // children gathered so far are returned.
            val maxEntries = shoppingCarMV.cart.value!!.data!!.entries!!.size
            if (indexBase <= maxEntries) {
                // The range includes maxEntries, so a run that reaches the end of the list reads
                // past it. The resulting exception is caught, and the children collected up to
                // then are still returned.
                for (pos in indexBase..maxEntries) {
                    val code = shoppingCarMV.cart.value!!.data!!.entries!![pos]
                        .product?.categories?.getOrNull(0)?.code
                    if (TextUtils.equals(code, "D1_42")) {
                        children.add(shoppingCarMV.cart.value!!.data!!.entries!![pos])
                    } else {
                        return children
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return children
    }

    /**
     * For an entry carrying "D1_42", scans backwards from its own position and returns the first
     * entry without that code. If entries 1 and 2 carry it and entry 0 does not, entry 2 maps to
     * entry 0. Any other entry, or any failure while reading the cart, returns baseEntry itself.
     */
    private fun findParent(baseEntry: Entry): Entry {
        try {
            val code = baseEntry.product?.categories?.getOrNull(0)?.code
            if (TextUtils.equals(code, "D1_42")) {
                for (i in baseEntry.entryNumber downTo 0) {
                    val code = shoppingCarMV.cart.value!!.data!!.entries!![i]
                        .product?.categories?.getOrNull(0)?.code
                    if (!TextUtils.equals(code, "D1_42")) {
                        return shoppingCarMV.cart.value!!.data!!.entries!![i]
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return baseEntry
    }

    /**
     * The cancel click handler of the empty-cart confirmation is also registered here.
     */
    private fun observers() {
        binding.shoppingCarEmptyCartCancel.setOnClickListener {
            binding.shoppingCarEmptyCartLabel.visibility = View.VISIBLE
            binding.shoppingCarEmptyCartConfirm.visibility = View.GONE
        }
        // Each emission starts with sending disabled. Only a successful response with a non-null
        // entry list takes the populate path. Null, non-success and entry-less responses fall
        // through to the freeze path below.
        shoppingCarMV.getCart().observe(viewLifecycleOwner) { response ->
            binding.btnSendOrder.setDisabled(true)
            if (response != null && response.status == Status.SUCCESS) {
                if (response.data?.entries != null) {
                    entries = response.data?.entries
                    val adapter = binding.rvShoppingCarList.adapter as DeliveryShoppingCartAdapter
                    // The adapter is unfrozen and given the applied promotions before the entries
                    // are added.
                    adapter.unfrezee()
                    adapter.setAppliedProductPromotions(response.data?.appliedProductPromotions)
                    adapter.addAll(entries!!)
                    // The shipping cost always shows zero. The total is updated only when a
                    // subtotal value is present.
                    binding.tvShoppingCarShipCost.text = "$" + 0f.format(2)
                    response.data!!.subTotal.value?.let { binding.tvShoppingCarTotal.text = "$" + it.toFloat().format(2) }
                    // The clear label shows only when there are entries and the confirm panel is
                    // not open, so a pending confirmation is not covered.
                    binding.shoppingCarEmptyCartLabel.visibility = if (response.data?.entries?.isNotEmpty() == true &&
                        binding.shoppingCarEmptyCartConfirm.visibility != View.VISIBLE)
                        View.VISIBLE else View.GONE
                    if (entries!!.isEmpty()) {
                        emptyCart()
                    } else {
                        binding.tvShoppingCarTitle.text = "Carrito"
                        binding.tvShoppingCarRestaurantName.text =
                            entries!![0].deliveryPointOfService.displayName
                        binding.btnSendOrder.setVisible(View.VISIBLE)
                        gone(binding.inEmptyCartComponent.clComponentEmptyCard)
                        visible(binding.tvShoppingCarRestaurantName)
                        visible(binding.shoppingCarTotalLabel)
                        visible(binding.tvShoppingCarTotal)
                        visible(binding.divider)
                    }
                    binding.rvShoppingCarList.invalidate()

                    // Sending stays disabled until a default address with coordinates exists
                    binding.btnSendOrder.setDisabled(
                        addressManagerVM.recentAddresses.value?.getDefaultShipmentAddress()?.hasEmptyCoords() ?: true)

                    // Returning here skips the freeze path below.
                    return@observe
                }
            }

            // Any non-populating emission keeps sending disabled, freezes the adapter and redraws
            // the rows.
            binding.btnSendOrder.setDisabled(true)
            (binding.rvShoppingCarList.adapter as DeliveryShoppingCartAdapter).apply {
                frezee()
                notifyDataSetChanged()
            }
        }
    }

     /**
      * Installs the cart adapter and routes row actions to the view models. CHANGE_QUANTITY
      * converts complements with value.toInt(), so a value of 3.0 builds them for 3. EDIT selects
      * the entry's commerce and its parent entry from findParent, then opens nav_dish_builder with
      * LOAD_FROM_CART set to true. SHOP uses dividers, a context menu and non-flat buttons, and
      * every other config uses the opposite.
      */
     fun adapters() {
        binding.rvShoppingCarList.setAdapter(
            DeliveryShoppingCartAdapter(commerceMV) { entry, complements, actions, value ->
                when(actions) {
                    ItemCartActions.DELETE_ALL -> {
                        DeliveryAnalyticsFirebase.SHOPPING_CART_REMOVE_PRODUCT.fire()
                        shoppingCarMV.removeProductWithComplements(entry)
                    }
                    ItemCartActions.CHANGE_QUANTITY -> {
                        shoppingCarMV.updateProduct(
                            entry.deliveryPointOfService.name,
                            entry,
                            value,
                            complements.toComplements(value.toInt())
                        )
                    }
                    ItemCartActions.EDIT -> {
                        commerceMV.setCurrentCommerce(entry.deliveryPointOfService.name)
                        commerceMV.setCurrentProduct(findParent(entry))
                        
                        val bundle = Bundle().apply {
                            putBoolean("LOAD_FROM_CART", true)
                        }

                        navigateTo(
                            R.id.nav_dish_builder,
                            bundle
                        )
                    }
                    else -> {}
                }
            }.apply {

                setHasDeleteFunction(true)
                setEditable(true)

                setTranslucentBack(false)
                if (viewConfig == MarketType.SHOP) {
                    setWithDivider(true)
                    setWithContextMenu(true)
                    setFlatStyleButton(false)
                } else {
                    setWithDivider(false)
                    setWithContextMenu(false)
                    setFlatStyleButton(true)
                }

            })
    }

     /**
      * Switches the screen to its empty state: it hides the send button and totals and shows the
      * empty-cart component. The delivery config places a horizontal last-orders fragment in the
      * lastOrders container, and every other config places recent products in that same container.
      */
     fun emptyCart() {
        binding.btnSendOrder.setVisible(View.GONE)
        binding.tvShoppingCarTitle.text = "Carrito vacío"
        binding.tvShoppingCarRestaurantName.text = ""
        gone(binding.shoppingCarTotalLabel)
        gone(binding.tvShoppingCarTotal)
        gone(binding.divider)
        visible(binding.inEmptyCartComponent.clComponentEmptyCard)

        
        if (viewConfig == MarketType.DELIVERY) {
            binding.inEmptyCartComponent.ivEmptyCartDelivery.fitImage(R.drawable.ic_empty_cart)
            val lastOrdersContainerId = binding.inEmptyCartComponent.lastOrders.id
            val arguments = bundleOf(
                "DESIGN_TYPE" to DeliveryFragmentLastOrders.Companion.Design.DESIGN_HORIZONTAL.name
            )

            val fragmentName = DeliveryFragmentLastOrders::class.java.name

            (childFragmentManager.findFragmentByTag(fragmentName) ?: DeliveryFragmentLastOrders::class.java.newInstance().apply{ this.arguments = arguments }.also {
                childFragmentManager.beginTransaction().
                add(lastOrdersContainerId, it, fragmentName).
                commit()
            }) as? DeliveryFragmentLastOrders
        } else {
            binding.inEmptyCartComponent.ivEmptyCartShop.fitImage(R.drawable.shop_empty_cart_img)

            val catalogFragmentContainerId = binding.inEmptyCartComponent.lastOrders.id

            val catalogFragmentName = MarketFragmentRecentProducts::class.java.name

            (childFragmentManager.findFragmentByTag(catalogFragmentName) ?: MarketFragmentRecentProducts::class.java.newInstance().also {
                childFragmentManager.beginTransaction().
                add(catalogFragmentContainerId, it, catalogFragmentName).
                commit()
            }) as? MarketFragmentRecentProducts
        }
    }
}
