/*
 * Holds one shipment of a basket: its status, shop details, line items, payment instruments,
 * shipping method and address, and several totals kept as strings. Every property is nullable and
 * defaults to null except the shop name, which defaults to a StringVault lookup. toString joins
 * vault-fetched fragments with each value in declaration order.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import mx.rensatix.market.app.data.model.address.ShippingAddress

/**
 * Totals are plain strings, so no parsing or arithmetic happens here. The generated copy is
 * shallow, so both mutable lists stay shared with the copy.
 */
data class BasketShipment(
    val c_shipmentStatus: ShipmentTracking? = null,
    val c_shopId: String? = null,
    val shipping_total: String? = null,
    val c_shopContact: String? = null,
    val c_canCancel: Boolean? = null,
    val c_shopName: String? = StringVault.getString("121874"),
    val c_productItems: MutableList<OrderLineItem>? = null,
    val shipment_id: String? = null,
    val shipment_total: String? = null,
    val c_paymentInstruments: MutableList<InstallmentPayment>? = null,
    val shippingMethod: EntityRef? = null,
    val service_cost: String? = null,
    val shipping_address: ShippingAddress? = null,
    val product_total: String? = null,
) {
    /**
     * String concatenation prints null fields as "null", and nested objects and lists print
     * through their own toString.
     */
    override fun toString(): String =
        StringVault.getString("121875") + c_shipmentStatus + StringVault.getString("121876") + c_shopId +
            StringVault.getString("121877") + shipping_total + StringVault.getString("121878") + c_shopContact +
            StringVault.getString("121879") + c_canCancel + StringVault.getString("121880") + c_shopName +
            StringVault.getString("121881") + c_productItems + StringVault.getString("121882") + shipment_id +
            StringVault.getString("121883") + shipment_total + StringVault.getString("121884") + c_paymentInstruments +
            StringVault.getString("121885") + shippingMethod + StringVault.getString("121886") + service_cost +
            StringVault.getString("121887") + shipping_address + StringVault.getString("121888") + product_total + ")"
}
