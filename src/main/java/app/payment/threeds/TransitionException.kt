/*
 * Five failure categories share one TransitionErrorDetails payload, so callers can branch on the
 * category and still read the same details.
 */
package app.payment.threeds

/**
 * Sealed, so a when over these subclasses is exhaustive without an else branch.
 */
sealed class TransitionException(val extras: TransitionErrorDetails) : RuntimeException() {

    class ValidationFailure(extras: TransitionErrorDetails) : TransitionException(extras)
    class NetworkFailure(extras: TransitionErrorDetails) : TransitionException(extras)
    class StorageFailure(extras: TransitionErrorDetails) : TransitionException(extras)
    class StateFailure(extras: TransitionErrorDetails) : TransitionException(extras)
    class UnknownFailure(extras: TransitionErrorDetails) : TransitionException(extras)

}
