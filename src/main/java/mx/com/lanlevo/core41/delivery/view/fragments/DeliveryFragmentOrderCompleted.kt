/*
 * Shows the completed-order screen, with a back button and a child score-and-help fragment placed
 * in a container of the inflated layout. onCreate must run before onViewCreated, because it
 * fetches the activity-scoped view models that the view code uses. The order-detail model is built
 * by a factory that is given the tracking model. After the child fragment is checked or queued,
 * the view sets the order-detail model's callTrack flag.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderCompletedBinding
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

class DeliveryFragmentOrderCompleted : DeliveryBaseFragment() {
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    private lateinit var trackDeliveryMV: TrackDeliveryMV
    lateinit var binding: DeliveryFragmentOrderCompletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracking model comes from the activity's store, so this instance is shared with
        // other fragments of the same activity before it is handed to the factory.
        val mv = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)

        val dFactory = DeliveryViewModelFactory(requireActivity().application, mv)
        orderDetailMV =  ViewModelProvider(requireActivity(), dFactory).get(DeliveryFragmentOrderDetailMV::class.java)
        // Same owner and class as the first lookup, so the provider returns that same instance.
        trackDeliveryMV =  ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DeliveryFragmentOrderCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClicks()
        trackDeliveryMV.trackedOrder.value?.mixedState?.value


        loadFragments()

        binding.componentScoreHelp.visible()
        orderDetailMV.callTrack = true
    }

    private fun onClicks() {
        binding.btnBack.btnAction.setOnClickListener {
            navigateBack()
        }
    }

    // Adds the score and help fragment when missing; only an already attached one is awaited.
    private fun loadFragments() {
        with(binding) {
            launch(Dispatchers.Main) {
                val containerId = componentScoreHelp.id
                with(
                    DeliveryFragmentScoreAndHelp::class.java.name
                ) {
                    // The class name is the tag, so after recreation the restored child is found
                    // and no second copy is added; a newly added child leaves null for the let
                    // below, which then skips the wait.
                    childFragmentManager.findFragmentByTag(this).also {
                        if (it == null) {
                            childFragmentManager.beginTransaction()
                                .add(containerId, DeliveryFragmentScoreAndHelp::class.java.newInstance(), this@with)
                                .commit()
                        }
                    }


                }
                    .let {
                        (it as? DeliveryFragmentScoreAndHelp)?.waitUntilInflated()
                    }
            }
        }
    }
}
