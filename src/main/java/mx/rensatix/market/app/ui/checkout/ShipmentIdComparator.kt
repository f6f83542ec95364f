/*
 * Sorts Shipment elements by shipmentId, descending, because b is compared against a.
 */
package mx.rensatix.market.app.ui.checkout

import java.util.Comparator

import kotlin.comparisons.compareValues

import mx.talbetia.app.data.model.order.Shipment

/**
 * Any non-Shipment element makes the cast throw.
 */
class ShipmentIdComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int = compareValues((b as Shipment).shipmentId, (a as Shipment).shipmentId)
}
