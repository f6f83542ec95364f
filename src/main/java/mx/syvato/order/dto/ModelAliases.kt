package mx.syvato.order.dto

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A basket's shipment. */
typealias ShipmentSummary = Shipment
