/*
 * Pairs a shipment ID with its payment status, both nullable strings that Gson reads from
 * same-named JSON keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class ShipmentPayment(
        @SerializedName("shipmentID")
        var shipmentID: String? = null,

        @SerializedName("paymentStatus")
        var paymentStatus: String? = null)
