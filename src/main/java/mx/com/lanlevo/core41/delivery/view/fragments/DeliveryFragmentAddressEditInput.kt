/*
 * Lets the user edit one field of an address shared through an activity-scoped AddressManagerMV,
 * with name or phone chosen by the FIELD_TO_EDIT argument. After the view is created,
 * setConstraintsToInput reads that argument into fieldToEdit and fills in the title, the
 * instructions, the input type, the length cap and the current value. clicks then wires up the
 * buttons. Save checks the typed text against the field's pattern and shows a toast on a mismatch;
 * otherwise it writes the text through updateValue and clears the shared edit mode, while back
 * clears edit mode without saving.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.setMaxLength
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditInputBinding
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentAddressEditInput: DeliveryBaseFragment(){

    private lateinit var binding: DeliveryFragmentAddressEditInputBinding
    /**
     * This is set only in setConstraintsToInput, so the fragment must be created with
     * FIELD_TO_EDIT or reading this in the save handler throws.
     */
    private lateinit var fieldToEdit: AddressFields
    private lateinit var addressManager: AddressManagerMV

    companion object{
        /**
         * This is the argument key whose value is cast to AddressFields, so it must be stored as
         * that type.
         */
        const val FIELD_TO_EDIT = "FIELD_TO_EDIT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so this fragment edits the same shared address
        // instance as other fragments of that activity.
        addressManager = ViewModelProvider(requireActivity()).get(AddressManagerMV::class.java)
        binding = DeliveryFragmentAddressEditInputBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setConstraintsToInput()
        clicks()
    }

    private fun clicks(){
        binding.navToBack.setOnClickListener {
            addressManager.setSharedAddressInEditMode(false)
        }
        binding.btnActionReplaceFieldValue.btnAction.setOnClickListener {
            val inputString = binding.inputAddressField.text.toString()
            // Spaces are dropped only for validation, so "55 1234 5678" is checked as "5512345678"
            // and passes the ten-digit pattern; the value saved below is read from the field
            // again.
            val trimString = inputString.replace(" ", "")
            when(fieldToEdit){
                AddressFields.Name -> {
                    // The name must be one to twenty letters (including the À–ú range) or digits
                    // once spaces are removed, so "Ana Maria" is checked as "AnaMaria", which has
                    // eight characters.
                    val regexp = Regex("^[a-zA-ZÀ-ú0-9]{1,20}$")
                    if (!regexp.matches(trimString)) {
                        toast(getString(R.string.address_field_constraint_template_name_error))
                        return@setOnClickListener
                    }
                }
                AddressFields.Phone -> {
                    if (!Regex("^[0-9]{10}$").matches(trimString)) {
                        toast(getString(R.string.address_field_constraint_template_phone_error))
                        return@setOnClickListener
                    }
                }
            }

            updateValue(fieldToEdit, binding.inputAddressField.text.toString())
            addressManager.setSharedAddressInEditMode(false)
        }
    }

    /**
     * Writes the new value to the matching field of the shared address
     */

    private fun updateValue(address: AddressFields, newValue: String){
        when(address){
            AddressFields.Name -> addressManager.setNameToSharedAddress(newValue)
            AddressFields.Phone -> addressManager.setPhoneToSharedAddress(newValue)
        }
    }

    /**
     * Functions for set configurations to edit fields
     */

    private fun setConstraintsToInput(){
        // When there are no arguments or no value under the key, nothing here runs and the
        // layout's own texts and settings remain.
        arguments?.get(FIELD_TO_EDIT)?.let { fieldToEditParamRetrieved ->
            val field = fieldToEditParamRetrieved as AddressFields
            fieldToEdit = field

            val title: String
            // This stays empty when there is no shared address or the chosen field is null.
            var textValue: String = ""
            val instruction: String
            val inputType: Int
            val maxLength: Int

            when(field){
                AddressFields.Name -> {
                    title = getString(R.string.address_name_redable_title)
                    addressManager.sharedAddress.value?.let {address ->
                        address.firstName?.let { textValue = it }
                    }
                    instruction = resources.getString(R.string.address_field_constraint_template_name)
                    inputType = InputType.TYPE_CLASS_TEXT
                    maxLength = 20
                }
                AddressFields.Phone -> {
                    title = getString(R.string.address_name_redable_phone)
                    addressManager.sharedAddress.value?.let { address ->
                        address.phone?.let { textValue = it }
                    }
                    instruction = resources.getString(R.string.address_field_constraint_template_phone)
                    inputType = InputType.TYPE_CLASS_PHONE
                    maxLength = 10
                }
            }

            binding.tvFieldToEdit.text = title
            binding.tvInstructionsToEdit.text = instruction
            binding.inputAddressField.inputType = inputType
            // The cap is 20 for a name and 10 for a phone, the same limits that the save checks
            // enforce.
            setMaxLength(binding.inputAddressField, maxLength)

            binding.inputAddressField.setText(textValue)
        }
    }
}
