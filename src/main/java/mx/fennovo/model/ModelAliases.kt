package mx.fennovo.model

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A _flash entry of an OCAPI answer: type, message and path. */
typealias ApiError = mx.alrevan.address.ApiError

/** An order's billing address: the OCAPI order address that the order details use for it. */
typealias BillingAddress = Address2

/** An order's notes: the simple link (type and link) that OCAPI sends for them. */
typealias OrderNotes = mx.alrevan.address.LinkItem

/** A shipment's shipping method, which tells whether the store picks it up. */
typealias PickupOption = mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod
