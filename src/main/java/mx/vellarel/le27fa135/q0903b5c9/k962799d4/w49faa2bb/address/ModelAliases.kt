package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

/*
 * Model classes that this package names under other names than the ones they are declared with.
 */

/** The seven stage texts of a shipment's status. */
typealias ProcessStages = LoadStatus
