package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** A shipment's shipping method, which tells whether the store picks it up. */
typealias PickupStore = ShippingMethod

/** A shipment's payment instrument with its EMI months, amount and card holder. */
typealias EmiPaymentDetails = PaymentInstrument

/** The seven stage texts of a shipment's status. */
typealias ProcessStages = LoadStatus
