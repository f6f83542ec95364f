package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** The store of a home response entry: a Merchant. */
typealias StoreData = Merchant

/** A basket's shipment: the same OCAPI shipment that the order details list. */
typealias Shipment = mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order

/** A basket's notes: the simple link (type and link) that OCAPI sends for them. */
typealias OrderNotes = mx.alrevan.address.LinkItem

/** A product's image (alt, url and title). */
typealias ImageInfo = ImageInfo3
