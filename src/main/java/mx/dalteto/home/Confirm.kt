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
    object Submit : Confirm() { private fun readResolve(): Any = Submit }
    object Clear : Confirm() { private fun readResolve(): Any = Clear }
    object Focus : Confirm() { private fun readResolve(): Any = Focus }
    object Retry : Confirm() { private fun readResolve(): Any = Retry }
    object Previous : Confirm() { private fun readResolve(): Any = Previous }
    object Next : Confirm() { private fun readResolve(): Any = Next }
    object Cancel : Confirm() { private fun readResolve(): Any = Cancel }
    object Reset : Confirm() { private fun readResolve(): Any = Reset }
    object Summary : Confirm() { private fun readResolve(): Any = Summary }
    object AddCard : Confirm() { private fun readResolve(): Any = AddCard }
    object PaymentMethodSelection : Confirm() { private fun readResolve(): Any = PaymentMethodSelection }
    data class EditMode(val editMethod: EditMethod) : Confirm()
    data class FieldPrompt(
        val headerTitle: String,
        val hintText: String,
        val type: FieldType,
        val fieldInformation: String
    ) : Confirm()
}
