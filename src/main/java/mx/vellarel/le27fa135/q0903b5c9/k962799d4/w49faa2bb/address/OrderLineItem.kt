/*
 * Holds one order line as a mutable data class: product id, name, images, quantity, prices with
 * and without discount, and cancellation state. item_id is declared in the body, so Kotlin's
 * equals, hashCode and copy ignore it.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ImageInfo3

/**
 * cancelledBy's default comes from a StringVault lookup when no value is passed.
 */
data class OrderLineItem(
    var total_price_without_discount: Double?= null,
    var total_price_with_discount: Double?= null,
    var product_id: String? = null,
    var product_name: String? = null,
    var quantity: Int? = null,
    var product_image: List<ImageInfo3>?= emptyList(),
    var is_cancelled:Boolean? = null,
    var cancelledBy: String? = StringVault.getString("121661"),
    var cIsOnDemandStoreItem: Boolean? = null
){
    /** The line's id in the order (the JSON's item_id), which a cancellation names. */
    var item_id: String? = null

    override fun toString(): String {
        // Puts a StringVault label before each constructor field in order, and null fields print
        // as "null"; item_id is omitted.
        return StringVault.getString("121662") + total_price_without_discount +
                StringVault.getString("121663") + total_price_with_discount +
                StringVault.getString("121664") + product_id +
                StringVault.getString("121665") + product_name +
                StringVault.getString("121666") + quantity +
                StringVault.getString("121667") + product_image +
                StringVault.getString("121668") + is_cancelled +
                StringVault.getString("121669") + cancelledBy +
                StringVault.getString("121670") + cIsOnDemandStoreItem +
                ")"
    }
}
