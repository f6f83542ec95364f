package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** The store of a home response entry: a Merchant. */
typealias StoreData = Merchant

/** A basket's shipment: its product lines, totals and shipping cost (c_totalShippingCost). */
typealias Shipment = mx.talbetia.app.data.model.order.Shipment

/** A basket's notes: the simple link (type and link) that OCAPI sends for them. */
typealias OrderNotes = mx.alrevan.address.LinkItem

/** A product's image (alt, url and title). */
typealias ImageInfo = ImageInfo3
