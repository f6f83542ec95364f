/*
 * Runs the checkout screen of the delivery flow, filling an order summary from view models scoped
 * to the activity: address, cart, commerce, cards and loading screen. Three observers drive it:
 * the cart's checkout result fills the summary and can move on to payment confirmation; the
 * selected card sets the payment row; and a commerce refresh decides whether the cart's point of
 * service is still served. Paying is a slide gesture on a MotionLayout that rebuilds the checkout
 * with a true flag, while the commerce path passes false. A LoadingScreenVM list of named elements
 * controls the loading overlay, and buttonPayCheckOut must be assigned before clicks() wires the
 * slide.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get

import java.util.ArrayList

import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryShoppingCartAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckBuyBinding
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.models.LoadingScreenVM
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import mx.com.lanlevo.core41.delivery.webservices.pojo.BalanceDataVo
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

import app.util.AppUtils

/**
 * A stage fragment whose main view goes into the stage layout supplied by the base class through
 * onCreateMainView, with the bottom card container and curtain reached through stagebinding.
 */
class DeliveryFragmentCheckBuy : DeliveryStageFragment() {


    /**
     * The slide-to-pay MotionLayout, looked up as slideButtton in onViewCreated; clicks() and the
     * checkout SUCCESS branch read it, so it has to be set before either runs.
     */
    lateinit var buttonPayCheckOut: MotionLayout


    /**
     * Copied from the cart on every successful checkout; onDestroy deletes the cart when it is
     * true.
     */
    var isRepurchase = false

    private lateinit var addressManagerVM: AddressManagerMV
    lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Scoped to the activity, so elements added here stay in the list after this fragment is gone
     * until someone removes them.
     */
    val loadingScreenVM: LoadingScreenVM by activityViewModels()
    lateinit var cardsMV: CardsMV
    var mBalanceDataVo = BalanceDataVo()

    /**
     * All view models come from the activity's ViewModelProvider, so their state outlives this
     * fragment and is shared with other fragments in the same activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingScreenVM.initialize()
        addressManagerVM =
            ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)

        shoppingCarMV =
            ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)

        commerceMV =
            ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)

        cardsMV =
            ViewModelProvider(requireActivity()).get(CardsMV::class.java)


        // Registered with this fragment as lifecycle owner, so it only applies while the fragment
        // is started; being enabled, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navGraph = NavHostFragment.findNavController(this@DeliveryFragmentCheckBuy).graph
                // Throws if the menu destination is missing from the graph
                val menuDestination = navGraph[R.id.nav_menu]
                // The menu destination is found by matching displayName against the entries of the
                // current back stack; only when one matches is the first cart entry's
                // point-of-service name stored as commerceId, and that id is null for an empty
                // cart.
                NavHostFragment.findNavController(this@DeliveryFragmentCheckBuy).currentBackStack.value.find {
                    it.destination.displayName == menuDestination.displayName
                }?.let {
                    val parameters = Parameters()
                    parameters.commerceId =
                        shoppingCarMV.cart.value?.data?.entries?.getOrNull(0)?.deliveryPointOfService?.name
                    AuthManager.getInstance().setDeepLinkParameters(parameters)
                }
                // Back always leads to the main screen, whether or not deep link parameters were
                // set.
                navigateTo(R.id.action_nav_checkout_order_to_nav_main_screen)
            }
        })

    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is attached to the container during inflation, and the returned root is the
        // binding's root view.
        binding = DeliveryFragmentCheckBuyBinding.inflate(inflater, container, true)
        return binding.root
    }

    /**
     * Assigned in onCreateMainView; every later use, starting in onViewCreated, depends on that
     * having run first.
     */
    lateinit var binding: DeliveryFragmentCheckBuyBinding

    /**
     * The cart view model outlives this fragment, so the delivery notes and tip are reset here to
     * keep them from carrying over into the next checkout.
     */
    override fun onDestroy() {
        super.onDestroy()
        shoppingCarMV.deliveryNotes.put("")
        shoppingCarMV.setTip(0f)
        if (isRepurchase) {
            shoppingCarMV.deleteCart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A failed lookup is only printed, which leaves buttonPayCheckOut unset for later
            // code.
            buttonPayCheckOut = binding.root.findViewById(R.id.slideButtton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first slide button stays hidden and the second shown until the selected-card
        // observer finds a usable non-credit card and swaps them.
        binding.slideButtton.visibility = View.GONE
        binding.slideButtton2.visibility = View.VISIBLE
        stagebinding.hanger.gone()

        // The list starts empty and read-only; the SUCCESS branch fills the same adapter later.
        binding.inCheckoutInformation.rvDishes.adapter =
            DeliveryShoppingCartAdapter(commerceMV, emptyList()).apply {
                isEditable = false
            }

        // The overlay shows while any element is registered, unless "shoppingCarMVERR" is present.
        // For example, ["cardsMV"] shows it, ["cardsMV", "shoppingCarMVERR"] hides it, and an
        // empty list hides it.
        loadingScreenVM.list.observe(viewLifecycleOwner) {
            if (loadingScreenVM.list.value != null) {
                if (loadingScreenVM.list.value!!.size > 0 && !loadingScreenVM.findElement("shoppingCarMVERR")) {
                    binding.loading.visibility = View.VISIBLE
                } else if (loadingScreenVM.findElement("shoppingCarMVERR")) {
                    binding.loading.visibility = View.GONE
                } else {
                    binding.loading.visibility = View.GONE
                }
            }
        }


        shoppingCarMV.checkinOut.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Any open dialog is closed while a new checkout loads, and "shoppingCarMV"
                    // stays registered until SUCCESS or ERROR removes it.
                    dismissTPDialog()
                    binding.loading.visible()
                    loadingScreenVM.addElement("shoppingCarMV")
                    binding.txtNote.gone()
                }
                Status.SUCCESS -> {
                    loadingScreenVM.removeElement("shoppingCarMV")
                    // The delivery address and the partner note both come from the checkout
                    // result, and the note comes from its last delivery quotation.
                    binding.deliveryAddress = it.data?.deliveryAddress
                    binding.txtNote.visible()
                    binding.txtNote.setText(
                        it.data?.lastDeliverQuotation?.data?.cotizacion?.partnerNote

                    )
                    val showServiceCharge =
                        it.data?.lastDeliverQuotation?.data?.cotizacion?.isPropina == true
                    // The tip views are only ever made visible here, never hidden again, so a
                    // later quotation without a tip leaves them showing.
                    if (showServiceCharge) {
                        binding.cardDeliveryTip.visible()
                        binding.inCheckoutInformation.labelTip.visible()
                        binding.inCheckoutInformation.tvShoppingTip.visible()
                    }


                    it.data?.let { checkOut ->
                        checkOut.cart?.let { cart ->
                            isRepurchase = cart.isRepurchase
                            // An empty entries list is replaced by a new ArrayList; a non-empty
                            // one is cast to ArrayList<Entry> as it is.
                            val entries = cart.entries.ifEmpty { ArrayList() } as ArrayList<Entry>
                            binding.inCheckoutInformation.textView9.text =
                                cart.entries?.getOrNull(0)?.deliveryPointOfService?.displayName ?: ""
                            binding.inCheckoutInformation.rvDishes.apply {
                                // The adapter set in onViewCreated is reused; if the RecyclerView
                                // has none, a new one is built by reflection through its
                                // no-argument constructor and installed as the RecyclerView's
                                // adapter.
                                val mAdapter =
                                    (adapter as? DeliveryShoppingCartAdapter)
                                        ?: DeliveryShoppingCartAdapter::class.java.newInstance()
                                            .also {
                                                apply { adapter = it }
                                            }

                                mAdapter.setAppliedProductPromotions(cart.appliedProductPromotions)
                                mAdapter.addAll(entries)
                            }
                            // Any missing amount is formatted as 0f, so the summary always shows
                            // money text rather than blank fields.
                            binding.inCheckoutInformation.tvShippingCost.text =
                                (cart.deliveryCost?.value ?: 0f).toMoney()

                            binding.inCheckoutInformation.tvTotalWithTax.text =
                                (cart.totalPriceWithTax?.value ?: 0f).toMoney()

                            binding.inCheckoutInformation.tvCostOrder.text =
                                (cart.subTotal?.value ?: 0f).toMoney()

                            // The button label repeats the total with tax; for example, a missing
                            // total gives "Pagar " followed by 0f formatted by toMoney.
                            buttonPayCheckOut.findViewById<TextView>(R.id.text).text =
                                "Pagar " + (cart.totalPriceWithTax?.value ?: 0f).toMoney()
                            buttonPayCheckOut.findViewById<TextView>(R.id.text)
                                .setStyle(R.style.txt_18_bold_198AFF)
                        }
                    }

                    // The tip text falls back to "$0.00" when the cart has no tip amount.
                    binding.inCheckoutInformation.tvShoppingTip.text =
                        it.data?.cart?.tipAmount?.value?.toMoney()
                            ?: "$0.00"

                    // Only a checkout flagged withPersistence moves on. It clears persistence and
                    // then picks the confirmation screen by card type, which needs a selected card
                    // with data to be present, since both are force-unwrapped.
                    it.data?.let { checkout ->
                        if (checkout.withPersistence) {
                            shoppingCarMV.clearPersistence()
                            val selectedCard = cardsMV.selectedCard.value!!.data!!
                            if (selectedCard.aliasprovider == CCCardType.CREDITTP) {
                                navigateTo(R.id.nav_loan_confirm_pay)
                            } else {
                                navigateTo(R.id.nav_confirm_pay)
                            }
                        }

                    }


                }
                Status.ERROR -> {
                    // Errors unregister the loading element and hide the overlay directly;
                    // pressing OK in the dialog leaves the screen.
                    loadingScreenVM.removeElement("shoppingCarMV")
                    binding.loading.gone()
                    showTPDialog("Lo sentimos",
                        "Ha ocurrido un error, por favor intenta más tarde.",
                        null,
                        object : AppUtils.ButtonListener {
                            override fun clickBtnOk() {
                                navigateBack()
                            }
                        })
                }
            }

            // Every non-loading result registers an observer for the delivery notes
            if (it.status != Status.LOADING) {
                shoppingCarMV.deliveryNotes.observe(viewLifecycleOwner) { notes ->
                    binding.btnDeliveryInstructions.textView2.text =
                        if (notes.isNullOrBlank()) "Instrucciones de entrega"
                        else notes
                }
            }
        }

        clicks()

        // Loading registers "cardsMV"; a payment service error shows a toast and leaves the
        // screen.
        cardsMV.selectedCard.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    loadingScreenVM.addElement("cardsMV")
                }
                Status.ERROR -> {
                    loadingScreenVM.removeElement("cardsMV")
                    toast("Error en el servicio de pagos")
                    navigateBack()
                }
                Status.SUCCESS -> {
                    loadingScreenVM.removeElement("cardsMV")
                }
            }
            // The card is drawn whenever data is present, whatever the status.
            it.data?.let { card ->
                if (card.aliasprovider == CCCardType.CREDITTP) {
                    // For the credit type the row shows the available credit from creditTotalPlay
                    // with two decimals, and the slide buttons are not swapped in this branch.
                    binding.linearLayout2.textView7.text =
                        "Crédito Totalplay\nDisponible ${card.creditTotalPlay.checkCreditLoansData.cupodisponible.value.toFloat().toMoney(2)}"
                    binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                } else {
                    // The row reads the bank, then four asterisks, then cardnumber; for example,
                    // bank "B" and cardnumber "1234" give "B ****1234".
                    val textCard = "${card.bank} ****${card.cardnumber}"
                    binding.linearLayout2.textView7.text = textCard
                    // The three named providers set the same drawable, and any other provider name
                    // leaves the image as it was.
                    if (card.aliasprovider.name == "MASTERCARD") {
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    } else if (card.aliasprovider.name == "VISA") {
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    } else if (card.aliasprovider.name == "AMEX") {
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    }
                    // The real slide button replaces the placeholder only when the label does not
                    // contain "agregar", ignoring case.
                    if (textCard != null && !binding.linearLayout2.textView7.text.contains(
                            "agregar",
                            true
                        )
                    ) {
                        binding.slideButtton.visibility = View.VISIBLE
                        binding.slideButtton2.visibility = View.GONE
                    }
                }

            }
        }
        commerceMV.updatingBusiness.observe(viewLifecycleOwner) { status ->
            logd("Debug_shipping bussiness observe, actualizando la informacion de los negocios = ${status}")
            // True means the commerce data is refreshing: "BussinessMV" is registered and the
            // curtain hidden. False unregisters it and checks the result.
            if (status) {
                loadingScreenVM.addElement("BussinessMV")
                hideCurtain()
            } else {
                loadingScreenVM.removeElement("BussinessMV")

                val business = commerceMV.business.value
                if (business?.status == Status.SUCCESS) {

                    // An empty points-of-service list is treated the same as the cart's commerce
                    // not being among them.
                    if (business.data?.pointsOfService?.isEmpty() == true) {
                        logd("Debug_shipping Far Bussiness, any rests")
                        showFarBussiness()
                    } else {

                        // The commerce is far when the cart's point of service is not among the returned ones
                        val farBussiness = business.data?.pointsOfService?.find {
                            it.id == shoppingCarMV.getCart().value?.data?.entries?.getOrNull(
                                0
                            )?.deliveryPointOfService?.name
                        } == null

                        // When the commerce is still served, the checkout is rebuilt for the
                        // default shipment address of the recent addresses, passing false, unlike
                        // the true flag used by the pay slide.
                        if (!farBussiness) {
                            logd("Debug_shipping Adress  from check buy")
                            hideCurtain()

                            shoppingCarMV.buildCheckOutWithAddress(
                                addressManagerVM.recentAddresses.value.getDefaultShipmentAddress(),
                                false
                            )

                        } else {
                            logd("Debug_shipping Far Bussiness, not this resrt")
                            showFarBussiness()
                        }
                    }

                }
            }

        }
    }

    /**
     * Reuses the fragment under its class tag when one exists, otherwise creates one. It replaces
     * the stage's bottom card with it, runs the curtain runnable once the transaction commits, and
     * makes the curtain data view visible.
     */
    private fun showFarBussiness() {
        val tag = DeliveryFragmentFarBussiness::class.toString()
        var f = childFragmentManager.findFragmentByTag(tag)
        if (f == null) {
            f = DeliveryFragmentFarBussiness::class.java.newInstance() as DeliveryBaseFragment
        }
        childFragmentManager.beginTransaction().apply {
            replace(stagebinding.containerFragmentBottomCard.id, f, tag)
            runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    -200,
                    this@DeliveryFragmentCheckBuy,
                    true,
                    false,
                    3
                )
            )
            commit()
        }
        stagebinding.deliveryCurtaninData.visible()
    }

    /**
     * Must run after buttonPayCheckOut is assigned; it wires the slide transitions and the
     * navigation cards.
     */
    private fun clicks() {
        buttonPayCheckOut.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // The order is placed only when this button reaches the end state and the
                // selected-card LiveData holds a value. That check is on the value, not its data,
                // so a result without data also passes.
                if (currentId == R.id.end && motionLayout == buttonPayCheckOut && cardsMV.selectedCard.value != null) {
                    buttonPayCheckOut.findViewById<TextView>(R.id.text).text = "Generando pedido..."
                    (shoppingCarMV.checkinOut.value?.data?.deliveryAddress)?.let {
                        // The checkout is rebuilt with the address of the current checkout result
                        // and true. The button then jumps to start and plays endToReStart in 100
                        // ms; with no address, nothing is sent and the button stays at the end.
                        shoppingCarMV.buildCheckOutWithAddress(
                            it, true
                        )
                        buttonPayCheckOut.transitionToStart()
                        buttonPayCheckOut.setTransition(R.id.endToReStart)
                        buttonPayCheckOut.setTransitionDuration(100)
                        buttonPayCheckOut.transitionToEnd()
                    }

                } else if (currentId == R.id.reStart) {
                    // Reaching reStart plays reStartToStart over 200 ms, which chains the second
                    // leg of the reset animation.
                    buttonPayCheckOut.transitionToStart()
                    buttonPayCheckOut.setTransition(R.id.reStartToStart)
                    buttonPayCheckOut.setTransitionDuration(200)
                    buttonPayCheckOut.transitionToEnd()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {

            }

        })

        // Uses the same reuse-by-tag and curtain-after-commit pattern as showFarBussiness, but
        // with different curtain flags and without showing the curtain data view.
        binding.cardDeliveryInstructions.setOnClickListener {
            val tag = DeliveryFragmentInstructions::class.toString()
            var f = childFragmentManager.findFragmentByTag(tag)
            if (f == null) {
                f = DeliveryFragmentInstructions::class.java.newInstance() as DeliveryBaseFragment
            }
            childFragmentManager.beginTransaction().apply {
                replace(stagebinding.containerFragmentBottomCard.id, f, tag)
                runOnCommit(
                    DeliveryStageFragmentShowCurtain(
                        -200,
                        this@DeliveryFragmentCheckBuy,
                        false,
                        true,
                        3
                    )
                )
                commit()
            }
        }

        binding.cardDeliveryPayment.setOnClickListener {
            DeliveryAnalyticsFirebase.CHECKOUT_PAY_METHOD.fire()

            // With no card data selected, the user goes to add a card; otherwise to choose among
            // cards.
            if (cardsMV.selectedCard.value?.data == null) {
                navigateTo(R.id.nav_add_card)
            } else {
                navigateTo(R.id.nav_select_card)
            }
        }

        binding.btnActualShipAddress.btnShipAddress.setOnClickListener {
            DeliveryAnalyticsFirebase.CHECKOUT_ADDRESS.fire()
            // The address manager opens as a full screen and is told to come back to checkout on
            // back.
            navigateTo(R.id.action_nav_checkout_order_to_nav_address_manager, Bundle().apply {
                putBoolean(DeliveryFragmentAddressManager.AS_SCREEN, true)
                putBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK, true)
            })
        }

        binding.cardDeliveryTip.setOnClickListener {
            navigateTo(R.id.action_nav_checkout_order_to_nav_delivery_tip)
        }
        // Closing uses its own action to go home and does not set the deep link parameters that
        // the back handler may set.
        binding.closeCheck.setOnClickListener {
            navigateTo(R.id.action_track_back_to_home_check)
        }
    }
}
