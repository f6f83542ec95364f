/*
 * Holds two nullable store mode strings, both null unless set.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

public data class StoreModes(
    val ondemand: String? = null,
    val multistore: String? = null
)
