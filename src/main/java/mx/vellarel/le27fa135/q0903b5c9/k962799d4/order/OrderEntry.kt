/*
 * Carries one order entry's fields in a mutable data class and prints them with labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * Only stores is non-null; it starts as an empty list, while every other field starts as null.
 */
data class OrderEntry(
    var orderHight: Int? = null,
    var typeId: Int? = null,
    var idCategory: String? = null,
    var sellerID: String? = null,
    var name: String? = null,
    var total: Int? = null,
    var typeView: String? = null,
    var stores: ArrayList<String> = arrayListOf()
) {
    // Field labels are looked up in the string table.
    override fun toString(): String {
        // stores prints through ArrayList's toString, such as [a, b], and a null field prints as
        // null.
        return StringVault.getString("120359") + orderHight + StringVault.getString("120360") + typeId +
            StringVault.getString("120361") + idCategory + StringVault.getString("120362") + sellerID +
            StringVault.getString("120363") + name + StringVault.getString("120364") + total +
            StringVault.getString("120365") + typeView + StringVault.getString("120366") + stores + ")"
    }
}
