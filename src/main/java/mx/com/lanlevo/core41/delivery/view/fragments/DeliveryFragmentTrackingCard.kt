/*
 * Shows a five-step delivery progress card for the order held in an activity-scoped
 * TrackDeliveryMV. onCreateView inflates the binding and fixes the five step icons in order, and
 * onViewCreated then observes the tracked order and the messenger detail. Each order update runs
 * printStateById, which turns the consignment state into a title, a detail text and a section
 * index from 0 to 4, recolours the icons, and uses ConstraintSet to move the solid line and the
 * ripple to that step's icon. The messenger observer sets hasDeliverer, which printStateById reads
 * on the next order update to choose the title wording. Delivered states start observing a
 * remaining-time stream.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.hasNoEmptyCoords
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.or
import mx.com.lanlevo.core41.delivery.setRoundColorFromResource
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardBinding
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import java.text.SimpleDateFormat
import map.geo.MapController
import location.GeoPoint

class DeliveryFragmentTrackingCard : DeliveryBaseFragment() {
    lateinit var binding: DeliveryFragmentTrackingCardBinding
    private lateinit var trackMV: TrackDeliveryMV
    /**
     * The five step icons, in step order. An index here is also an index into trackIconsResources
     * and a section number from printStateById.
     */
    private lateinit var trackIcons: Array<SimpleDraweeView>
    /**
     * Each pair is (pending icon, reached icon). printStateById takes second for steps up to the
     * current section and first for the steps after it.
     */
    private val trackIconsResources = listOf(
        Pair(R.drawable.ic_first_screen_off, R.drawable.ic_first_screen_on),
        Pair(R.drawable.ic_second_screen_off, R.drawable.ic_second_screen_on),
        Pair(R.drawable.ic_thirdth_screen_off, R.drawable.ic_third_screen_on),
        Pair(R.drawable.ic_forth_screen_off, R.drawable.ic_fourth_screen_on),
        Pair(R.drawable.ic_fifth_screen_off, R.drawable.ic_fifth_screen_on)
    )
    /**
     * Copied from the order only in sections 1 and 2 and never cleared, so a later state that
     * shows the time can still show the last copied value.
     */
    var estimatedTime = ""
    private val formater = SimpleDateFormat("h:mm a")

    /**
     * Clones the card's current constraints and replaces only the line's END anchor, pinning it to
     * the given icon's end with a margin of 5. The line's other anchors stay as they are, so it
     * stretches from its start to the current step.
     */
    private fun connectSolidLineTo(view: SimpleDraweeView) {
        binding.cardContent.also { container ->
            ConstraintSet().also { set ->
                set.clone(container)
                set.clear(binding.solidFlowLine.id, ConstraintSet.END)
                set.connect(
                    binding.solidFlowLine.id,
                    ConstraintSet.END,
                    view.id,
                    ConstraintSet.END,
                    5
                )
                set.applyTo(container)
                binding.solidFlowLine.invalidate()
            }
        }
    }

    /**
     * Clears all four sides before reconnecting so that no anchor to the previous icon remains. It
     * then pins every side to the given icon, which centres the ripple over it.
     */
    private fun moveRippleTo(view: SimpleDraweeView) {
        binding.cardContent.also { container ->
            ConstraintSet().also { set ->
                set.clone(container)
                set.clear(binding.ripple.id, ConstraintSet.START)
                set.clear(binding.ripple.id, ConstraintSet.TOP)
                set.clear(binding.ripple.id, ConstraintSet.END)
                set.clear(binding.ripple.id, ConstraintSet.BOTTOM)
                set.connect(binding.ripple.id, ConstraintSet.START, view.id, ConstraintSet.START, 5)
                set.connect(binding.ripple.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP, 5)
                set.connect(binding.ripple.id, ConstraintSet.END, view.id, ConstraintSet.END, 5)
                set.connect(binding.ripple.id, ConstraintSet.BOTTOM, view.id, ConstraintSet.BOTTOM, 5)
                set.applyTo(container)
                binding.ripple.invalidate()
            }
        }
        // Checked first so that repeated order updates do not restart an animation that is already
        // running.
        if (!binding.ripple.isRippleAnimationRunning()) {
            binding.ripple.startRippleAnimation()
        }
    }

    private var hasDeliverer = false

    /**
     * Does nothing when the order or its consigState is null. For example, FOOD_PICKUP with
     * hasDeliverer true gives the picking title, picking detail and section 2. Icons 0 to 2 are
     * shown as reached and 3 to 4 as pending, and the line and ripple move to iconOrderPicking.
     */
    private fun printStateById(order: TPDeliveryOrder?) {
        order?.consigState?.also { state ->
            var title = ""
            var detail = ""
            var section = 0
            when (state) {
                TrackStateById.FOOD_CREATED,
                TrackStateById.READY -> {
                    title = getString(R.string.delivery_track_order_requesting)
                    detail = getString(R.string.delivery_track_order_requesting_detail)
                    section = 0
                }
                TrackStateById.FOOD_PREPARATION -> {
                    title = getString(R.string.delivery_track_order_making)
                    detail = getString(R.string.delivery_track_order_makin_detail)
                    section = 1
                    estimatedTime = order.estimatedTime
                }
                TrackStateById.FOOD_READY_PICKUP -> {
                    // The run receiver is the seek-deliverer text, which is kept unless a
                    // messenger location has set hasDeliverer.
                    title = getString(R.string.delivery_track_order_seek_deliverer).run {
                        if (hasDeliverer) getString(R.string.delivery_track_order_picking)
                        else this
                    }
                    detail = getString(R.string.delivery_track_order_makin_detail)
                    section = 2
                    estimatedTime = order.estimatedTime
                }
                TrackStateById.FOOD_PICKUP -> {
                    title = getString(R.string.delivery_track_order_seek_deliverer).run {
                        if (hasDeliverer) getString(R.string.delivery_track_order_picking)
                        else this
                    }
                    detail = getString(R.string.delivery_track_order_picking_detail)
                    section = 2
                    estimatedTime = order.estimatedTime
                }
                TrackStateById.FOOD_COMPLETE_PICKUP,
                TrackStateById.FOOD_COMPLETED_PICKUP -> {
                    title = getString(R.string.delivery_track_order_seek_deliverer).run {
                        if (hasDeliverer) getString(R.string.delivery_track_order_picking)
                        else this
                    }
                    detail = getString(R.string.delivery_track_order_picking_detail)
                    section = 2
                    estimatedTime = order.estimatedTime
                }
                TrackStateById.FOOD_TRANSIT,
                TrackStateById.IN_TRANSIT -> {
                    title = getString(R.string.delivery_track_order_seek_deliverer).run {
                        if (hasDeliverer) getString(R.string.delivery_track_order_onway)
                        else this
                    }
                    detail = getString(R.string.delivery_track_order_onway_detail)
                    section = 3
                }
                TrackStateById.FOOD_COMPLETE,
                TrackStateById.DELIVERY_COMPLETED,
                TrackStateById.FOOD_DELIVERY_SITE -> {
                    title = getString(R.string.delivery_track_order_touchdown)
                    detail = "minutos de espera"
                    section = 4
                    // Each call drops the earlier timeRemain observers first, so repeated
                    // delivered updates do not stack observers.
                    observerTimer()
                }
                else -> {
                    // Unknown states leave the title empty and point the card at the first step.
                    detail = ""
                    section = 0
                }
            }
            binding.tvTrackState.text = title
            binding.tvTrackDetail.text = detail
            // FOOD_CREATED hides the time. Transit states leave both the time text and its style
            // alone, because the messenger observer writes an estimate there. FOOD_DELIVERY_SITE
            // leaves the time to observerTimer. Every other state shows estimatedTime, or hides
            // the time when it is empty.
            if (state == TrackStateById.FOOD_CREATED) {
                binding.tvTrackTimeState.gone()
                binding.tvTrackDetail.setStyle(R.style.Delivery_Subtitle_3)
            } else if (state != TrackStateById.FOOD_TRANSIT && state != TrackStateById.IN_TRANSIT) {
                if (state != TrackStateById.FOOD_DELIVERY_SITE) {
                    if (estimatedTime.isEmpty()) {
                        binding.tvTrackTimeState.gone()
                    } else {
                        binding.tvTrackTimeState.visible()
                        binding.tvTrackTimeState.text = estimatedTime
                    }
                }
                binding.tvTrackDetail.setStyle(R.style.Delivery_Subtitle_4_thin)
            }
            // Icons up to the current section are shown as reached, the rest as pending
            for((index, resourceIcon) in trackIcons.withIndex()){
                val color: Int
                val icon: Int
                if (index <= section) {
                    color = R.color.delivery_aqua_green
                    icon = trackIconsResources[index].second
                } else {
                    color = R.color.delivery_colorGrayLight
                    icon = trackIconsResources[index].first
                }
                val (roundColor, roundIcon) = color to icon
                resourceIcon.setRoundColorFromResource(roundColor, 2)
                resourceIcon.setActualImageResource(roundIcon)
            }
            // section is always 0 to 4 after the when above, so it indexes one of the five icons.
            connectSolidLineTo(trackIcons[section])
            moveRippleTo(trackIcons[section])

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model is scoped to the activity, so the fragment sees the same LiveData instances as
        // other users of that activity's TrackDeliveryMV. It must be set here because
        // onViewCreated reads it.
        requireActivity().also { acti ->
            trackMV = ViewModelProvider(acti).get(TrackDeliveryMV::class.java)
        }
        binding = DeliveryFragmentTrackingCardBinding.inflate(inflater, container, false)
        // This order must match trackIconsResources and the section numbers used by
        // printStateById.
        trackIcons = arrayOf(
            binding.iconOrderRequesting,
            binding.iconOrderMaking,
            binding.iconOrderPicking,
            binding.iconOrderOnWay,
            binding.iconOrderTouchdown
        )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When mixedState matches COMPLETED or CANCELLED, the whole card is hidden. Otherwise the
        // card is shown, and the state is printed only when the first consignment has a status.
        trackMV.trackedOrder.observe(viewLifecycleOwner, { order ->
            if (order?.mixedState.isEqualsTo(or(TrackStateMixed.COMPLETED, TrackStateMixed.CANCELLED))) {
                view.gone()
            } else {
                view.visible()
                if (order?.consignments?.get(0)?.status != null) {
                    printStateById(order)
                }
            }
        },)
        trackMV.messengerDetail.observe(viewLifecycleOwner, { res ->
            val messengerLocation = GeoPoint(res?.data?.latitud ?: 0.0, res?.data?.longitud ?: 0.0)
            if(res.status == Status.SUCCESS && hasNoEmptyCoords(messengerLocation)){
                // hasDeliverer is only changed once the order state, destination and messenger coordinates are known
                trackMV.trackedOrder.value?.consigState?.let { state ->
                    trackMV.trackedOrder.value?.deliveryAddress?.let { destination ->
                        if (res?.data?.latitud != 0.0 && res?.data?.longitud != 0.0) {
                            // The destination comes from the tracked order's delivery address, and
                            // the messenger position comes from this response.
                            val gpDesti = GeoPoint(destination.lat, destination.lng)
                            if (state == TrackStateById.FOOD_TRANSIT ||
                                state == TrackStateById.IN_TRANSIT) {
                                val mGP = GeoPoint(res?.data?.latitud ?: 0.0, res?.data?.longitud ?: 0.0)
                                // Only in transit states does MapController fill tvTrackTimeState
                                // with an estimate from the messenger to the destination.
                                // printStateById leaves that text untouched in those states.
                                MapController.showEstimatedTime(requireContext(), gpDesti, mGP, binding.tvTrackTimeState)
                            }
                            // This flag only changes the title on the next order update, because
                            // this observer does not call printStateById itself.
                            hasDeliverer = true
                        }
                    }
                }
            } else {
                // A failed response or an empty location resets the flag, so the title falls back
                // to the seek-deliverer text on the next order update.
                hasDeliverer = false
            }
        },)
    }

    /**
     * On success, shows the formatted remaining time, or an empty text when the data is null. On
     * error, hides both the time and the detail. Any other status leaves the views as they are.
     */
    private fun observerTimer() {
        trackMV.timeRemain.removeObservers(viewLifecycleOwner)
        trackMV.timeRemain.observe(viewLifecycleOwner, { res ->
            if (res.status == Status.SUCCESS) {
                binding.tvTrackTimeState.visible()
                binding.tvTrackDetail.visible()
                binding.tvTrackTimeState.text = res.data?.formattedTime ?: ""
            } else if (res.status == Status.ERROR) {
                binding.tvTrackTimeState.gone()
                binding.tvTrackDetail.gone()
            }
        },)
    }

    /**
     * The estimated delivery times of the tracked orders, as the time text shows them.
     */
    data class TimeOrdersList(val estimatedTimes: ArrayList<String>)
}
