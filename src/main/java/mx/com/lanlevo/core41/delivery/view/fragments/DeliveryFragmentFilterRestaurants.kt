/*
 * Lets the user pick general restaurant filters from a chip group and reports them to an
 * activity-scoped FilterMV. Whenever the selection changes, the whole group is re-read and every
 * chip's filter is sent with its checked state. An analytics event fires once per fragment
 * creation.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentFilterRestaurantsBinding
import mx.com.lanlevo.core41.delivery.models.FilterMV
import mx.com.lanlevo.core41.delivery.setOnSelectionChanged
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentFilterRestaurants : DeliveryBaseFragment() {

    lateinit var binding: DeliveryFragmentFilterRestaurantsBinding
    lateinit var filterMV: FilterMV
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeliveryAnalyticsFirebase.HOME_FILTERS.fire()


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DeliveryFragmentFilterRestaurantsBinding.inflate(inflater, container, false)
        // Fetched in onCreateView, so it is set before onViewCreated uses it. Being
        // activity-scoped, the filter state outlives this fragment.
        filterMV = ViewModelProvider(requireActivity())[FilterMV::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterMV.generalFilters.observe(viewLifecycleOwner) {


        }

        // The changed chip argument is ignored. Every child is read again, so the list sent always
        // holds all filters, not just the one that changed.
        binding.cgFilterbyGeneral.setOnSelectionChanged { chip, _ ->
            val newState = binding.cgFilterbyGeneral.children.map { selectedChip ->
                val filter = (selectedChip.tag as FilterMV.GeneralFilter)
                filter to (selectedChip as Checkable).isChecked
            }
            // children.map is a lazy sequence, and toList is what actually reads each chip's
            // state.
            filterMV.onFiltersChanged(newState.toList())
        }
    }
}
