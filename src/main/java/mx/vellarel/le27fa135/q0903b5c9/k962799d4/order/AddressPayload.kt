/*
 * Bundles delivery addresses with two strings that default to the same StringVault entry.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AddressPayload(
    var addresses: List<DeliveryAddress>? = listOf(),
    var Accion: String?= StringVault.lookup("121744"),
    var cuentabrm: String?= StringVault.lookup("121744")
)
