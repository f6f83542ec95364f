package mx.com.lanlevo.core41.delivery.webservices.pojo

import mx.com.lanlevo.core41.delivery.idCategories
import mx.com.lanlevo.core41.delivery.idProducts
import mx.com.lanlevo.core41.delivery.webservices.orders.TipAmount
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CartResponse(
    @c_2("appliedProductPromotions") val appliedProductPromotions: List<CartProductPromotion> = emptyList(),
    @c_2("code") val code: String = "",
    @c_2("idProveedorBRM") val idProveedorBRM: String = "",
    @c_2("totalPrice") val totalPrice: BasePrice = BasePrice(),
    @c_2("totalDiscounts") val totalDiscounts: BasePrice = BasePrice(),
    @c_2("subTotal") val subTotal: BasePrice = BasePrice(),
    @c_2("type") val type: String = "",
    @c_2("totalTax") val totalTax: BasePrice = BasePrice(),
    @c_2("appliedVouchers") val appliedVouchers: List<Any> = emptyList(),
    @c_2("deliveryItemsQuantity") val deliveryItemsQuantity: Short = 0,
    @c_2("totalPriceWithTax") @JvmField val totalPriceWithTax: BasePrice = BasePrice(),
    @c_2("net") val net: Boolean = false,
    @c_2("calculated") val calculated: Boolean = false,
    @c_2("totalItems") val totalItems: Short = 0,
    @c_2("productDiscounts") val productDiscounts: BasePrice = BasePrice(),
    @c_2("appliedOrderPromotions") val appliedOrderPromotions: List<Any> = emptyList(),
    @c_2("potentialOrderPromotions") val potentialOrderPromotions: List<Any> = emptyList(),
    @c_2("potentialProductPromotions") val potentialProductPromotions: List<Any> = emptyList(),
    @c_2("pickupOrderGroups") val pickupOrderGroups: List<Any> = emptyList(),
    @c_2("orderDiscounts") val orderDiscounts: BasePrice = BasePrice(),
    @c_2("store") val store: String = "",
    @c_2("entries") val entries: List<Entry> = emptyList(),
    @c_2("site") val site: String = "",
    @c_2("totalUnitCount") val totalUnitCount: Short = 0,
    @c_2("guid") val guid: String = "",
    @c_2("pickupItemsQuantity") val pickupItemsQuantity: Short = 0,
    @c_2("user") val user: User = User(),
    @c_2("deliveryOrderGroups") val deliveryOrderGroups: List<DeliveryOrderGroupsItem> = emptyList(),
    @a_2 @c_2("entry") val entry: Entry = Entry(),
    @a_2 @c_2("quantity") val quantity: Short = 0,
    @a_2 @c_2("quantityAdded") val quantityAdded: Short = 0,
    @a_2 @c_2("statusCode") val statusCode: String = "",
    @a_2 @c_2("deliveryAddress") val deliveryAddress: Address = Address(),
    @a_2 @c_2("carts") val carts: List<CartResponse> = emptyList(),
    @c_2("deliveryMode") val deliveryMode: DeliveryMode = DeliveryMode(),
    @c_2("paymentMode") val paymentMode: BaseMode = BaseMode(),
    @c_2("deliveryCost") val deliveryCost: BasePrice = BasePrice(),
    @c_2("isRepurchase") val isRepurchase: Boolean = false,
    @c_2("deadline") val deadline: Int = 0,
    @c_2("deadlineCode") val deadlineCode: String = "",
    @c_2("paymentInfo") val paymentInfo: PaymentInfo = PaymentInfo(),
    @c_2("tipAmount") val tipAmount: TipAmount? = TipAmount()
) {
    // Category ids come only from entries; the nested entry and carts are not read here.
    fun idCategories(servicePoint: NewPointOfService?): List<String> {
        return entries.idCategories(servicePoint)
    }

    // Product ids come only from entries.
    fun idProducts(): List<String> {
        return entries.idProducts()
    }
}
