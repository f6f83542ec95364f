package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName
import mx.alrevan.address.LinkItem
import mx.talbetia.app.data.model.order.Shipment

/**
 * Gson binds fields by their SerializedName keys. Since every parameter has a default, Kotlin
 * emits a no-argument constructor, so a key absent from the JSON keeps its default here: zero
 * totals, empty lists, a fresh Address3 and LinkItem; other fields stay null.
 */
data class Basket2(
    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: Int? = null,
    @SerializedName("agent_basket")
    var agentBasket: Boolean? = null,
    @SerializedName("basket_id")
    var basketId: String? = null,
    @SerializedName("billing_address")
    var billingAddress: Address3? = Address3(),
    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = 0,
    @SerializedName("notes")
    var notes: LinkItem? = LinkItem(),
    @SerializedName("order_total")
    var orderTotal: Double? = null,
    @SerializedName("product_sub_total")
    var productSubTotal: Double? = 0.0,
    @SerializedName("product_total")
    var productTotal: Double? = 0.0,
    @SerializedName("shipments")
    var shipments: ArrayList<Shipment> = arrayListOf(),
    @SerializedName("shipping_items")
    var shippingItems: ArrayList<OrderLineItem> = arrayListOf(),
    @SerializedName("shipping_total")
    var shippingTotal: Int? = null,
    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,
    @SerializedName("taxation")
    var taxation: String? = null,
    @SerializedName("tax_total")
    var taxTotal: Int? = null
)
