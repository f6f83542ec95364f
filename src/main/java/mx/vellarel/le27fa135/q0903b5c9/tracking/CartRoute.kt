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
    object Submit : CartRoute()
    object Clear : CartRoute()
    object Dismiss : CartRoute()
    object Focus : CartRoute()
    object Retry : CartRoute()
    object Previous : CartRoute()
    object Confirm : CartRoute()
    object Save : CartRoute()
    object Cancel : CartRoute()
    data class EditMode(val editMethod: EditMethod) : CartRoute()
    data class FieldPrompt(val title: String, val hint: String, val value: String, val type: FieldType) : CartRoute()
}
