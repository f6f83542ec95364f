package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/** Request body applying a coupon code to the basket. */
data class CouponRequest(
    @SerializedName("code")
    var cupon: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null
)
