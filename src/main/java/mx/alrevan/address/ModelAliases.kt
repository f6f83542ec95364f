package mx.alrevan.address

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A basket's customer: id, number and e-mail. */
typealias CustomerSummary = mx.fennovo.model.CustomerInfo

/** A shipment's address, with its coordinates. */
typealias Address3 = mx.fennovo.model.Address3

/** A shipment's shipping method, which tells whether the store picks it up. */
typealias CartItem = mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod
