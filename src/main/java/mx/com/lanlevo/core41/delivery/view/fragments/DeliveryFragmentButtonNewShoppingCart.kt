/*
 * Shows the floating shopping-cart button of a delivery stage with a ripple animation and the
 * cart's dish count. The count comes from the activity-scoped MarketShoppingCartMV. onViewCreated
 * starts the ripple, wires the click and then observes the cart. The cart states switch between
 * the ripple, a progress bar and the count label. Tapping the button swaps the parent
 * DeliveryStageFragment's bottom card to DeliveryFragmentShoppingCarConfirm and moves the stage's
 * curtain.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentButtonNewShoppingCartBinding
import mx.com.lanlevo.core41.delivery.dishesCount
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentButtonNewShoppingCart : DeliveryBaseFragment() {
    lateinit var binding: DeliveryFragmentButtonNewShoppingCartBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var commerceMV: MarketCommerceMV
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingCarMV =
            ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentButtonNewShoppingCartBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveRippleTo()
        onClicks()
        observers()
    }

    private fun moveRippleTo() {
        // Starting only when idle avoids restarting an animation that is already running each time
        // the view is recreated.
        if (!binding.btnRipple.isRippleAnimationRunning) binding.btnRipple.startRippleAnimation()
    }

    private fun observers() {
        shoppingCarMV.cart.observe(viewLifecycleOwner) {
            when (it.status) {
                // Loading and success mirror each other: loading stops the ripple and shows the
                // progress bar, and success restarts the ripple and hides it.
                Status.LOADING -> {
                    binding.btnRipple.stopRippleAnimation()
                    binding.progressBarShopping.visible()
                }
                Status.SUCCESS -> {
                    val cart = it.data ?: return@observe
                    binding.btnRipple.startRippleAnimation()
                    binding.labelShoppingCarItems.text = cart.entries.dishesCount().toString()
                    binding.progressBarShopping.gone()
                    // The label hides only when both conditions hold. For example, an empty cart
                    // in DELIVERY hides the badge, while an empty cart in any other viewConfig
                    // shows "0".
                    if (cart.entries.dishesCount().toInt() == 0 && viewConfig == MarketType.DELIVERY) {
                        binding.labelShoppingCarItems.gone()
                    } else {
                        binding.labelShoppingCarItems.visible()
                    }
                }
                Status.ERROR -> {
                    binding.labelShoppingCarItems.gone()
                }
            }
        }

    }

    private fun onClicks() {
        binding.btnShoppingCar.setOnClickListener {
            DeliveryAnalyticsFirebase.BUSINESS_REVIEW_SHOPPING_CART.fire()
            try {
                // Only writes the child fragments' class names to the log, with a fallback text
                // when simpleName is null, as it is for anonymous classes.
                for (fragment in this.childFragmentManager.fragments) {
                    context?.apply { logd(fragment::class.simpleName ?: "Fragment sin clase") }
                }
                val parent = parentFragment
                // Outside a DeliveryStageFragment the tap only fires the analytics event and logs.
                if (parent != null && parent is DeliveryStageFragment) {
                    // The tag is the KClass string form, so the lookup finds the instance added
                    // earlier under the same tag and reuses it. Otherwise a new one is built by
                    // reflection, which needs a no-argument constructor.
                    val tag = DeliveryFragmentShoppingCarConfirm::class.toString()
                    (parent.childFragmentManager.findFragmentByTag(tag) ?: DeliveryFragmentShoppingCarConfirm::class.java.newInstance())
                        ?.let {
                            with(parent.childFragmentManager.beginTransaction()) {
                                replace(parent.stagebinding.containerFragmentBottomCard.id, it, tag)
                                // runOnCommit delays the curtain move until the replacement has
                                // been applied, so the curtain moves over the new card.
                                runOnCommit { parent.moveCurtain(-200, false, true, 3) }
                                commit()
                            }
                            // commit() only schedules the transaction, so these two calls run
                            // before the confirm fragment is actually in place.
                            parent.stagebinding.deliveryCurtaninData.visible()
                            parent.click()
                        }
                }
            }catch (e:Exception){
                // Any failure is swallowed and only its message is logged; an exception without a
                // message leaves no trace.
                e.message?.let { context?.logw(it) }
            }
        }
    }
}
