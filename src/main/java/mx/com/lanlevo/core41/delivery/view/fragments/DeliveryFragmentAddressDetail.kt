/*
 * Shows an address kept in an activity-scoped AddressManagerMV, lets the user open an editor for
 * its name or phone, and saves it. onCreateView fetches the view model and inflates the binding.
 * onViewCreated then binds the sharedAddress observer and click handlers, and reports the root's
 * measured height to a height view model. Field edits replace the parent DeliveryStageFragment's
 * bottom card with DeliveryFragmentAddressEditInput. A successful save clears the shared address,
 * reloads with the new id selected, and navigates to checkout or the main screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressDetailBinding
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

class DeliveryFragmentAddressDetail : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView, which must run before observers() and cLicks() read it in
     * onViewCreated.
     */
    lateinit var addressManager: AddressManagerMV
    private lateinit var binding: DeliveryFragmentAddressDetailBinding
    /**
     * Scoped to the activity, so other fragments requesting the same type from that activity get
     * this instance.
     */
    private val fragmentHeigthViewModel: DeliveryFragmentAddressEditSelectOnMap.FragmentHeightViewModel by activityViewModels()

    private fun cLicks() {
        binding.addressName.root.setOnClickListener {
            navigateToUpdater(AddressFields.Name)
        }

        binding.addressPhone.root.setOnClickListener {
            navigateToUpdater(AddressFields.Phone)
        }

        binding.btnSaveContinue.btnAction.setOnClickListener {
            // Only a non-null empty string is rejected here; a null address or null firstName
            // makes the comparison false and falls through to the save.
            if (addressManager.sharedAddress.value?.firstName?.length == 0) {
                toast(getString(R.string.address_name_empty_error_message))
                return@setOnClickListener
            } else if (addressManager.sharedAddress.value?.phone?.length == 0) {
                toast(getString(R.string.address_phone_empty_error_message))
                return@setOnClickListener
            }
            toast(getString(R.string.address_saving), 0)
            // The callback receives the saved address, or null when saving failed; only the
            // non-null case changes state or navigates.
            addressManager.saveAddress(addressManager.sharedAddress.value) {
                toast(getString(if (it != null) R.string.address_saved else R.string.address_not_saved_error), 0)
                if (it != null) {
                    DeliveryAnalyticsFirebase.ADDRESSES_ADD.fire()
                    addressManager.clearSharedAddress()
                    addressManager.reloadAndSelect(it.id)

                    // Without arguments, or with the flag false, the user goes to the main screen
                    // instead of checkout.
                    if (arguments?.getBoolean(DeliveryFragmentAddressManager.TO_CHECK_OUT_ON_BACK) == true) {
                        navigateTo(R.id.action_nav_address_edit_to_nav_checkout_order)
                        return@saveAddress
                    }
                    navigateTo(R.id.action_nav_address_edit_to_nav_main_screen)
                }
            }
        }
    }

    private fun navigateToUpdater(editField: AddressFields) {
        val bundle = Bundle()
        // This bundle is attached only when a new editor is created below; an editor reused by tag
        // keeps the field it was first given.
        bundle.putSerializable("FIELD_TO_EDIT", editField)

        try {
            childFragmentManager.fragments.forEach { fragment ->
                context?.logd(fragment::class.simpleName ?: "Fragment sin clase")
            }
            // Launch the new fragment within the container
            (parentFragment as? DeliveryStageFragment)?.apply {
                // Create or navigate to the DeliveryFragmentAddressEditInput with the provided argument
                val newFragmentTag = DeliveryFragmentAddressEditInput::class.toString()
                // Inside apply, childFragmentManager resolves to the parent stage fragment's
                // manager, not this fragment's.
                var childFragment: Fragment? = this.childFragmentManager.findFragmentByTag(newFragmentTag)

                if (childFragment == null) {
                    childFragment = DeliveryFragmentAddressEditInput::class.java.newInstance().apply {
                        arguments = bundle // Pass the field to edit using a bundle
                    }
                }

                childFragmentManager.beginTransaction().apply {
                    replace(
                        stagebinding.containerFragmentBottomCard.id,
                        childFragment,
                        newFragmentTag
                    )
                    // showCurtain is called while the transaction is built, and the value it
                    // returns is what runs after commit.
                    runOnCommit(showCurtain(-200, false, false))
                }.commit()
            }

        } catch (e: Exception) {
            // Exceptions with no message are swallowed without logging.
            e.message?.also { context?.logw(it) }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addressManager = ViewModelProvider(requireActivity())[AddressManagerMV::class.java]
        binding = DeliveryFragmentAddressDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        cLicks()

        // The nested post defers the read by two turns of the view's message queue, so
        // measuredHeight reflects a finished layout rather than 0.
        binding.mainScreenFragment.post {
            binding.mainScreenFragment.post {
                fragmentHeigthViewModel.selectItem(binding.mainScreenFragment.measuredHeight)
                // Listen for changes in the fragment's height
                fragmentHeigthViewModel.selectedItem.observe(viewLifecycleOwner, Observer { height ->
                })
            }
        }
    }

    private fun observers() {
        addressManager.sharedAddress.observe(viewLifecycleOwner) {
            // Assumes each emitted address is non-null; every emission refreshes all three views.
            binding.tvAddress.text = it.redableAddress()
            binding.addressName.setValue(it.firstName)
            binding.addressPhone.setValue(it.phone)
        }
    }
}
