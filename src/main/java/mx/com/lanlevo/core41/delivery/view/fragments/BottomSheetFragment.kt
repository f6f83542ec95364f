/*
 * A bottom sheet dialog that shows the tip layout and wires the pay-checkout button. onCreateView
 * inflates the view binding and returns its root, and onViewCreated then attaches a click listener
 * to that button's action view.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomSheetTipBinding

class BottomSheetFragment: BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding:DeliveryComponentBottomSheetTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding= DeliveryComponentBottomSheetTipBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to use binding here because onViewCreated runs after onCreateView has assigned it.
        binding.btnPayCheckout.btnAction.setOnClickListener {

        }

    }

}
