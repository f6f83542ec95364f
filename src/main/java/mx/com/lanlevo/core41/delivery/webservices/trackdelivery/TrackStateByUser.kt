package mx.com.lanlevo.core41.delivery.webservices.trackdelivery

/**
 * The order state on the user's side, as the order's status field names it (the name is the value).
 */
enum class TrackStateByUser {
    ON_VALIDATION,
    CHECKED_VALID,
    PAYMENT_AUTHORIZED,
    CONFIRMED,
    COMPLETED,
    CANCELLED,
    CANCELLING,
    SUSPENDED;

    val value: String get() = name
}
