/*
 * Holds the payment method sent under key metodoPago, defaulting to StringVault text.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("metodoPago")
    var metodoPago: String = StringVault.getString("116043"),
)
