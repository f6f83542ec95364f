package app.events

/**
 * The events that the checkout screens and their callbacks pass over the EventBus.
 */
enum class EventType : EventInfo {
    FINISHED_FETCHING_SPB_PROPS,
    FINISHED_SETTING_SPB_PROPS,
    SPB_REQUESTED_CLOSE,
    FINISHED_CLIENT_CONFIG_UPDATE,
    FINISHED_APPROVE_PAYMENT_CALL,
    NEW_SHIPPING_ADDRESS_RESULT,
    CONTINGENCY_ERROR,
    CONTINGENCY_EVENT,
    CLEARED_THREE_DS_CONTINGENCIES,
    START_THREE_DS_V1_FLOW,
    START_FRAGMENT,
    START_ACTIVITY_AND_HIDE_PAY_SHEET,
    SHIPPING_CHANGES_NEW_SHIPPING_ADDRESS_SELECTED,
    SHIPPING_CHANGES_INVALID_SHIPPING_ADDRESS,
    SHIPPING_CHANGES_INVALID_SHIPPING_METHOD,
    SHIPPING_CHANGES_REFRESH_IS_PENDING,
    SHIPPING_CHANGES_REFRESH_IS_COMPLETED,
    INSTRUMENTATION_SENT;

    override fun getDescription(): String = name
}

/** The same events under the names that some callers import. */
typealias EventType2 = EventType
typealias BusEventType = EventType
