/*
 * Order2 models one order record read from or written to JSON with Gson, mapping each JSON key
 * onto a mutable Kotlin property through its serialized name. Instances carry their data only:
 * they hold no shared state and need no call order. The single method produces a text dump of
 * every property, with each label looked up in StringVault by key.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Order2(
    @SerializedName("_v") var V: String? = null,
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("_resource_state") var ResourceState: String? = null,
    @SerializedName("_flash") var Flash: ArrayList<SourcePath> = arrayListOf(),
    @SerializedName("adjusted_merchandize_total_tax") var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax") var adjustedShippingTotalTax: String? = null,
    @SerializedName("agent_basket") var agentBasket: Boolean? = null,
    @SerializedName("basket_id") var basketId: String? = null,
    @SerializedName("billing_address") var billingAddress: Address3? = Address3(),
    @SerializedName("channel_type") var channelType: String? = null,
    @SerializedName("creation_date") var creationDate: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("customer_info") var customerInfo: CustomerInfo? = CustomerInfo(),
    @SerializedName("last_modified") var lastModified: String? = null,
    @SerializedName("merchandize_total_tax") var merchandizeTotalTax: Int? = null,
    @SerializedName("notes") var notes: TypedReference? = TypedReference(),
    @SerializedName("order_total") var orderTotal: String? = null,
    @SerializedName("payment_instruments") var paymentInstruments: ArrayList<PaymentInfo> = arrayListOf(),
    @SerializedName("product_sub_total") var productSubTotal: Int? = null,
    @SerializedName("product_total") var productTotal: Int? = null,
    @SerializedName("shipments") var shipments: ArrayList<OrderShipment> = arrayListOf(),
    @SerializedName("shipping_items") var shippingItems: ArrayList<OrderLineTax> = arrayListOf(),
    @SerializedName("shipping_total") var shippingTotal: String? = null,
    @SerializedName("shipping_total_tax") var shippingTotalTax: String? = null,
    @SerializedName("taxation") var taxation: String? = null,
    @SerializedName("tax_total") var taxTotal: String? = null,
    @SerializedName("c_isLock") var cIsLock: Boolean? = null,
    @SerializedName("c_isMiraklOrder") var cIsMiraklOrder: Boolean? = null,
    @SerializedName("c_lockTime") var cLockTime: String? = null,
    @SerializedName("c_seller_id") var cSellerId: String? = null,
    @SerializedName("c_incomplete") var cIncomplete: Boolean? = null
) {
    // Field labels are read from the string table.
    override fun toString(): String {
        // This replaces the data class's generated toString, placing a label before each property
        // in declaration order and closing with ")". A null property prints as "null" through
        // string concatenation, and nested objects and lists print through their own toString.
        // Every label is looked up in StringVault again on each call. Adding, removing or
        // reordering properties means editing this chain by hand.
        return StringVault.getString("122778") + V + StringVault.getString("122779") + Type + StringVault.getString("122780") + ResourceState + StringVault.getString(
            "122781"
        ) + Flash + StringVault.getString("122782") + adjustedMerchandizeTotalTax + StringVault.getString("122783") + adjustedShippingTotalTax + StringVault.getString(
            "122784"
        ) + agentBasket + StringVault.getString("122785") + basketId + StringVault.getString("122786") + billingAddress + StringVault.getString("122787") + channelType + StringVault.getString(
            "122788"
        ) + creationDate + StringVault.getString("122789") + currency + StringVault.getString("122790") + customerInfo + StringVault.getString(
            "122791"
        ) + lastModified + StringVault.getString("122792") + merchandizeTotalTax + StringVault.getString("122793") + notes + StringVault.getString(
            "122794"
        ) + orderTotal + StringVault.getString("122795") + paymentInstruments + StringVault.getString("122796") + productSubTotal + StringVault.getString(
            "122797"
        ) + productTotal + StringVault.getString("122798") + shipments + StringVault.getString("122799") + shippingItems + StringVault.getString(
            "122800"
        ) + shippingTotal + StringVault.getString("122801") + shippingTotalTax + StringVault.getString("122802") + taxation + StringVault.getString(
            "122803"
        ) + taxTotal + StringVault.getString("122804") + cIsLock + StringVault.getString("122805") + cIsMiraklOrder + StringVault.getString(
            "122806"
        ) + cLockTime + StringVault.getString("122807") + cSellerId + StringVault.getString("122808") + cIncomplete + ")"
    }
}
