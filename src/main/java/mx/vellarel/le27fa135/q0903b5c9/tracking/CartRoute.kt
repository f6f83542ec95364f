package mx.vellarel.le27fa135.q0903b5c9.tracking

import java.io.Serializable
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType

/**
 * The screens of the cart and checkout flow that its handlers navigate between: the cart itself,
 * the address editor and its field prompts, the map, payment, the card photo, confirmation and
 * cancellation. Serializable, so a saved back stack survives recreation.
 */
sealed class CartRoute : Serializable {
    object Submit : CartRoute() { private fun readResolve(): Any = Submit }
    object Clear : CartRoute() { private fun readResolve(): Any = Clear }
    object Dismiss : CartRoute() { private fun readResolve(): Any = Dismiss }
    object Focus : CartRoute() { private fun readResolve(): Any = Focus }
    object Retry : CartRoute() { private fun readResolve(): Any = Retry }
    object Previous : CartRoute() { private fun readResolve(): Any = Previous }
    object Confirm : CartRoute() { private fun readResolve(): Any = Confirm }
    object Save : CartRoute() { private fun readResolve(): Any = Save }
    object Cancel : CartRoute() { private fun readResolve(): Any = Cancel }
    data class EditMode(val editMethod: EditMethod) : CartRoute()
    data class FieldPrompt(val title: String, val hint: String, val value: String, val type: FieldType) : CartRoute()
}
