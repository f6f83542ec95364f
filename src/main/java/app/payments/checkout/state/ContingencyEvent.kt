package app.payments.checkout.state

/**
 * A step of a contingency's handling, as fired on the event bus (CONTINGENCY_EVENT) or handed to
 * an error callback: its kind and status, and for a failure the exception and its message.
 */
data class ContingencyEvent(
    val contingencyType: ContingencyType,
    val processingStatus: ContingencyProcessingStatus,
    val exception: Exception? = null,
    val message: String? = null
)
