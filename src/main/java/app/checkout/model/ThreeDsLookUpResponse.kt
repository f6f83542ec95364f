package app.checkout.model

/**
 * The ThreeDSLookUpHolder, extensions holder and a list of ErrorResponses
 */
data class ThreeDsLookUpResponse(
    val data: ThreeDSLookUpHolder?,
    val extensions: Extensions?,
    val errors: List<ErrorResponse>?
)
