package mx.vellarel.le27fa135.d1e8ad23a.survey.model

/**
 * The step of a service order's tracking, in order: ONE unconfirmed, TWO confirmed, THREE and
 * FOUR the technician's visit, FIVE finished (toStatus maps an OT to its step).
 */
enum class TrackingStep {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE
}
