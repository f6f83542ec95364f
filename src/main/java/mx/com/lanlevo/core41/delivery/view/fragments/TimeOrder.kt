/*
 * Keeps one shared, mutable TimeOrdersList in a companion object, starting from an empty
 * ArrayList.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

class TimeOrder {

    companion object timeListObj{

        var estimatedTimeOrders : DeliveryFragmentTrackingCard.TimeOrdersList =
            DeliveryFragmentTrackingCard.TimeOrdersList(
                ArrayList()
            )
    }
}
