package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

/**
 * Whether a business takes orders, as NewPointOfService.isBussinessAvailable works it out; value
 * is the text of the point of service's status field for each state.
 */
enum class BussinessStatus(val value: String) {
    ACTIVE("ACTIVE"),
    TEMPORARILY_CLOSED("TEMPORARILY_CLOSED"),
    CLOSED("CLOSED")
}
