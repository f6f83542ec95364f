package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/**
 * A store's shipment cost as the store information reply holds it. No screen reads its parts, so
 * it keeps none.
 */
class ShipmentCost
