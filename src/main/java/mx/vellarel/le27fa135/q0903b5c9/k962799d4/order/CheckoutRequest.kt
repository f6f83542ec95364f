/*
 * Checkout payload holding a delivery address and two strings.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * Accion and cuentabrm both default to the same StringVault.decryptSafe lookup.
 */
data class CheckoutRequest(
    var address: DeliveryAddress? = DeliveryAddress(),
    var Accion: String? = StringVault.decryptSafe("121557"),
    var cuentabrm: String? = StringVault.decryptSafe("121557"),
)
