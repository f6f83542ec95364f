package mx.vellarel.le27fa135.d1e8ad23a.survey.model

// Maps an OT's confirmation flag and status id to its tracking step.
fun toStatus(ot: Ot): TrackingStep {
    // A missing responseOT maps to TWO, the same as an unlisted status.
    val otInfo = ot.responseOT ?: return TrackingStep.TWO
    return when {
        // Branch order matters here: an unconfirmed OT is always ONE, whatever its idEstado.
        otInfo.oTConfirmada == 0              -> TrackingStep.ONE

        otInfo.idEstado == 10                           -> TrackingStep.THREE

        otInfo.idEstado == 11 || otInfo.idEstado == 107 -> TrackingStep.FOUR

        otInfo.idEstado == 14 ||
                otInfo.idEstado == 208 ||
                otInfo.idEstado == 309 ||
                otInfo.idEstado == 698                          -> TrackingStep.FIVE

        else                                  -> TrackingStep.TWO
    }
}

/** The tracking screens reach toStatus through this name. */
object OtStatusMapper {
    fun toStatus(ot: Ot): TrackingStep = mx.vellarel.le27fa135.d1e8ad23a.survey.model.toStatus(ot)
}
