/*
 * Lets the user edit delivery notes kept in the activity-scoped cart view model. Each resume
 * refills the text field from those notes. The confirm button checks the text: spaces are removed,
 * it is lowercased, and it must then be 1 to 150 of a-z, 0-9, '.', ',', '-' or '_'. Text that
 * fails shows a toast. Text that passes is saved and the enclosing stage's curtain is hidden. The
 * close control hides the curtain without saving.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentInstructionsBinding
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class DeliveryFragmentInstructions : DeliveryBaseFragment() {
    lateinit var binding: DeliveryFragmentInstructionsBinding

    /**
     * Taken from the activity's ViewModelProvider, so the notes are shared with any fragment that
     * asks for the same view model there.
     */
    private lateinit var shoppingCarMV: MarketShoppingCartMV


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shoppingCarMV = ViewModelProvider(requireActivity()).get(
            MarketShoppingCartMV::class.java
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        binding = DeliveryFragmentInstructionsBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), container, false
        )
        binding = DeliveryFragmentInstructionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the field always reflects the saved notes; null notes become an
        // empty field.
        binding.edtInstructions.setText(shoppingCarMV.deliveryNotes.value ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closecurtain()

        binding.btnPrincipalBusinessShow.btnAction.setOnClickListener {
            // Spaces do not count toward the 150 limit. "Casa 12, Piso-2" becomes "casa12,piso-2"
            // and matches. Empty or all-space text fails, and so do accented letters like "ñ".
            val matches = Regex("[a-z0-9.,\\-_]{1,150}").matches(
                    binding.edtInstructions.text.toString().replace(" ", "").lowercase()
            )

            if (!matches) {
                val message =
                        getString(R.string.address_field_constraint_template_text_error)

                toast(message)
                return@setOnClickListener

            }
            // Stores the text exactly as typed, with spaces and original case, not the normalized
            // copy used by the check.
            shoppingCarMV.deliveryNotes.put(binding.edtInstructions.text.toString())

            // The notes are already saved here, so a failure to find or close the stage is only
            // logged.
            try {
                val stage = getStage(false)
                if (stage is DeliveryStageFragment) {
                    stage.hideCurtain()
                }
            } catch (e: Exception) {
                e.message?.let { message -> context?.logw(message) }
            }

        }
    }

    /**
     * Dismiss path: hides the curtain without validating or storing the field's text.
     */
    private fun closecurtain() {
        binding.closeCurtain.setOnClickListener {
            try {
                val stage = getStage(false)
                if (stage is DeliveryStageFragment) {
                    stage.hideCurtain()
                }
            } catch (e: Exception) {
                e.message?.let { message -> context?.logw(message) }
            }

        }
    }

}
