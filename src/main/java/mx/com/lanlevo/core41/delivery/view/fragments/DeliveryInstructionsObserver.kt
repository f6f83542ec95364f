package mx.com.lanlevo.core41.delivery.view.fragments

import app.strings.StringVault

/**
 * Shows the delivery instructions on the button, or a default text when they are blank.
 */
class DeliveryInstructionsObserver(private val fragment: DeliveryFragmentCheckBuy) :
    (String?) -> Unit {
    override fun invoke(instructions: String?) {
        // Null, empty and whitespace-only instructions all show the default text.
        fragment.binding.btnDeliveryInstructions.textView2.text = when {
            !instructions.isNullOrBlank() -> instructions
            else -> StringVault.decryptSafe("105338")
        }
    }
}
