package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/** Request body naming the basket to place as an order, with the session token. */
data class BasketSession(
    @SerializedName("basket_id")
    var basketId: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null
)
