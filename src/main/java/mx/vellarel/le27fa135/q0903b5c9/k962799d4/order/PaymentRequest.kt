/*
 * Bundles a delivery address with two text fields whose defaults, and the labels in toString, come
 * from StringDecoder lookups by numeric key.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringDecoder

data class PaymentRequest(
        var addresses: DeliveryAddress? = DeliveryAddress(),
        var Accion: String? = StringDecoder.getString("121736"),
        var cuentabrm: String? = StringDecoder.getString("121736")
) {
        override fun toString(): String = StringDecoder.getString("121737") + addresses + StringDecoder.getString("121738") + Accion +
                StringDecoder.getString("121739") + cuentabrm + ")"
}
