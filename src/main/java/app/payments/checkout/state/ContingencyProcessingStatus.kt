package app.payments.checkout.state

/**
 * Where the handling of a contingency stands: started, resolved, or failed.
 */
enum class ContingencyProcessingStatus {
    THREE_DS_JWT_1_STARTED,
    THREE_DS_RESOLVE_SUCCESS,
    THREE_DS_RESOLVE_FAILED,
    THREE_DS_UNKNOWN_FAILURE
}
