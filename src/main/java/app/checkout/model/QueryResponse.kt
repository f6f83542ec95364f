package app.checkout.model

/**
 * The ThreeDsContingencyHolder, extensions holder and list of ErrorResponses
 */
data class QueryResponse(
    val data : ThreeDsContingencyHolder?,
    val extensions: Extensions?,
    val errors: List<ErrorResponse>?
)
