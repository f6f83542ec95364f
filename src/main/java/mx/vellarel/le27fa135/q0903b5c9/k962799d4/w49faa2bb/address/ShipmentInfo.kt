/*
 * Holds the details of one shipment as an immutable value: each text field defaults to the same
 * StringVault lookup result, and the coordinates default to zero.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

data class ShipmentInfo(
    val packageName: String? = app.strings.StringVault.getString("121545"),
    val driverNumber: String? = app.strings.StringVault.getString("121545"),
    val driverName: String? = app.strings.StringVault.getString("121545"),
    val trackingNumber: String? = app.strings.StringVault.getString("121545"),
    val trackingUrl: String? = app.strings.StringVault.getString("121545"),
    val sellerNumber: String = app.strings.StringVault.getString("121545"),
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val packageLabel: String? = app.strings.StringVault.getString("121545"),
    val guideNumber: String? = app.strings.StringVault.getString("121545")
)
