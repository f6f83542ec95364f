package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

import java.io.Serializable

/**
 * The registration status that the server keeps for a person, as JSON: the flow name, the step,
 * whether the owner walks it, and the account it is for. Serializable, so the view model can keep
 * it in its saved state.
 */
data class FlowStep(
    var flw: String,
    var stp: RegisterStatus,
    var own: Boolean,
    var cta: String
) : Serializable
