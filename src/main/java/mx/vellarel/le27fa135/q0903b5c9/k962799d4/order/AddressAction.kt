/*
 * Holds an action string, decoded from StringVault by default, and an optional DeliveryAddress.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AddressAction(
    val Accion: String? = StringVault.decode("120607"),
    val address: DeliveryAddress? = null
)
