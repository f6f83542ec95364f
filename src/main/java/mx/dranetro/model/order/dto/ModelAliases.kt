package mx.dranetro.model.order.dto

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** The store of an order summary. */
typealias Merchant = mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
