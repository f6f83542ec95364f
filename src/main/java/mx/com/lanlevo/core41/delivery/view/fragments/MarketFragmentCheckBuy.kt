/*
 * Shows the checkout summary of a market cart and leads the user to the payment confirmation.
 * onCreate takes the address, cart, commerce and card view models from the activity scope, so
 * choices made on other screens are read back here. onViewCreated wires the views and watches the
 * cart's checkout resource. LOADING, SUCCESS and ERROR drive a shared loading spinner, fill the
 * summary labels, and can navigate onward. When a business refresh ends in SHOP mode, the user's
 * selections are compared with the cart and any differences go as queued update actions to
 * buildCheckOutWithOperations. onDestroy resets the notes and tip, and deletes the cart when it
 * was a repurchase.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.util.AppLog
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCheckBuyBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.models.CheckOut
import mx.com.lanlevo.core41.delivery.models.LoadingScreenVM
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.BalanceDataVo
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * <p id="descripcion">
 * Controlador de la vista MarketFragmentCheckBuy parte de los fragmentos designados al modulo de
 * Delivery41.
 * </p>
 *
 */
class MarketFragmentCheckBuy : DeliveryStageFragment() {

    /**
     * Activity-scoped, so shippingAddress and recentAddresses reflect what the address manager
     * screen last set.
     */
    private lateinit var addressManagerVM: AddressManagerMV
    /**
     * Assigned in onCreateMainView; every view access below goes through it, so it must not be
     * read before the view exists.
     */
    lateinit var binding: MarketFragmentCheckBuyBinding

    lateinit var commerceMV: MarketCommerceMV

    lateinit var shoppingCarMV: MarketShoppingCartMV

    lateinit var cardsMV: CardsMV
    var mBalanceDataVo = BalanceDataVo()
    /**
     * Copied from the cart on each successful checkout; onDestroy reads it to decide whether the
     * cart is deleted when the screen goes away.
     */
    var isRepurchase = false

    /**
     * Shared with the activity; its list holds string tokens for pending work, and the spinner
     * stays visible while the list is non-empty.
     */
    val loadingScreenVM: LoadingScreenVM by activityViewModels()


    /**
     * Registers all tap handlers; it reads buttonPayCheckOut, so onViewCreated calls it only after
     * that field has been looked up.
     */
    private fun clicks() {
        buttonPayCheckOut.setTransitionListener(clicksTransitionListener(this))
        binding.cardDeliveryInstructions.setOnClickListener {
            navigateTo(R.id.action_nav_checkout_order_to_nav_select_delivery_mode)
        }
        binding.cardDeliveryPayment.setOnClickListener {
            DeliveryAnalyticsFirebase.CHECKOUT_PAY_METHOD.fire()
            // Chooses the card picker only when the fetched card list has at least one entry; a
            // null resource, null data or empty list all count as zero and open the add-card
            // screen.
            when (0 < (cardsMV.cards.value?.data?.size ?: 0)) {
                true -> navigateTo(R.id.nav_select_card)

                else -> navigateTo(R.id.nav_add_card)
            }
        }

        binding.btnActualShipAddress.btnShipAddress.setOnClickListener {

            // A cart whose data is not a CartResponse, or is null, yields an empty code, so the
            // address change is then allowed.
            val paymentMode =
                (shoppingCarMV.cart.value?.data as? CartResponse)?.paymentMode?.code ?: ""
            // With the credit payment mode the shipping address is locked: a dialog explains this
            // and the tap ends without navigating.
            if ("Credit_pay" == paymentMode) {
                //Medio de pago de crédito no puede cambiar la dirección
                this.showTPDialog("Dirección de envío",
                    "No se permite cambiar la dirección de envío con este método de pago.") {}
                return@setOnClickListener
            }
            DeliveryAnalyticsFirebase.CHECKOUT_ADDRESS.fire()
            // Both flags are read by the address manager, which is opened as a full screen that
            // returns here on back.
            Bundle().also {
                it.putBoolean(DeliveryFragmentAddressManager.AS_SCREEN, true)
                it.putBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK, true)
                navigateTo(
                    R.id.action_nav_checkout_order_to_nav_address_manager, it,
                )
            }

        }

        binding.cardDeliveryTip.setOnClickListener {
            // Only the SHOP configuration opens the monthly payment selector; any other
            // configuration ignores the tap.
            when (viewConfig) {
                MarketType.SHOP -> this.navigateTo(R.id.action_nav_checkout_order_to_nav_select_monthly_payments)
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any observer in onViewCreated adds or removes loading tokens.
        loadingScreenVM.initialize()
        // Requesting the view models from the activity rather than the fragment lets sibling
        // screens such as the card picker share the same instances.
        addressManagerVM = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
        shoppingCarMV = ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        cardsMV = ViewModelProvider(requireActivity())[CardsMV::class.java]
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback(this))
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent set, so the view is added into container directly and its
        // root is returned.
        binding = MarketFragmentCheckBuyBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the delivery notes and sets the tip to zero so a later checkout starts from empty
        // values, and asks for the checkout to be prefilled again.
        shoppingCarMV.deliveryNotes.put("")
        shoppingCarMV.setTip(0f)
        shoppingCarMV.prefillCheckout.put(true)
        // A repurchase cart is deleted rather than kept when the user leaves checkout.
        if (isRepurchase) {
            shoppingCarMV.deleteCart()
        }
    }

    /**
     * The slide-to-pay control; its label text is rewritten with the total on every successful
     * checkout.
     */
    lateinit var buttonPayCheckOut: MotionLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the slide button or its label cannot be found, the exception is printed and the rest
        // of the view setup still runs.
        try {
            buttonPayCheckOut = binding.root.findViewById(R.id.slideButtton)
            buttonPayCheckOut.findViewById<TextView>(R.id.text).text = "Pagar"
        } catch (ex: Exception) {
            ex.printStackTrace()

        }

        // invisible rather than gone keeps the space of the order and service cost rows in the
        // layout while hiding them.
        binding.inCheckoutInformation.labelOrder.invisible()
        binding.inCheckoutInformation.tvCostOrder.invisible()
        binding.inCheckoutInformation.labelServicesCost.invisible()
        binding.inCheckoutInformation.tvServicesCost.invisible()

        binding.btnActualShipAddress.view3.setBackgroundResource(R.drawable.market_ic_location)

        stagebinding.hanger.gone()

        // Starts with an empty, read-only list; the cart entries are added when the checkout
        // resource reports SUCCESS.
        binding.inCheckoutInformation.rvDishes.also { rvDishes ->
            val dishesAdapter = DeliveryShoppingCartAdapter(commerceMV, listOf())
            dishesAdapter.isEditable = false
            rvDishes.adapter = dishesAdapter
        }

        // Reads the live value rather than the emitted one; a null list leaves the spinner as it
        // was.
        loadingScreenVM.list.observe(viewLifecycleOwner) {
            loadingScreenVM.list.value?.apply {
                if (size > 0) {
                    binding.loading.visibility = View.VISIBLE
                } else {
                    binding.loading.visibility = View.GONE
                }
            }
        }

        shoppingCarMV.checkinOut.observe(viewLifecycleOwner) { value: Resource<CheckOut> ->
            StringBuilder().append("Debug_shipping : Entrando en  checkinOut con status = ")
                .append(value.status)
                .append(" !!")
            when (value.status) {
                Status.LOADING -> {
                    // Any open dialog is closed first, and the "shoppingCarMV" token is added; the
                    // SUCCESS and ERROR branches remove the same token.
                    this@MarketFragmentCheckBuy.dismissTPDialog()
                    binding.loading.visible()

                    loadingScreenVM.addElement("shoppingCarMV")
                }

                Status.SUCCESS -> {

                    loadingScreenVM.removeElement("shoppingCarMV")

                    // The cart's delivery address id is matched against the recent addresses; with
                    // no match or no list, an empty TPDeliveryAddress is bound instead.
                    val addresses = addressManagerVM.recentAddresses.value
                    val shipAddressId = value.data?.cart?.deliveryAddress?.id
                    binding.deliveryAddress =
                        addresses?.firstOrNull { it.id == shipAddressId } ?: TPDeliveryAddress()

                    value.data?.cart?.let { shoppingCar: CartResponse ->
                        isRepurchase = shoppingCar.isRepurchase
                        val arrayList =
                            if (shoppingCar.entries.isEmpty()) arrayListOf() else shoppingCar.entries
                        // The store name is taken from the first entry's point of service; with no
                        // entries the label is blank.
                        binding.inCheckoutInformation.textView9.text =
                            shoppingCar.entries?.getOrNull(0)?.deliveryPointOfService?.displayName.orEmpty()
                        (binding.inCheckoutInformation.rvDishes.adapter as? DeliveryShoppingCartAdapter
                            ?: DeliveryShoppingCartAdapter::class.java.newInstance().also {
                                binding.inCheckoutInformation.rvDishes.adapter = it
                            }).apply {
                                appliedProductPromotions = shoppingCar.appliedProductPromotions
                                addAll(arrayList)
                            }
                        // Each missing amount falls back to 0f before formatting, so a cart
                        // without delivery cost shows zero rather than an empty label.
                        binding.inCheckoutInformation.tvShippingCost.text =
                            (shoppingCar.deliveryCost?.value ?: 0f).toMoney()
                        binding.inCheckoutInformation.tvTotalWithTax.text =
                            (shoppingCar.totalPriceWithTax?.value ?: 0f).toMoney()
                        binding.inCheckoutInformation.tvCostOrder.text =
                            (shoppingCar.subTotal?.value ?: 0f).toMoney()
                        // The slide label becomes "Pagar " followed by the same formatted total
                        // shown in tvTotalWithTax.
                        buttonPayCheckOut.findViewById<TextView>(R.id.text).text =
                            "Pagar ${(shoppingCar.totalPriceWithTax?.value ?: 0f).toMoney()}"
                        buttonPayCheckOut.findViewById<TextView>(R.id.text)
                            .setStyle(R.style.txt_18_bold_198AFF)

                        shoppingCar.paymentMode?.code?.let { code ->
                            when (code) {
                                "Credit_pay" -> {
                                    binding.linearLayout2.cardDeliveryPaymentLabel.text =
                                        "Crédito Totalplay"
                                }

                                "Card_pay" -> {
                                    // Cached cards are searched for the id in paymentInfo.idCard;
                                    // the label prefers that card's bank, then the payment mode
                                    // name, then a generic text.
                                    val cards: List<Card> =
                                        cardsMV.getCachedCards().value?.data.orEmpty()
                                    val selectedCard = cards.find { card ->
                                        card.id == shoppingCar.paymentInfo?.idCard
                                    }
                                    binding.linearLayout2.cardDeliveryPaymentLabel.text =
                                        selectedCard?.bank ?: shoppingCar.paymentMode?.name
                                        ?: "Tarjetas bancarias"
                                }

                                else -> {}
                            }
                        }
                        // This card shows the monthly payment term: the description whose code
                        // equals the cart's deadlineCode, else "Pagos".
                        binding.linearLayoutTip.cardDeliveryTipLabel.text =
                            shoppingCarMV.availableMonthlyPayments.value?.data?.find {
                                shoppingCar.deadlineCode == it.code
                            }?.description ?: "Pagos"

                        // Prefers the description from the available delivery modes list and falls
                        // back to the cart's own delivery mode description.
                        binding.btnDeliveryInstructions.cardDeliveryInstructionsLabel.text =
                            shoppingCarMV.availableDeliveryModes.value?.data?.find { mode ->
                                mode.code == shoppingCar.deliveryMode?.code
                            }?.description
                                ?: shoppingCar.deliveryMode?.description ?: "Tipo de envío"

                        // The pay slider replaces slideButtton2 only once delivery mode, payment
                        // term, payment mode and address are all set; nothing in this method
                        // switches them back.
                        if (shoppingCar.deliveryMode != null && shoppingCar.deadlineCode != null && shoppingCar.paymentMode != null && shoppingCar.deliveryAddress != null) {
                            binding.slideButtton.visibility = View.VISIBLE
                            binding.slideButtton2.visibility = View.GONE
                        }
                    }
                    // A cart with no tip shows the literal zero amount.
                    binding.inCheckoutInformation.tvShoppingTip.text =
                        value.data?.cart?.tipAmount?.value?.toMoney() ?: "\$0.00"

                    // withPersistence marks a checkout that should proceed to payment: persistence
                    // is cleared, analytics are sent, then the flow navigates.
                    if (value.data?.withPersistence == true) {
                        shoppingCarMV.clearPersistence()
                        value.data?.cart?.also { shoppingCarData ->
                            val ids = shoppingCarData.idProducts()
                            val commerce = commerceMV.currentCommerce.value
                            val categories = shoppingCarData.idCategories(commerce)
                            val commerceId = commerce?.id
                            // These reads have no null handling; amount comes from totalPrice,
                            // promotion from totalDiscounts, and the shipping argument from
                            // subTotal.
                            val amount = shoppingCarData.totalPrice.value.toFloat()
                            val promotion = shoppingCarData.totalDiscounts.value.toFloat()
                            val shipping = shoppingCarData.subTotal.value.toFloat()
                            DeliveryAnalyticsShop.shoppingCart(commerceId,
                                ids,
                                categories,
                                amount,
                                promotion,
                                shipping)
                        }
                        // Credit payment continues to code confirmation; any other or missing mode
                        // goes to the pay confirmation screen.
                        if ("Credit_pay" == value.data?.cart?.paymentMode?.code ?: "") {
                            navigateTo(R.id.action_nav_checkout_order_to_nav_code_confirmation)
                        } else {
                            navigateTo(R.id.action_nav_checkout_order_to_nav_confirm_pay)
                        }
                    }
                }

                Status.ERROR -> {
                    // Removes the token and hides the spinner; the dialog's callback leaves
                    // checkout by navigating back.
                    loadingScreenVM.removeElement("shoppingCarMV")
                    binding.loading.gone()
                    this@MarketFragmentCheckBuy.showTPDialog("Lo sentimos",
                        "Ha ocurrido un error, por favor intenta más tarde.") {
                        this@MarketFragmentCheckBuy.navigateBack()
                    }
                }


            }
        }

        // Must follow the slide button lookup above, since clicks() attaches a listener to it.
        clicks()
        // Loads the cards used both by the payment tap, which picks the picker or add-card screen,
        // and by the Card_pay label.
        cardsMV.fetchCards()

        // Default labels shown until the first successful checkout replaces them.
        binding.cardDeliveryTip.visibility = View.VISIBLE
        binding.linearLayoutTip.cardDeliveryTipLabel.text = "Pagos"
        binding.linearLayout2.cardDeliveryPaymentLabel.text = "Forma de pago"
        binding.btnDeliveryInstructions.cardDeliveryInstructionsLabel.text = "Tipo de envío"

        // true means a business refresh started: a "BussinessMV" token is added. false means it
        // ended: the token is removed and, on success in SHOP mode, pending selections are
        // reconciled with the cart.
        commerceMV.updatingBusiness.observe(viewLifecycleOwner) {
            logw("Debug_shipping bussiness observe, actualizando la informacion de los negocios = $it")
            if (it) {
                loadingScreenVM.addElement("BussinessMV")
                hideCurtain()
            } else {
                loadingScreenVM.removeElement("BussinessMV")

                val business = commerceMV.business.value;
                if (business?.status == Status.SUCCESS) {
                    when (viewConfig) {
                        MarketType.SHOP -> {
                            hideCurtain()

                            // Each entry is a cart update that takes a continuation; all of them
                            // are handed to buildCheckOutWithOperations in one call.
                            val actions = mutableListOf<(kotlin.coroutines.Continuation<Resource<CartResponse>>) -> Unit>()
                            // El usuario cambio el metodo de pago, se verifica si la forma de pago es diferente
                            val selectedCard = cardsMV.selectedCard.value
                            val cardId = selectedCard?.data?.id
                            // true when no card is selected or the selected card already matches
                            // the cart's idCard. For example, a selected id A against cart id B
                            // gives false, queuing "paymentMode=Card_pay&idCard=A".
                            val isUpdateSelectedCard = cardId?.let {
                                val checked = shoppingCarMV.cart.value?.data as? CartResponse
                                it == checked?.paymentInfo?.idCard
                            } ?: true
                            AppLog.logDebug("getSelectedCard", "Update " + !isUpdateSelectedCard)
                            if (!isUpdateSelectedCard) {
                                val selectedCard = selectedCard?.data
                                // A card with the AMARELLO_CREDITTP alias switches the cart to
                                // credit payment instead of card payment with an id.
                                val query = when (selectedCard?.aliasprovider) {
                                    CCCardType.AMARELLO_CREDITTP -> {
                                        "paymentMode=Credit_pay"
                                    }

                                    else -> {
                                        "paymentMode=Card_pay&idCard=${selectedCard?.id}"
                                    }
                                }
                                actions.add(paymentModeAction(query))
                            }

                            // El usuario cambio el tipo de pago de un plazo a otro se debe verificar si se envia el checkout
                            val selectedMonthly = shoppingCarMV.selectedMonthlyPayment.value
                            // true when the chosen term code equals the cart's deadlineCode. A
                            // term is queued only when it differs and appears among the available
                            // monthly payments; with X chosen, Y in the cart and X available, X is
                            // sent.
                            val isUpdateMonthly = selectedMonthly?.code?.let { code ->
                                code == shoppingCarMV.cart.value?.data?.deadlineCode
                            } ?: false
                            val isAvailableMonthly = !isUpdateMonthly && shoppingCarMV.availableMonthlyPayments.value?.data?.find { it.code == selectedMonthly?.code } != null
                            if (isAvailableMonthly && selectedMonthly != null) {
                                actions.add(monthlyPaymentAction(selectedMonthly))
                            }

                            // El usuario cambio el tipo de entrega, se debe verificar si se envia el checkout
                            val selectedDeliveryMode = shoppingCarMV.selectedMDeliveryMode.value
                            // Same rule as the term: the chosen mode is queued only when it
                            // differs from the cart's, is listed as available and has a non-empty
                            // code.
                            val isUpdateDeliverMode = selectedDeliveryMode?.code?.let { code ->
                                code == shoppingCarMV.cart.value?.data?.deliveryMode?.code
                            } ?: false
                            val isAvailableDeliveryMode = !isUpdateDeliverMode && shoppingCarMV.availableDeliveryModes.value?.data?.find { it.code == selectedDeliveryMode?.code } != null
                            if (isAvailableDeliveryMode && selectedDeliveryMode != null && !selectedDeliveryMode.code.isNullOrEmpty()) {
                                actions.add(deliveryModeAction(selectedDeliveryMode))
                            }

                            // El usuario cambio la dirección de envío pero solo para el modo de pago de tarjeta se actualiza
                            val shipAddress = addressManagerVM.shippingAddress
                            // Address changes are sent only for Card_pay carts whose delivery
                            // address id differs from the chosen shipping address, which matches
                            // the tap handler's lock for credit payment.
                            val isUpdateShipAddress = "Card_pay" == (shoppingCarMV.cart.value?.data?.paymentMode?.code ?: "") && shipAddress?.id != shoppingCarMV.cart.value?.data?.deliveryAddress?.id
                            AppLog.logDebug("shippingAddress", "Update " + isUpdateShipAddress)
                            if (isUpdateShipAddress && !shipAddress?.id.isNullOrEmpty()) {
                                actions.add(shippingAddressAction(shipAddress))
                            }

                            // Called even when no action was queued; the second argument is passed
                            // as false.
                            shoppingCarMV.buildCheckOutWithOperations(actions, false)
                        }

                        else -> {}
                    }
                }
            }
        }
    }


}
