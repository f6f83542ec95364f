/*
 * Supplies the comments layout as the main view of a DeliveryStageFragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class DeliveryFragmentComments : DeliveryStageFragment() {
    private lateinit var binding: DeliveryFragmentCommentsBinding

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing true attaches the inflated layout to the given container right away, not later
        // through the caller.
        binding = DeliveryFragmentCommentsBinding.inflate(inflater, container, true)
        return binding.root
    }
}
