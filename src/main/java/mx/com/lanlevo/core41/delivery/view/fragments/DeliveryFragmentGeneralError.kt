/*
 * Shows an error message, either a default string resource or a custom one from the arguments,
 * with an OK button. Both OK and the system back button go through onClose. There, the boolean
 * arguments decide whether to navigate back or finish the whole activity.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentGeneralErrorBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentGeneralError : DeliveryBaseFragment() {

    /**
     * Argument keys read by this fragment: two booleans that choose the close behaviour and a
     * string for the message.
     */
    companion object {
        const val EXIT_APP_ON_OK = "EXIT_APP_ON_OK"
        const val CONTINUE_APP_ON_OK = "CONTINUE_APP_ON_OK"
        const val CUSTOM_MESSAGE = "CUSTOM_MESSAGE"
    }

    private lateinit var binding: DeliveryFragmentGeneralErrorBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentGeneralErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onClose()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Being
        // enabled, it replaces the default back handling with onClose.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        var message = resources.getString(
            R.string.default_message_error
        )
        // With no arguments, the message keeps the resource default. When the key is absent,
        // getString returns that same default.
        arguments?.getString(CUSTOM_MESSAGE, message)?.let { message = it }
        binding.message.setText(message)
        binding.ontOk.setOnClickListener {
            onClose()
        }
    }

    fun onClose() {
        // Without arguments, exit defaults to true and continue to false, so closing finishes the
        // activity.
        val exitAppOnOk = arguments?.getBoolean(EXIT_APP_ON_OK, true) ?: true
        val continueAppOk = arguments?.getBoolean(CONTINUE_APP_ON_OK, false) ?: false
        logd("Click: exitAppOnOk: $exitAppOnOk, continueAppOk: $continueAppOk")
        // Continue is checked first and wins. For example, with both flags true the fragment only
        // navigates back and never finishes the activity.
        if (continueAppOk) {
            logd("Click: Continua AppPk")
            navigateBack()
            return
        }
        if (exitAppOnOk) {
            requireActivity().finish()
        } else {
            navigateBack()
        }
    }

}
