/*
 * Shows a bottom sheet saying the selected commerce is closed and, where possible, lists the same
 * business's points of service that are open now. It reads the activity-scoped MarketCommerceMV:
 * each change of currentCommerce refreshes the closed message and rebuilds the open-now list from
 * the business data. Tapping a listed point passes it to currentCommerce and dismisses the sheet,
 * while the bottom button navigates up instead.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.CardResultItemVM
import mx.com.lanlevo.core41.delivery.adapters.DeliverySearchAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentBusinessClosedModalBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

class DeliveryFragmentBusinessClosedModal : BottomSheetDialogFragment() {

    lateinit var binding: DeliveryFragmentBusinessClosedModalBinding
    private lateinit var commerceMV: MarketCommerceMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this sheet sees the same currentCommerce and business as the
        // other fragments that ask the activity's provider for MarketCommerceMV.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentBusinessClosedModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches a stale binding.
        commerceMV.currentCommerce.observe(viewLifecycleOwner) { commerce ->
            binding.businessClosedModalDetail.text = commerce.closedMessage

            val business = commerceMV.business.value //Todas las sucursales
            // A missing business or data makes this null, the loop is skipped, and the empty list
            // sends control to the hiding branch.
            val pointsOfService = business?.data?.pointsOfService
            val openPoints = mutableListOf<NewPointOfService>()
            pointsOfService?.forEach {
                if (it.isOpenNow()) openPoints.add(it)
            }
            if (openPoints.isNotEmpty()) {
                binding.businessClosedModalOptionsOpenNowLabel.visible()
                binding.rvBusinessOpened.visible()
                // Each open point becomes a card with its promotions looked up by id; orEmpty
                // turns a missing lookup into an empty list, so a point with no promos still gets
                // a card.
                binding.rvBusinessOpened.adapter = DeliverySearchAdapter(
                    openPoints.map {
                        val promos = commerceMV.business.value
                            ?.data
                            ?.getPromosForBusiness(it.id)
                            .orEmpty()
                        CardResultItemVM(it, null, promos)
                    },
                    { item ->
                        item as CardResultItemVM
                        // The chosen point is handed back through currentCommerce before
                        // dismissing, so the screens observing the shared view model pick it up.
                        commerceMV.currentCommerce.put(item.newPoint)
                        this.dismiss()
                    }
                )
            } else {
                binding.businessClosedModalOptionsOpenNowLabel.gone()
                binding.rvBusinessOpened.gone()
                // Dropping the adapter keeps an earlier list from staying attached while the views
                // are hidden.
                binding.rvBusinessOpened.adapter = null
            }
        }

        binding.btnNotificationIsOpen.btnAction.setOnClickListener {
            this.findNavController().navigateUp()
        }
    }
}
