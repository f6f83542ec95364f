package mx.ralleria.contract.ui

/**
 * Whether a family-share invitation is still pending or was accepted.
 */
enum class InvitationStatus {
    PENDING,
    ACCEPTED
}
