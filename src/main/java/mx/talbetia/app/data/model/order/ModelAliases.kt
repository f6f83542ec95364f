package mx.talbetia.app.data.model.order

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A shipment's address, with its coordinates. */
typealias Address4 = mx.fennovo.model.Address4

/** A shipment's shipping method, which tells whether the store picks it up. */
typealias FulfillmentOption = mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod

/** A product line of a shipment. */
typealias ProductLineItem = mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
