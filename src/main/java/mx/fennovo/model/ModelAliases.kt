package mx.fennovo.model

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** An order's billing address: the OCAPI order address that the order details use for it. */
typealias BillingAddress = Address2
