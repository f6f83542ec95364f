package mx.com.lanlevo.core41.delivery.webservices.trackdelivery

/**
 * The state of an order's consignment, as its status field names it (the name is the value that
 * the server reads and sends).
 */
enum class TrackStateById {
    READY,
    FOOD_CREATED,
    FOOD_PREPARATION,
    FOOD_READY_PICKUP,
    FOOD_PICKUP,
    FOOD_COMPLETED_PICKUP,
    FOOD_COMPLETE_PICKUP,
    FOOD_TRANSIT,
    IN_TRANSIT,
    FOOD_COMPLETE,
    FOOD_DELIVERY_SITE,
    DELIVERY_COMPLETED,
    FOOD_CANCELLED,
    CANCELLED,
    NoPendingOrders;

    val value: String get() = name
}
