/*
 * Runs the checkout screen for one order. onCreate takes four view models scoped to the activity,
 * and onViewCreated starts observers that show the default shipping address and the selected
 * payment card. Click handlers for paying, instructions, payment method and address are set up
 * only after the card observer receives card data. The order of calls matters: the view models
 * must exist before observers run, and the binding is created in onCreateView before any of them
 * touch it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckoutOneDishBinding
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.BalanceDataVo
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentCheckoutOneDish :
    DeliveryBaseFragment() {

    /**
     * Set in onCreateView. observers() and clicks() both use it, so they must only run after the
     * view exists.
     */
    private lateinit var binding: DeliveryFragmentCheckoutOneDishBinding
    /**
     * The four view models come from the activity, so the address, card and cart screens this
     * screen opens share their state with it. Changes made there reach this screen through
     * LiveData when the user comes back.
     */
    private lateinit var addressManagerVM: AddressManagerMV
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var commerceMV: MarketCommerceMV
    /**
     * Holds the default address from the latest recentAddresses emission. It is written only by
     * the observer.
     */
    private var shippingAddress: TPDeliveryAddress? = null
    lateinit var cardsMV: CardsMV
    var mBalanceDataVo = BalanceDataVo()
    /**
     * Set, along with id, only by showFragment on the new instance it creates. Otherwise both stay
     * empty.
     */
    var user: String = ""
    var id: String = ""

    /**
     * Called from the card observer each time card data arrives. setOnClickListener keeps one
     * listener per view, so each call replaces the earlier listeners.
     */
    private fun clicks() {
        binding.btnPayCheckout.btnAction.setOnClickListener {
            // If the cart or its data is null, tapping pay does nothing: no analytics are sent and
            // there is no navigation.
            shoppingCarMV.cart.value?.data?.let { cartResponse ->

                DeliveryAnalyticsFirebase.CHECKOUT_PAY_INTENT.fire()

                // Analytics
                DeliveryAnalyticsShop.shoppingCart(
                    idCommerce = commerceMV.currentCommerce.value?.id,
                    idProducts = cartResponse.idProducts(),
                    idCategories = cartResponse.idCategories(commerceMV.currentCommerce.value),
                    finalAmount = cartResponse.totalPrice.value.toFloat(),
                    discountAmount = cartResponse.totalDiscounts.value.toFloat(),
                    amount = cartResponse.subTotal.value.toFloat()
                )


                // Navigation to the tip step happens after the analytics events are sent.
                navigateTo(R.id.action_nav_checkout_order_to_nav_delivery_tip)


            }
        }

        binding.cardDeliveryInstructions.setOnClickListener {
            // Any exception is logged as a warning, but only when it has a message and a context
            // is present. Otherwise it is swallowed silently.
            try {
                // Obtener el FragmentManager hijo (childFragmentManager)
                val childFragments = childFragmentManager.fragments

// Log.d cada Fragmento hijo
                childFragments.forEach { fragment ->
                    context?.let { context ->
                        logd( context, fragment::class.simpleName ?: "Fragment sin clase")

                    }
                }

                // Safe cast: if the parent is not a DeliveryStageFragment, f is null and the tap
                // has no effect.
                val f = this.parentFragment as? DeliveryStageFragment

                f?.also {
                    val tag = DeliveryFragmentInstructions::class.toString()
                    // The tag comes from the class, so an instructions fragment already in the
                    // parent's child manager is reused instead of creating a new one.
                    val fragment = it.childFragmentManager.findFragmentByTag(tag) ?: DeliveryFragmentInstructions()
                    val transaction = it.childFragmentManager.beginTransaction()
                    // The instructions fragment goes into the parent's bottom card container, not
                    // into this fragment's own view.
                    transaction.replace(it.stagebinding.containerFragmentBottomCard.id, fragment, tag)
                    // runOnCommit runs the curtain change only after the replace transaction has
                    // been committed.
                    transaction.runOnCommit {
                        DeliveryStageFragmentShowCurtain(-200 ,it , forceHide_BottomView = false , forceShowBottom_Button =  true )
                    }
                    transaction.commit()
                }


            }catch (e: Exception ) {
                e.message?.let {
                    context?.let { it1 ->
                        logw( it1,  it)
                    }
                }
            }

        }

        binding.cardDeliveryPayment.setOnClickListener{
            DeliveryAnalyticsFirebase.CHECKOUT_PAY_METHOD.fire()
            // With no selected card, the user goes to add a card; otherwise to choosing among
            // cards.
            if(cardsMV.selectedCard.value?.data == null){
                navigateTo(R.id.nav_add_card)
            } else{
                navigateTo(R.id.nav_select_card)
            }

        }

        binding.btnActualShipAddress.btnShipAddress.setOnClickListener {
            DeliveryAnalyticsFirebase.CHECKOUT_ADDRESS.fire()
            navigateTo(R.id.nav_address_manager)
        }
    }

    private fun observers(){

        // The default address is picked again from the full list on every emission.
        addressManagerVM.recentAddresses.observe(viewLifecycleOwner){
            shippingAddress = getDefaultShipmentAddress(it)
            binding.setDeliveryAddress( getDefaultShipmentAddress(it))
        }

        cardsMV.selectedCard.observe(viewLifecycleOwner){

            when(it.status){
                // On a payment service error, the screen hides the loader, shows a toast and
                // leaves checkout.
                Status.ERROR ->{
                    binding.loading.visibility = View.GONE
                    toast("Error en el servicio de pagos")
                    navigateBack()
                }
                Status.LOADING ->{
                    binding.loading.visibility = View.VISIBLE
                }
                else ->{
                    binding.loading.visibility = View.GONE
                }
            }

            // Card data is rendered whatever the status, so data that arrives with LOADING is
            // still shown.
            it.data?.let{ card ->
                if(card.aliasprovider == CCCardType.CREDITTP){
                    binding.linearLayout2.textView7.text = "Crédito Acme\nDisponible ${card.creditTotalPlay.checkCreditLoansData.cupodisponible.value.toFloat().toMoney(2)}"
                    binding.linearLayout2.imageView2.setActualImageResource( R.drawable.streamline_credito )
                } else {
                    binding.linearLayout2.textView7.text = "****" + card.cardnumber
                    // All three brand names set the same drawable. Any other name leaves the image
                    // as it was.
                    if(card.aliasprovider.name == "MASTERCARD"){
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    }
                    else if(card.aliasprovider.name == "VISA"){
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    }
                    else if(card.aliasprovider.name == "AMEX"){
                        binding.linearLayout2.imageView2.setActualImageResource(R.drawable.streamline_credito)
                    }
                }

                // Click handlers are enabled only once card data is present.
                clicks()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressManagerVM = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
        shoppingCarMV = ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        cardsMV = ViewModelProvider(requireActivity())[CardsMV::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DeliveryFragmentCheckoutOneDishBinding.inflate( LayoutInflater.from( requireContext()),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and start
        // again with a new view.
        observers()
    }

    /**
     * Builds a fresh instance instead of using this one and adds it over R.id.fragment. The back
     * stack entry lets the back button remove it.
     */
    fun showFragment( fragmentManager: FragmentManager, user : String, id: String){
        val checkout = DeliveryFragmentCheckoutOneDish()
        checkout.user = user
        checkout.id = id
        fragmentManager.beginTransaction()
            .add(R.id.fragment, checkout, "DeliveryFragmentCheckoutOneDish")
            .addToBackStack("DeliveryFragmentCheckoutOneDish")
            .commit()
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()

    }



}
