/*
 * Holds one parsed cart response, filled in by Gson from the JSON keys named in each
 * @SerializedName. Every property has a default, so the class gets a no-argument constructor that
 * Gson can use, and any key missing from the JSON keeps its default value. The two methods pass
 * the cart's entries to the idCategories and idProducts helpers from the delivery package and
 * return what those helpers give back. Nested carts reuse this same class.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.idCategories
import mx.com.lanlevo.core41.delivery.idProducts
import mx.com.lanlevo.core41.delivery.webservices.orders.TipAmount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartResponse(
    @SerializedName("appliedProductPromotions") val appliedProductPromotions: List<CartProductPromotion> = emptyList(),
    @SerializedName("code") val code: String = "",
    @SerializedName("idProveedorBRM") val idProveedorBRM: String = "",
    @SerializedName("totalPrice") val totalPrice: BasePrice = BasePrice(),
    @SerializedName("totalDiscounts") val totalDiscounts: BasePrice = BasePrice(),
    @SerializedName("subTotal") val subTotal: BasePrice = BasePrice(),
    @SerializedName("type") val type: String = "",
    @SerializedName("totalTax") val totalTax: BasePrice = BasePrice(),
    @SerializedName("appliedVouchers") val appliedVouchers: List<Any> = emptyList(),
    @SerializedName("deliveryItemsQuantity") val deliveryItemsQuantity: Short = 0,
    @SerializedName("totalPriceWithTax") @JvmField val totalPriceWithTax: BasePrice = BasePrice(),
    @SerializedName("net") val net: Boolean = false,
    @SerializedName("calculated") val calculated: Boolean = false,
    @SerializedName("totalItems") val totalItems: Short = 0,
    @SerializedName("productDiscounts") val productDiscounts: BasePrice = BasePrice(),
    @SerializedName("appliedOrderPromotions") val appliedOrderPromotions: List<Any> = emptyList(),
    @SerializedName("potentialOrderPromotions") val potentialOrderPromotions: List<Any> = emptyList(),
    @SerializedName("potentialProductPromotions") val potentialProductPromotions: List<Any> = emptyList(),
    @SerializedName("pickupOrderGroups") val pickupOrderGroups: List<Any> = emptyList(),
    @SerializedName("orderDiscounts") val orderDiscounts: BasePrice = BasePrice(),
    @SerializedName("store") val store: String = "",
    @SerializedName("entries") val entries: List<Entry> = emptyList(),
    @SerializedName("site") val site: String = "",
    @SerializedName("totalUnitCount") val totalUnitCount: Short = 0,
    @SerializedName("guid") val guid: String = "",
    @SerializedName("pickupItemsQuantity") val pickupItemsQuantity: Short = 0,
    @SerializedName("user") val user: User = User(),
    @SerializedName("deliveryOrderGroups") val deliveryOrderGroups: List<DeliveryOrderGroupsItem> = emptyList(),
    @Expose @SerializedName("entry") val entry: Entry = Entry(),
    @Expose @SerializedName("quantity") val quantity: Short = 0,
    @Expose @SerializedName("quantityAdded") val quantityAdded: Short = 0,
    @Expose @SerializedName("statusCode") val statusCode: String = "",
    @Expose @SerializedName("deliveryAddress") val deliveryAddress: Address = Address(),
    @Expose @SerializedName("carts") val carts: List<CartResponse> = emptyList(),
    @SerializedName("deliveryMode") val deliveryMode: DeliveryMode = DeliveryMode(),
    @SerializedName("paymentMode") val paymentMode: BaseMode = BaseMode(),
    @SerializedName("deliveryCost") val deliveryCost: BasePrice = BasePrice(),
    @SerializedName("isRepurchase") val isRepurchase: Boolean = false,
    @SerializedName("deadline") val deadline: Int = 0,
    @SerializedName("deadlineCode") val deadlineCode: String = "",
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfo = PaymentInfo(),
    @SerializedName("tipAmount") val tipAmount: TipAmount? = TipAmount()
) {
    // servicePoint may be null and is passed on unchanged. An empty entries list still goes to the
    // helper.
    fun idCategories(servicePoint: NewPointOfService?): List<String> {
        return entries.idCategories(servicePoint)
    }

    // Takes no arguments, so its result comes from the entries list alone.
    fun idProducts(): List<String> {
        return entries.idProducts()
    }
}
