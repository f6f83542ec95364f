package mx.com.lanlevo.core41.delivery.webservices.trackdelivery

/**
 * The delivery state of a shop order, as its deliveryStatus field names it; EMPTY stands for no
 * delivery status yet.
 */
enum class TrackDeliveryStateByUser {
    EMPTY,
    SHIPPED,
    NOTSHIPPED,
    DELIVERED,
    CANCELLED,
    COMPLETED
}
