package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/** The customer's open baskets, as the mini cart request answers them. */
data class MiniCart(
    @SerializedName("baskets")
    var baskets: ArrayList<Basket>? = arrayListOf()
)
