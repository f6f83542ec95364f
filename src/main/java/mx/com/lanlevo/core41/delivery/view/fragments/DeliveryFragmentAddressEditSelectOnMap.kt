/*
 * Shows the map selection step for an address: its label follows line1 of the activity-scoped
 * shared address, and the confirm button clears the shared edit mode. Once the bottom card
 * container is laid out, its measured height is published to FragmentHeightViewModel, which is
 * also activity-scoped, so other parts of the same activity can read it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditSelectOnMapBinding
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentAddressEditSelectOnMap: DeliveryBaseFragment(){

    private val fragmentHeigthViewModel: FragmentHeightViewModel by activityViewModels()
    /**
     * Holds one Int behind a read-only LiveData; selectItem is its only writer, and because it
     * assigns value directly it must be called on the main thread.
     */
    class FragmentHeightViewModel : ViewModel() {
        private val mutableSelectedItem = MutableLiveData<Int>()
        val selectedItem: LiveData<Int> get() = mutableSelectedItem
        fun selectItem(item: Int) {
            mutableSelectedItem.value = item
        }
    }


    private lateinit var binding: DeliveryFragmentAddressEditSelectOnMapBinding
    private lateinit var addressManager: AddressManagerMV

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addressManager = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
        binding = DeliveryFragmentAddressEditSelectOnMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        binding.confirmLocation.btnAction.setOnClickListener {
            addressManager.setSharedAddressInEditMode(false)
        }

        // Posting defers the read until after layout, because measuredHeight read directly in
        // onViewCreated would still be 0 before the first measure pass.
        binding.containerFragmentBottomCard.post(Runnable {

            fragmentHeigthViewModel.selectItem(binding.containerFragmentBottomCard.measuredHeight)
            fragmentHeigthViewModel.selectedItem.observe(viewLifecycleOwner) {

            }
        })
    }

    private fun observers(){
        // Tied to viewLifecycleOwner, so each change to the shared address rewrites tvLocation
        // only while this view exists.
        addressManager.sharedAddress.observe(viewLifecycleOwner){ address ->
            binding.tvLocation.text = address.line1
        }
    }
}
