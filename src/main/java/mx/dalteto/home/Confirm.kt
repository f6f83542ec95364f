package mx.dalteto.home

import java.io.Serializable
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType

/**
 * The screens of the cart screen's flow, the keys of its navigation back stack: the cart, the
 * address editor and its field prompt, payment method choice and card form, summary, confirmation
 * and the steps between. Serializable, so a saved back stack survives recreation.
 */
sealed class Confirm : Serializable {
    object Submit : Confirm()
    object Clear : Confirm()
    object Focus : Confirm()
    object Retry : Confirm()
    object Previous : Confirm()
    object Next : Confirm()
    object Cancel : Confirm()
    object Reset : Confirm()
    object Summary : Confirm()
    object AddCard : Confirm()
    object PaymentMethodSelection : Confirm()
    data class EditMode(val editMethod: EditMethod) : Confirm()
    data class FieldPrompt(
        val headerTitle: String,
        val hintText: String,
        val type: FieldType,
        val fieldInformation: String
    ) : Confirm()
}
