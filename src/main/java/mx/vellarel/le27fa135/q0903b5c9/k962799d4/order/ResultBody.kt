package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/**
 * The result part of a ResultEnvelope reply. Nothing reads its parts, so it keeps none.
 */
class ResultBody
