/*
 * Holds an order as Gson reads it from or writes it to JSON. Each @SerializedName key maps one
 * JSON field, including the c_-prefixed extra fields, onto a nullable property. Totals and taxes
 * are Int values, the billing address and current basket are nested objects, and the rest are
 * strings or a Boolean lock flag. toString renders every property in declaration order.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.rensatix.market.app.data.model.address.ShippingAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

/**
 * Every constructor parameter has a default, so an Order can be built with no arguments. All
 * properties then start null except billingAddress and cCurrentBasket, which start as new
 * ShippingAddress and Basket instances.
 */
data class Order(
    @SerializedName("_type")
    var type: String? = null,

    @SerializedName("_resource_state")
    var resourceState: String? = null,

    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,

    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: Int? = null,

    @SerializedName("basket_id")
    var basketId: String? = null,

    @SerializedName("billing_address")
    var billingAddress: ShippingAddress? = ShippingAddress(),

    @SerializedName("creation_date")
    var creationDate: String? = null,

    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = null,

    @SerializedName("order_total")
    var orderTotal: Int? = null,

    @SerializedName("product_sub_total")
    var productSubTotal: Int? = null,

    @SerializedName("product_total")
    var productTotal: Int? = null,

    @SerializedName("shipping_total")
    var shippingTotal: Int? = null,

    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,

    @SerializedName("tax_total")
    var taxTotal: Int? = null,

    @SerializedName("c_currentCorporate")
    var cCurrentCorporate: String? = null,

    @SerializedName("c_currentMultiStoreID")
    var cCurrentMultiStoreID: String? = null,

    @SerializedName("c_isLock")
    var cIsLock: Boolean? = null,

    @SerializedName("c_lockTime")
    var cLockTime: String? = null,

    @SerializedName("c_multiStoreEDD")
    var cMultiStoreEDD: String? = null,

    @SerializedName("c_seller_id")
    var cSellerId: String? = null,

    @SerializedName("c_OnDemandStoreOpenHours")
    var cOnDemandStoreOpenHours: String? = null,

    @SerializedName("c_currentBasket")
    var cCurrentBasket: Basket? = Basket()
) {
    // Replaces the data class's generated toString, which would otherwise print each property with
    // its Kotlin name.
    override fun toString(): String {
        // Alternates a label, fetched from StringVault.decryptSafe by its numeric key, with each
        // property value in declaration order, then closes with a parenthesis. Null properties
        // print as the word null, and billingAddress and cCurrentBasket add their own toString
        // output.
        return StringVault.decryptSafe("121307") + type + StringVault.decryptSafe("121308") + resourceState + StringVault.decryptSafe("121309") + adjustedMerchandizeTotalTax + StringVault.decryptSafe("121310") + adjustedShippingTotalTax + StringVault.decryptSafe("121311") + basketId + StringVault.decryptSafe("121312") + billingAddress + StringVault.decryptSafe("121313") + creationDate + StringVault.decryptSafe("121314") + merchandizeTotalTax + StringVault.decryptSafe("121315") + orderTotal + StringVault.decryptSafe("121316") + productSubTotal + StringVault.decryptSafe("121317") + productTotal + StringVault.decryptSafe("121318") + shippingTotal + StringVault.decryptSafe("121319") + shippingTotalTax + StringVault.decryptSafe("121320") + taxTotal + StringVault.decryptSafe("121321") + cCurrentCorporate + StringVault.decryptSafe("121322") + cCurrentMultiStoreID + StringVault.decryptSafe("121323") + cIsLock + StringVault.decryptSafe("121324") + cLockTime + StringVault.decryptSafe("121325") + cMultiStoreEDD + StringVault.decryptSafe("121326") + cSellerId + StringVault.decryptSafe("121327") + cOnDemandStoreOpenHours + StringVault.decryptSafe("121328") + cCurrentBasket + ")"
    }
}
