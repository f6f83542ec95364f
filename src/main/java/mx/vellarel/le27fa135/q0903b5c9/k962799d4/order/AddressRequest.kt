package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/** Request body adding a delivery address to the user's account. */
data class AddressRequest(
    @SerializedName("addresses")
    var address: DeliveryAddress? = null,
    @SerializedName("cuentabrm")
    var user: String? = null
)
