/*
 * Carries product search criteria, namely category, brand, seller, query text, a sub flag and
 * attribute filters, with every text field defaulting to one StringVault value.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ProductSearchRequest(
    val catId: String = StringVault.getString("120842"),
    var brand: String = StringVault.getString("120842"),
    var sellerId: String = StringVault.getString("120842"),
    val q: String = StringVault.getString("120842"),
    val isSub: Boolean = false,
    val filterRequest: ArrayList<AttributeValue> = arrayListOf()
) {
    /**
     * Each field follows its own StringVault label in declared order; filterRequest appears in
     * ArrayList's bracketed list form.
     */
    override fun toString(): String {
        return StringVault.getString("120850") + catId +
                StringVault.getString("120851") + brand +
                StringVault.getString("120852") + sellerId +
                StringVault.getString("120853") + q +
                StringVault.getString("120854") + isSub +
                StringVault.getString("120855") + filterRequest + ")"
    }

}
