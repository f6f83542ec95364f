/*
 * Shows a marketplace order's progress as a card with four step icons, a solid line and a ripple
 * marker. onCreate takes the TrackDeliveryMV shared by the activity and the layout design from the
 * arguments. onCreateView inflates the binding and fixes the icon order. onViewCreated observes
 * trackedOrder, and each order that has a shop state goes to printStateById. That method maps the
 * state to a step index, fills the texts, colors the icons up to that step, and re-anchors the
 * line and ripple to that icon through ConstraintSet edits.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.util.RecyclerHelper
import com.facebook.drawee.view.SimpleDraweeView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.setRoundColorFromResource
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingCardBinding
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed

class MarketFragmentTrackingCard : DeliveryBaseFragment() {

    // VIEW MODELS
    private lateinit var trackMV: TrackDeliveryMV

    // MEMBERS
    var estimatedTime: String = ""
    /**
     * Set in onCreate from the DESIGN_TYPE argument and falls back to DESIGN_FULL when it is
     * absent; Design.valueOf throws on a name that is not an enum constant.
     */
    private lateinit var designType: Design
    /**
     * Assigned in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    lateinit var binding: MarketFragmentTrackingCardBinding

    // DATA
    private lateinit var trackIcons: Array<SimpleDraweeView>
    /**
     * In each pair, first is shown for steps not yet reached and second for reached steps; both
     * are the same drawable here, so only the background color marks progress.
     */
    private var trackIconsResources: List<Pair<Int, Int>> = listOf(
        R.drawable.ic_first_screen_market to R.drawable.ic_first_screen_market,
        R.drawable.ic_second_screen_market to R.drawable.ic_second_screen_market,
        R.drawable.ic_thirdth_screen_market to R.drawable.ic_thirdth_screen_market,
        R.drawable.ic_forth_screen_market to R.drawable.ic_forth_screen_market
    )

    /**
     * Cloning keeps every other constraint of the card, and only the line's end anchor is
     * replaced, moving it to the target icon's end with a margin of 5, so the line appears to grow
     * up to the active step.
     */
    private fun connectSolidLineTo(view: SimpleDraweeView) {
        val viewRoot: ConstraintLayout = binding.cardContent
        ConstraintSet().run {
            clone(viewRoot) // clone root current state
            clear(binding.solidFlowLine.id, ConstraintSet.END)

            // connect new anchors
            connect(
                binding.solidFlowLine.id,
                ConstraintSet.END,
                view.id,
                ConstraintSet.END,
                5
            )
            applyTo(viewRoot)
        }
        binding.solidFlowLine.invalidate()
    }

    /**
     * All four old anchors are cleared before reconnecting so none of them keeps pulling the
     * ripple toward the previous icon; aligning every side to the icon's matching side centers the
     * ripple on it.
     */
    private fun moveRippleTo(simpleDraweeView: SimpleDraweeView) {
        val viewRoot: ConstraintLayout = binding.cardContent
        ConstraintSet().run {
            clone(viewRoot) // clone root current state

            clear(
                binding.ripple.id,
                ConstraintSet.START
            ) // remove current start anchor
            clear(
                binding.ripple.id,
                ConstraintSet.TOP
            ) // remove current top anchor
            clear(
                binding.ripple.id,
                ConstraintSet.END
            ) // remove current end anchor
            clear(
                binding.ripple.id,
                ConstraintSet.BOTTOM
            ) // remove current bottom anchor

            // connect new anchors
            connect(
                binding.ripple.id,
                ConstraintSet.START,
                simpleDraweeView.id,
                ConstraintSet.START,
                5
            )
            connect(
                binding.ripple.id,
                ConstraintSet.TOP,
                simpleDraweeView.id,
                ConstraintSet.TOP,
                5
            )
            connect(
                binding.ripple.id,
                ConstraintSet.END,
                simpleDraweeView.id,
                ConstraintSet.END,
                5
            )
            connect(
                binding.ripple.id,
                ConstraintSet.BOTTOM,
                simpleDraweeView.id,
                ConstraintSet.BOTTOM,
                5
            )
            applyTo(viewRoot)
        }
        binding.ripple.invalidate()
        // Repeated state updates only move the ripple; the animation is started once and not
        // restarted while it runs.
        if (!binding.ripple.isRippleAnimationRunning) {
            binding.ripple.startRippleAnimation()
        }
    }

    private fun printStateById(order: TPDeliveryOrder?) {
        // The observer already filters these cases; this guard keeps the method from running
        // without a state.
        if (order == null || order.shopState == null) {
            return
        }
        // Maps the state to a step: ON_VALIDATION and CANCELLED give 0, CONFIRMED 1, SHIPPED 2,
        // and every other state 3.
        var activeScreenIndex = when (order.shopState) {
            TrackStateMixed.ON_VALIDATION,
            TrackStateMixed.CANCELLED -> {
                binding.tvTrackState.text =
                    if (order.shopState == TrackStateMixed.CANCELLED) getString(R.string.market_track_order_cancelled) else getString(
                        R.string.market_track_order_on_validation
                    )
                binding.tvTrackDetail.text =
                    getString(R.string.delivery_track_order_requesting_detail)
                binding.tvTrackEstimateTime.text = ""
                // A cancelled order hides the ripple, although the ripple is still re-anchored at
                // the end of this method.
                if (order.shopState == TrackStateMixed.CANCELLED) {
                    binding.ripple.invisible()
                }
                0
            }
            TrackStateMixed.CONFIRMED -> {
                binding.tvTrackState.text = getString(R.string.market_track_order_confirmed)
                binding.tvTrackDetail.text =
                    "Enviado por ${order.deliveryMode?.name} \n" + "Número de guía: ${order.guidNum}"
                binding.tvTrackEstimateTime.text = order.deliveryMode?.description
                1
            }
            TrackStateMixed.SHIPPED -> {
                binding.tvTrackState.text = getString(R.string.market_track_order_shipped)
                binding.tvTrackDetail.text =
                    "Enviado por ${order.deliveryMode?.name} \n" + "Número de guía: ${order.guidNum}"
                binding.tvTrackEstimateTime.text = order.deliveryMode?.description
                2
            }
            else -> {
                binding.tvTrackState.text = getString(R.string.market_track_order_delivered)
                binding.tvTrackDetail.text = getString(R.string.market_track_order_delivered_detail)
                binding.tvTrackEstimateTime.text = ""
                3
            }
        }

        // For SHIPPED (step 2), icons 0 to 2 get the aqua green background and their second
        // drawable, and icon 3 gets the light gray background and its first drawable.
        trackIcons.forEachIndexed { index, simpleDraweeView ->
            val (backgroundResource, stateImageResource) =
                if (index <= activeScreenIndex) Pair(
                    R.color.delivery_aqua_green,
                    trackIconsResources[index].second
                )
                else Pair(
                    R.color.delivery_colorGrayLight,
                    trackIconsResources[index].first
                )

            simpleDraweeView.apply {
                // When the order is cancelled, the background color is not changed, so the icons
                // keep whatever color they last had and only their image is set.
                if (order.shopState != TrackStateMixed.CANCELLED){
                    setRoundColorFromResource(backgroundResource, 2)
                }
                setActualImageResource(stateImageResource)
            }
        }
        // The step index is always between 0 and 3, so it always lies within the four icons.
        connectSolidLineTo(trackIcons[activeScreenIndex])
        moveRippleTo(trackIcons[activeScreenIndex])
    }

    /**
     * Used by the compact design. It detaches the state text's bottom and the icon row's top, pins
     * the icon row to the top of the card, and places the state text 16 dp (converted to pixels)
     * below the first icon.
     */
    private fun rearrange() {
        val viewRoot: ConstraintLayout = binding.cardContent
        ConstraintSet().run {
            clone(viewRoot) // clone root current state

            clear(
                binding.tvTrackState.id,
                ConstraintSet.BOTTOM
            )
            clear(binding.viewTrackIcons.id, ConstraintSet.TOP)

            // connect new anchors
            connect(
                binding.viewTrackIcons.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            connect(
                binding.tvTrackState.id,
                ConstraintSet.TOP,
                binding.iconOrderRequesting.id,
                ConstraintSet.BOTTOM,
                RecyclerHelper.dpToPx(requireContext(), 16),
            )
            applyTo(viewRoot)
        }
        // The compact card drops its title and the link to the full tracking screen.
        binding.tvTrackTitle.gone()
        binding.tvTrackSeeMore.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment shares the same TrackDeliveryMV instance and
        // trackedOrder data with other fragments of that activity.
        trackMV = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
        designType = Design.valueOf(
            arguments?.getString(DESIGN_TYPE, Design.DESIGN_FULL.name) ?: Design.DESIGN_FULL.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentTrackingCardBinding.inflate(inflater, container, false)
        trackIcons = arrayOf(
            binding.iconOrderRequesting,
            binding.iconOrderMaking,
            binding.iconOrderOnWay,
            binding.iconOrderTouchdown
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackMV.apply {
            // Tied to viewLifecycleOwner so updates stop once the view is destroyed and never
            // touch an old binding.
            trackedOrder.observe(viewLifecycleOwner, {
                if (it != null && it.shopState != null) {
                    printStateById(it)
                }
            })
        }

        binding.tvTrackSeeMore.setOnClickListener {
            navigateTo(R.id.nav_tracking_shop)
        }

        // Applied once per view creation, because each newly inflated layout starts in the full
        // arrangement.
        if (designType == Design.DESIGN_COMPACT) {
            rearrange()
        }
    }

    /**
     * The constant name is passed as a string under DESIGN_TYPE in the fragment arguments and
     * parsed back with valueOf.
     */
    enum class Design {
        DESIGN_FULL,
        DESIGN_COMPACT
    }

    companion object {
        /**
         * Argument key for the Design name read in onCreate.
         */
        const val DESIGN_TYPE = "DESIGN_TYPE"
    }
}
