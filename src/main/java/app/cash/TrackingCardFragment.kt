/*
 * Shows a home card that tracks the delivery of a physical card, driven by a tracking result
 * observed from a view model shared with the hosting activity. The view model is fetched in
 * onCreate, the binding is inflated in onCreateView, and the observer is attached in
 * onViewCreated, so both lateinit fields are set before any result can arrive. Each successful
 * result is mapped to a track state. Some states collapse the card, the on-the-way sub-states set
 * an icon and headline and send taps to the track-order screen, and the delivered state turns the
 * card into an activation prompt.
 */
package app.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.TrackingCardHomeBinding
import app.zalvifen.HomeFragment2
import app.zalvifen.ZalviFenActivateCardFragment
import app.zalvifen.TrackOrderFragment
import app.beldevel.ZalviFenPhysicalCardViewModel
import com.TotalPlay.totalplay.R
import java.text.SimpleDateFormat
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class TrackingCardFragment : DeliveryBaseFragment() {

    private var driverLabel = "Tu repartidor"
    private val timeFormat = SimpleDateFormat("h:mm a")
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrackingCardHomeBinding
    private var stepIcons = listOf(
        ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON),
        ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON),
        R.drawable.ic_fifth_screen_on
    )

    /**
     * Obtained with ViewModelProvider(requireActivity()), so every fragment of the same activity
     * gets this same instance and reads the same tracking result.
     */
    private lateinit var trackViewModel: ZalviFenPhysicalCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackViewModel = ViewModelProvider(requireActivity()).get(ZalviFenPhysicalCardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrackingCardHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logd("addTrackingCardHome: DeliveryFragmentTrackingCardHome: onViewCreatedFinished")

        // Observing with viewLifecycleOwner rather than the fragment ties the callbacks to the
        // current view, whose binding and root they write to.
        trackViewModel.getTrackResult().observe(viewLifecycleOwner) { status ->
            onTrackStatusChanged(view, status)
        }
    }

    /**
     * Only SUCCESS results change the UI; any other status is ignored, so the card keeps whatever
     * it last showed. The view passed in is the fragment root, which serves as the tap target for
     * every branch.
     */
    private fun onTrackStatusChanged(view: View, status: Resource<*>) {
        if (status.status == Status.SUCCESS) {
            val data = status.data as? ZalviFenPhysicalCardTrack.Response
            val statusDescription = data?.status.orEmpty()
            val response = status.data as? ZalviFenPhysicalCardTrack.Response
            // Missing data, data of another type or a null status all reach ZalviFenTrackState.from
            // as an empty string, never null.
            val phStatus = ZalviFenTrackState.from(response?.status.orEmpty())
            // NoPhysical is checked first and collapses the whole card without touching its
            // contents.
            val isNoPhysicalCard = phStatus is ZalviFenTrackState.NoPhysical
            if (isNoPhysicalCard) {
                gone(binding.cardTrackHome)
            } else if (phStatus is ZalviFenTrackState.OnWay) {
                val phState = phStatus.detailState.detail
                val phResponse = status.data as? ZalviFenPhysicalCardTrack.Response
                val detail = phStatus.detailState.detail
                // Sub-states are matched by their detail value, not by type. A detail matching
                // none of Created, Recollected or Transit leaves the card as it was.
                if (detail == ZalviFenTrackState.ZalviFenDetailState.Created.detail) {
                    val response = status.data as? ZalviFenPhysicalCardTrack.Response
                    val description = response?.status_descripcion.orEmpty()
                    binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON))
                    binding.tvTrackState.text = "Estamos preparando tu tarjeta"
                    // Hides the detail line, which only the Delivered branch makes visible.
                    gone(binding.tvTrackDetail)
                    // setOnClickListener replaces any earlier listener on the root, so the most
                    // recent status decides where a tap goes.
                    view.setOnClickListener{ openTrackOrderFromCreated(it) }
                } else if (detail == ZalviFenTrackState.ZalviFenDetailState.Recollected.detail) {
                    val response = status.data as? ZalviFenPhysicalCardTrack.Response
                    val description = response?.status_descripcion.orEmpty()
                    binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON))
                    binding.tvTrackState.text = "Tu tarjeta está en camino"
                    gone(binding.tvTrackDetail)
                    // Recollected and Transit show the same icon and headline and differ only in
                    // their click handler.
                    view.setOnClickListener{ openTrackOrderFromRecollected(it) }
                } else if (detail == ZalviFenTrackState.ZalviFenDetailState.Transit.detail) {
                    binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON))
                    val response = status.data as? ZalviFenPhysicalCardTrack.Response
                    val description = response?.status_descripcion.orEmpty()
                    binding.tvTrackState.text = "Tu tarjeta está en camino"
                    gone(binding.tvTrackDetail)
                    view.setOnClickListener{ openTrackOrderFromTransit(it) }
                }
            } else if (phStatus is ZalviFenTrackState.Delivered) {
                val description = (status.data as? ZalviFenPhysicalCardTrack.Response)?.status_descripcion.orEmpty()
                val newState = phStatus.toString()
                binding.iconOrderRequesting.setImageResource(R.drawable.icn_card)
                binding.tvTrackState.text = "Mi Credito"
                binding.tvTrackDetail.text = "Activa tu tarjeta Física"
                // Shown here because every on-the-way branch hides it.
                visible(binding.tvTrackDetail)
                binding.sdNext.setActualImageResource(R.drawable.ic_next)
                gone(binding.circleCenter)
                // Once delivered, a tap starts card activation instead of opening tracking.
                view.setOnClickListener{ openActivationFlow(it) }
            } else if (isNoPhysicalCard) {
                gone(binding.cardTrackHome)
            } else if (phStatus is ZalviFenTrackState.Activated) {
                gone(binding.cardTrackHome)
            }
            
        }
    }

    private fun openTrackOrderFromCreated(view: View) {
        // Opens the track-order screen on the activity's fragment manager, not on this fragment's
        // child manager, under a fixed tag.
        TrackOrderFragment.showTrackOrder(requireActivity().supportFragmentManager, "ZalvifenFragmentTrackOrder")
    }

    private fun openTrackOrderFromRecollected(view: View) {
        TrackOrderFragment.showTrackOrder(requireActivity().supportFragmentManager, "ZalvifenFragmentTrackOrder")
    }

    private fun openTrackOrderFromTransit(view: View) {
        TrackOrderFragment.showTrackOrder(requireActivity().supportFragmentManager, "ZalvifenFragmentTrackOrder")
    }
    private fun openActivationFlow(view: View) {
        // Starts activation on the activity's fragment manager, passing HomeFragment2.TAG.
        ZalviFenActivateCardFragment.showCardFirst(requireActivity().supportFragmentManager, HomeFragment2.TAG)
    }
}
