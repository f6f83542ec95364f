/*
 * Shows the tracking screen for a shop order. When its view is created it adds a compact tracking
 * card and a resume card to the bottom curtain, then observes trackedOrder on the activity-scoped
 * TrackDeliveryMV. On each emission it picks an illustration from shopState and rearranges the
 * curtains: during validation it shows a cancel-order fragment in the overlap curtain, and on
 * delivery it either lowers the resume curtain or shows a fallback image. A null order navigates
 * back. The view model is fetched in onCreate, so it exists before onViewCreated starts observing.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.PaintUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackOrderBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed

class MarketFragmentTrackOrder : DeliveryStageFragment() {
    /**
     * Scoped to the activity, so every fragment of that activity shares the same tracked order. It
     * is assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackMV: TrackDeliveryMV
    /**
     * Decides which DELIVERED branch runs. It starts false.
     */
    private var hasDeliverer = false
    private lateinit var binding: MarketFragmentTrackOrderBinding
    private fun addTrackingCard() {
        // Looking the card up by tag first means a restored card is reused rather than a second
        // one being created.
        var frag: Fragment? = childFragmentManager.findFragmentByTag("TrackingCard")
        if (frag == null) {
            frag = MarketFragmentTrackingCard()
            // Arguments are only set on a new instance, so a restored card keeps the arguments it
            // was saved with.
            frag.arguments = bundleOf("DESIGN_TYPE" to MarketFragmentTrackingCard.Design.DESIGN_COMPACT.name)
        }
        // Adding an instance that is already added makes FragmentManager throw
        // IllegalStateException.
        if (frag.isAdded.not()) {
            childFragmentManager.beginTransaction().run {
                add(binding.trackingCardContainer.id, frag, "TrackingCard")
                commit()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() throws if the fragment is not attached yet.
        trackMV = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
    }

    override fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MarketFragmentTrackOrderBinding.inflate(inflater, container, true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resume card is placed before observers start, so DELIVERED can find it later by the
        // same tag.
        addTrackingCard()
        addOrderResumeOnCurtain()
        observers()
    }

    private fun addOrderResumeOnCurtain() {
        // Converts 250 dp to pixels, for example 500 px at density 2.0.
        val heightCurtain = PaintUtils.dp2px(requireContext(), 250).toInt()
        val tag = DeliveryFragmentTrackOrderResume::class.toString()
        var frag = childFragmentManager.findFragmentByTag(tag)
        if (frag == null) {
            // Creating the fragment reflectively needs a public no-argument constructor.
            frag = DeliveryFragmentTrackOrderResume::class.java.newInstance()
                ?: return
        }
        childFragmentManager.beginTransaction().run {
            // replace removes whatever fragment is currently in the bottom-card container.
            replace(stagebinding.containerFragmentBottomCard.id, frag, tag)
            // show the curtain once the card is in place
            runOnCommit { bottomSheet?.peekHeight = heightCurtain }
            // commit is asynchronous, so the peek height is set only when the transaction actually
            // runs.
            commit()
        }
    }

    private fun observers() {
        trackMV.trackedOrder.observe(viewLifecycleOwner) {
            // A null order means there is nothing left to track.
            if (it == null) {
                navigateBack()
                return@observe
            }
            when (it.shopState) {
                TrackStateMixed.ON_VALIDATION -> {
                    binding.ivTrackStateIlustration.loadImage(R.drawable.market_track_on_validation)
                    binding.ivTrackStateIlustration.visibility = View.VISIBLE
                    //place the cancel order on the overlap bottom sheet
                    val tag = DeliveryFragmentCancelOrderOnTrack::class.toString()
                    var frag = childFragmentManager.findFragmentByTag(tag)
                    if (frag == null) {
                        frag = DeliveryFragmentCancelOrderOnTrack::class.java.newInstance()
                            ?: return@observe
                        // Passes this fragment's own argument bundle to a newly created cancel
                        // fragment.
                        arguments?.let { bundle ->
                            frag.arguments = bundle
                        }
                    }
                    val ft = childFragmentManager.beginTransaction()
                    // Hides the normal curtain and shows the overlap curtain, which will hold the
                    // cancel fragment.
                    stagebinding.bottomCurtainView.gone()
                    stagebinding.bottomCurtainViewOverlap.visible()
                    ft.replace(stagebinding.bottomCurtainViewOverlap.id, frag, tag).commit()
                }
                TrackStateMixed.CONFIRMED -> {
                    binding.ivTrackStateIlustration.loadImage(R.drawable.market_track_confirmed)
                    binding.ivTrackStateIlustration.visibility = View.VISIBLE
                    hideFootScreenFragment()
                }
                TrackStateMixed.SHIPPED -> {
                    hideFootScreenFragment()
                    binding.ivTrackStateIlustration.loadImage(R.drawable.market_track_shipped)
                    binding.ivTrackStateIlustration.visibility = View.VISIBLE
                }
                TrackStateMixed.DELIVERED -> {
                    binding.ivTrackStateIlustration.loadImage(R.drawable.market_track_delivered)
                    if (hasDeliverer) {
                        hideFootScreenFragment()
                        // INVISIBLE keeps the illustration's layout space, unlike gone.
                        binding.ivTrackStateIlustration.visibility = View.INVISIBLE
                        // The comparison skips the transaction when the peek height is already 190
                        // dp, so repeated DELIVERED emissions don't re-run it.
                        if(bottomSheet?.peekHeight != PaintUtils.dp2px(requireContext(), 190).toInt()) {
                            val heightCurtain = PaintUtils.dp2px(requireContext(), 190).toInt()
                            val tag = DeliveryFragmentTrackOrderResume::class.toString()
                            var frag = childFragmentManager.findFragmentByTag(tag)
                            if (frag == null) {
                                frag = DeliveryFragmentTrackOrderResume::class.java.newInstance()
                                    ?: return@observe
                            }
                            // Uses the same tag as addOrderResumeOnCurtain, so the existing resume
                            // card is reused and only the curtain height changes.
                            childFragmentManager.beginTransaction().run {
                                replace(stagebinding.containerFragmentBottomCard.id, frag, tag)
                                runOnCommit { bottomSheet?.peekHeight = heightCurtain }
                                commit()
                            }
                        }
                    } else {
                        // When there is no deliverer, the fallback illustration is shown and the
                        // curtains stay as they are.
                        binding.ivTrackStateIlustration.visible()
                        binding.ivTrackStateIlustration.loadImage(R.drawable.delivery_background_deliverer_not_found)
                    }

                }
                else -> {
                }
            }
        }
    }


}
