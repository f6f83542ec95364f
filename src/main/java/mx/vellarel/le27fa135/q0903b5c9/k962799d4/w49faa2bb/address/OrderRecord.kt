/*
 * Holds one order's data in nullable fields that all default to null, and renders them as text by
 * joining StringVault labels with each field in declared order.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class OrderRecord(
    val order_no: String? = null,
    val multistoreStoreDetails: StoreLocation2? = null,
    val ondemandStoreDetails: StoreLocation2? = null,
    val corporate_name: String? = null,
    val creationDate: String? = null,
    val shipments: List<BasketShipment>? = null,
    val totalCost: Any? = null,
    val c_shipmentNote: String? = null,
    val status: String? = null,
){
    override fun toString(): String {
        // A null field prints as the text null. The store details appear through their own
        // toString output, and the shipments list through the list's, which wraps its items in
        // brackets.
        return StringVault.getString("121727") + order_no +
                StringVault.getString("121728") + multistoreStoreDetails +
                StringVault.getString("121729") + ondemandStoreDetails +
                StringVault.getString("121730") + corporate_name +
                StringVault.getString("121731") + creationDate +
                StringVault.getString("121732") + shipments +
                StringVault.getString("121733") + totalCost +
                StringVault.getString("121734") + c_shipmentNote +
                StringVault.getString("121735") + status + ")"
    }
}
