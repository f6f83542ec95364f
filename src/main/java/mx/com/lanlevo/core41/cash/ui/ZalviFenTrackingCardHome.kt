/*
 * Renders a home-screen card that summarises where the user's physical card is in delivery. The
 * card state comes from the `trackedCard` LiveData of a ViewModel shared at activity scope. On
 * each successful emission, the status string is parsed into a `ZalviFenTrackState`, which then
 * picks the icon, the text and what a tap opens. For some states the card is hidden instead. The
 * ViewModel is fetched in `onCreate` and the binding in `onCreateView`, so both exist before
 * `onViewCreated` starts observing.
 */
package mx.com.lanlevo.core41.cash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.ui.binding2.TrackingCardHomeBinding
import com.TotalPlay.totalplay.R
import app.strings.StringVault

import java.text.SimpleDateFormat

import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.ZalviFenFragmentActivateCardFirst
import mx.com.lanlevo.core41.cash.ZalviFenHome
import mx.com.lanlevo.core41.cash.ZalvifenFragmentTrackOrder
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

/**
 * A fragment with no arguments; everything it shows comes from the shared ViewModel.
 */
class ZalviFenTrackingCardHome : DeliveryBaseFragment(){

    /**
     * Set in `onCreateView`; the observer reads it, so it must not run before the view exists.
     */
    private lateinit var binding: TrackingCardHomeBinding
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for the same class
     * get this instance and its tracked-card data.
     */
    private lateinit var zalviFenTrackMV : ZalviFenTrackMV
    private var trackIconsResources = listOf(
        ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON),
        ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON),
        R.drawable.ic_fifth_screen_on
    )
    private val formater = SimpleDateFormat(StringVault.getString("101135"))
    private var messengerFirstName = StringVault.getString("101136")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireActivity()` is safe here because `onCreate` runs after the fragment is attached.
        zalviFenTrackMV = ViewModelProvider(requireActivity()).get(ZalviFenTrackMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToParent` is false because the fragment manager adds the returned root to
        // `container` itself.
        binding = TrackingCardHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logd(StringVault.getString("101142"))
        // Tied to `viewLifecycleOwner`, so the observer is dropped when the view is destroyed and
        // receives the latest value again when the view is recreated.
        zalviFenTrackMV.trackedCard.observe(viewLifecycleOwner){
            // Loading and error emissions are ignored, so the card keeps whatever the last success
            // drew.
            if(it.status == ResourceStatus.SUCCESS){
                val currentStatus = it.data?.status?:String()
                // A null status falls back to a fixed key before parsing, so `from` always
                // receives a non-null string.
                val trackDataState = ZalviFenTrackState.from(it.data?.status?:StringVault.getString("101117"))
                // No physical card means nothing to track: the whole card is hidden and later
                // checks are skipped.
                if(trackDataState is ZalviFenTrackState.NoPhysical){
                    binding.cardTrackHome.gone()
                    return@observe
                }
                // Only the Created, Recollected and Transit details are handled; any other `OnWay`
                // detail matches no later check, leaving the card unchanged.
                if(trackDataState is ZalviFenTrackState.OnWay){
                    val currDetail = trackDataState.detailState.detail
                    if(trackDataState.detailState.detail == ZalviFenTrackState.ZalviFenDetailState.Created.detail){
                        val detailDescription = it.data?.status_descripcion?:String()
                        binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON))
                        binding.tvTrackState.text = StringVault.getString("101121")
                        binding.tvTrackDetail.gone()
                        // The listener is set on the fragment's root view, and each emission
                        // replaces it, so a tap always reflects the most recent state.
                        view.setOnClickListener{
                            ZalvifenFragmentTrackOrder.showFragment(requireActivity().supportFragmentManager, StringVault.getString("101111"))
                        }
                        return@observe
                    }
                    // Recollected and Transit show the same icon and title and differ only in the
                    // key passed to the track-order screen.
                    if(trackDataState.detailState.detail == ZalviFenTrackState.ZalviFenDetailState.Recollected.detail){
                        val detailDescription = it.data?.status_descripcion?:String()
                        binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON))
                        binding.tvTrackState.text = StringVault.getString("101122")
                        binding.tvTrackDetail.gone()
                        view.setOnClickListener{
                            ZalvifenFragmentTrackOrder.showFragment(requireActivity().supportFragmentManager, StringVault.getString("101113"))
                        }
                        return@observe
                    }
                    if(trackDataState.detailState.detail == ZalviFenTrackState.ZalviFenDetailState.Transit.detail){
                        binding.iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON))
                        val detailDescription = it.data?.status_descripcion?:String()
                        binding.tvTrackState.text = StringVault.getString("101122")
                        binding.tvTrackDetail.gone()
                        view.setOnClickListener{
                            ZalvifenFragmentTrackOrder.showFragment(requireActivity().supportFragmentManager, StringVault.getString("101115"))
                        }
                        return@observe
                    }
                }
                // Delivered is the only branch that shows the detail line and the next arrow; a
                // tap leads to card activation rather than tracking.
                if(trackDataState is ZalviFenTrackState.Delivered){
                    val detailDescription = it.data?.status_descripcion?:String()
                    trackDataState.toString()
                    binding.iconOrderRequesting.setImageResource(R.drawable.icn_card)
                    binding.tvTrackState.text = StringVault.getString("101123")
                    binding.tvTrackDetail.text = StringVault.getString("101124")
                    binding.tvTrackDetail.visible()
                    binding.sdNext.setActualImageResource(R.drawable.ic_next)
                    binding.circleCenter.gone()
                    view.setOnClickListener{
                        ZalviFenFragmentActivateCardFirst.showFragment(requireActivity().supportFragmentManager, ZalviFenHome.FRAGMENT_TAG)
                    }
                    return@observe
                }
                if(trackDataState is ZalviFenTrackState.NoPhysical){
                    binding.cardTrackHome.gone()
                    return@observe
                }
                // An already activated card is hidden like the no-physical case; states not
                // matched above leave the card unchanged.
                if(trackDataState is ZalviFenTrackState.Activated){
                    binding.cardTrackHome.gone()
                    return@observe
                }
            }
        }
    }
}
