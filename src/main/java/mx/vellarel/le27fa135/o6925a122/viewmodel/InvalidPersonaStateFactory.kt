package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus

/**
 * Factory for creating the invalid state.
 *
 * This factory creates a [MutableState] containing a [FlowStep] with an invalid status.
 *
 * @return [MutableState] wrapping a [FlowStep] built from the looked-up string "120084"
 * (used twice), [RegisterStatus.Invalid] and `true`.
 *
 * @see RegisterStatus for invalid state
 * @see FlowStep for step structure
 */
object InvalidPersonaStateFactory : () -> MutableState<FlowStep> {
    override fun invoke(): MutableState<FlowStep> {
        val prospectStatus = RegisterStatus.Invalid
        // Looked up on every call, so each state gets the text current at creation.
        val message = StringVault.getString("120084")
        // The same text fills both the first and last FlowStep arguments. Each call returns a
        // fresh holder.
        return mutableStateOf(
            FlowStep(message, prospectStatus, true, message)
        )
    }
}
