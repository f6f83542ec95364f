/*
 * Shows the screen after a payment is confirmed and reflects the order being tracked. It reads
 * view models scoped to the activity, so the tracked order comes from state shared with other
 * screens of that activity. Two views send the user home, and viewConfig picks the navigation
 * action. An observer on trackedOrder fills in the order code and loads the icon of the first
 * entry's point of service, and hides the code otherwise.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentConfirmedPayBinding
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.visible

class DeliveryFragmentConfirmedPay : Fragment(), ConfigurableView {

    private lateinit var binding: DeliveryFragmentConfirmedPayBinding
    private lateinit var trackVM: TrackDeliveryMV
    private lateinit var commerceMV: MarketCommerceMV

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeliveryFragmentConfirmedPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to the activity rather than the fragment, so every fragment of
        // that activity that asks for these classes gets the same instances.
        commerceMV = requireActivity().run {
            ViewModelProvider(this).get(MarketCommerceMV::class.java)
        }

        trackVM = requireActivity().run {
            ViewModelProvider(this).get(TrackDeliveryMV::class.java)
        }

        // This view and zalvifenActive go to the same place. DELIVERY uses the delivery home
        // action, and any other viewConfig uses the shop one.
        binding.imageView8.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                if (viewConfig == MarketType.DELIVERY) {
                    R.id.action_track_back_to_home
                } else {
                    R.id.action_track_shop_back_to_home
                }
            )
        }

        binding.zalvifenActive.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                if (viewConfig == MarketType.DELIVERY) {
                    R.id.action_track_back_to_home
                } else {
                    R.id.action_track_shop_back_to_home
                }
            )
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. An order
        // with no entries still gets its code written, but the code stays hidden.
        trackVM.trackedOrder.observe(viewLifecycleOwner) { order ->
            if (order != null) {
                binding.numberOrder.text = order.code
                val firstEntry = order.entries.getOrNull(0)
                if (firstEntry != null) {
                    binding.numberOrder.visible()
                    fitImage(binding.iconOrderRequesting, firstEntry.deliveryPointOfService.mapIcon.url.asUrlCommerceBased())
                    // Returning here skips the invisible() call below. That call is reached for a
                    // null order or an empty entry list.
                    return@observe
                }
            }

            binding.numberOrder.invisible()
        }
    }
}
