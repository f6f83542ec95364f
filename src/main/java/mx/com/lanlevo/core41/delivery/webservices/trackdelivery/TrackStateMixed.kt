package mx.com.lanlevo.core41.delivery.webservices.trackdelivery

/**
 * The state shown for an order: the user state combined with its consignment or delivery state
 * (see TrackStates.kt).
 */
enum class TrackStateMixed {
    ON_VALIDATION,
    CONFIRMED,
    TRACKING,
    SHIPPED,
    DELIVERED,
    COMPLETED,
    CANCELLED
}
