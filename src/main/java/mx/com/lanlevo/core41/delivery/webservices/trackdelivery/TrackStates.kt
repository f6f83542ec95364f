/*
 * Merges a user-side order status (TrackStateByUser) with a second status into one TrackStateMixed
 * value. The second status is either a TrackDeliveryStateByUser or a TrackStateById. Each `times`
 * overload branches on the user-side status and hands the second status to one of the
 * single-argument mapping tables below. Every function is a pure, exhaustive `when` with no `else`
 * and no shared state, so adding an enum constant breaks compilation until each table gets a
 * branch. `times` lacks the `operator` modifier, so callers must write `a.times(b)`, not `a * b`.
 */
package mx.com.lanlevo.core41.delivery.webservices.trackdelivery

/**
 * Only the four in-progress user states (ON_VALIDATION, CHECKED_VALID, PAYMENT_AUTHORIZED,
 * CONFIRMED) look at the delivery state. COMPLETED and the three cancel-type states ignore it:
 * SUSPENDED.times(SHIPPED) gives CANCELLED, and COMPLETED.times(CANCELLED) gives COMPLETED.
 */
fun TrackStateByUser.times(state: TrackDeliveryStateByUser): TrackStateMixed =
    when(this) {
        TrackStateByUser.ON_VALIDATION -> state.byUserConfirmed()
        TrackStateByUser.CHECKED_VALID -> state.byUserConfirmed()
        TrackStateByUser.PAYMENT_AUTHORIZED -> state.byUserConfirmed()
        TrackStateByUser.CONFIRMED -> state.byUserConfirmed()
        TrackStateByUser.COMPLETED -> TrackStateMixed.COMPLETED
        TrackStateByUser.CANCELLED -> TrackStateMixed.CANCELLED
        TrackStateByUser.CANCELLING -> TrackStateMixed.CANCELLED
        TrackStateByUser.SUSPENDED -> TrackStateMixed.CANCELLED
    }

/**
 * Unlike the delivery-state overload, every user state here defers to the id state, each through
 * its own table. For example, CONFIRMED.times(FOOD_COMPLETE) gives TRACKING, but
 * COMPLETED.times(FOOD_COMPLETE) gives COMPLETED.
 */
fun TrackStateByUser.times(state: TrackStateById): TrackStateMixed = when(this) {
    TrackStateByUser.ON_VALIDATION -> state.byUserConfirmed()
    TrackStateByUser.CHECKED_VALID -> state.byUserConfirmed()
    TrackStateByUser.PAYMENT_AUTHORIZED -> state.byUserConfirmed()
    TrackStateByUser.CONFIRMED -> state.byUserConfirmed()
    TrackStateByUser.COMPLETED -> state.byUserCompleted()
    TrackStateByUser.CANCELLED -> state.byUserCancelled()
    TrackStateByUser.CANCELLING -> state.byUserCancelling()
    TrackStateByUser.SUSPENDED -> state.byUserSuspended()
}


/**
 * Used while the user-side status is still in progress, so every active step, DELIVERY_COMPLETED
 * included, reports TRACKING. Only FOOD_CANCELLED and CANCELLED give CANCELLED, and
 * NoPendingOrders gives COMPLETED.
 */
fun TrackStateById.byUserConfirmed(): TrackStateMixed = when(this) {
    TrackStateById.READY -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_CREATED -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_PREPARATION -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_READY_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETED_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETE_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_TRANSIT -> TrackStateMixed.TRACKING
    TrackStateById.IN_TRANSIT -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETE -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_DELIVERY_SITE -> TrackStateMixed.TRACKING
    TrackStateById.DELIVERY_COMPLETED -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.NoPendingOrders -> TrackStateMixed.COMPLETED
}

/**
 * EMPTY maps to ON_VALIDATION and NOTSHIPPED maps to CONFIRMED. The other four constants map to
 * the TrackStateMixed constant of the same name, so CONFIRMED.times(EMPTY) gives ON_VALIDATION.
 */
fun TrackDeliveryStateByUser.byUserConfirmed(): TrackStateMixed = when(this) {
    TrackDeliveryStateByUser.EMPTY -> TrackStateMixed.ON_VALIDATION
    TrackDeliveryStateByUser.SHIPPED -> TrackStateMixed.SHIPPED
    TrackDeliveryStateByUser.NOTSHIPPED -> TrackStateMixed.CONFIRMED
    TrackDeliveryStateByUser.DELIVERED -> TrackStateMixed.DELIVERED
    TrackDeliveryStateByUser.CANCELLED -> TrackStateMixed.CANCELLED
    TrackDeliveryStateByUser.COMPLETED -> TrackStateMixed.COMPLETED
}

/**
 * Differs from byUserConfirmed in only two branches: FOOD_COMPLETE and DELIVERY_COMPLETED give
 * COMPLETED here instead of TRACKING. FOOD_DELIVERY_SITE still gives TRACKING, so a completed user
 * status with the order at the delivery site keeps tracking.
 */
fun TrackStateById.byUserCompleted(): TrackStateMixed = when(this) {
    TrackStateById.READY -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_CREATED -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_PREPARATION -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_READY_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETED_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETE_PICKUP -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_TRANSIT -> TrackStateMixed.TRACKING
    TrackStateById.IN_TRANSIT -> TrackStateMixed.TRACKING
    TrackStateById.FOOD_COMPLETE -> TrackStateMixed.COMPLETED
    TrackStateById.FOOD_DELIVERY_SITE -> TrackStateMixed.TRACKING
    TrackStateById.DELIVERY_COMPLETED -> TrackStateMixed.COMPLETED
    TrackStateById.FOOD_CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.NoPendingOrders -> TrackStateMixed.COMPLETED
}

/**
 * Returns CANCELLED for all fifteen constants, so a cancelled user status overrides any progress,
 * even DELIVERY_COMPLETED or NoPendingOrders.
 */
fun TrackStateById.byUserCancelled(): TrackStateMixed = when(this) {
    TrackStateById.READY -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CREATED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PREPARATION -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_READY_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETED_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.IN_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_DELIVERY_SITE -> TrackStateMixed.CANCELLED
    TrackStateById.DELIVERY_COMPLETED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.NoPendingOrders -> TrackStateMixed.CANCELLED
}

/**
 * Returns CANCELLED for all fifteen constants, the same result as byUserCancelled, so CANCELLING
 * is treated as already cancelled whatever the id state.
 */
fun TrackStateById.byUserCancelling(): TrackStateMixed = when(this) {
    TrackStateById.READY -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CREATED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PREPARATION -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_READY_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETED_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.IN_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_DELIVERY_SITE -> TrackStateMixed.CANCELLED
    TrackStateById.DELIVERY_COMPLETED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.NoPendingOrders -> TrackStateMixed.CANCELLED
}

/**
 * Also returns CANCELLED for all fifteen constants. SUSPENDED therefore gives the same mixed state
 * as CANCELLED and CANCELLING whether it is combined with a TrackStateById here or with a
 * TrackDeliveryStateByUser in the first `times`.
 */
fun TrackStateById.byUserSuspended(): TrackStateMixed = when(this) {
    TrackStateById.READY -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CREATED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PREPARATION -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_READY_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETED_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE_PICKUP -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.IN_TRANSIT -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_COMPLETE -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_DELIVERY_SITE -> TrackStateMixed.CANCELLED
    TrackStateById.DELIVERY_COMPLETED -> TrackStateMixed.CANCELLED
    TrackStateById.FOOD_CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.CANCELLED -> TrackStateMixed.CANCELLED
    TrackStateById.NoPendingOrders -> TrackStateMixed.CANCELLED
}
