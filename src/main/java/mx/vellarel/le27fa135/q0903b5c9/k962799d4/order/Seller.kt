/*
 * Seller describes one seller or store and holds its identity, its opening state, its delivery
 * estimates and its products, with nested StoreModes, MediaGallery and ProductItem3 values. Being
 * a data class, it gets equality and hashing from every constructor property, the products list
 * included. It overrides the generated toString.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import java.util.ArrayList

/**
 * Most properties default to null, but methodSend and media start as new instances and products as
 * an empty list, so a no-argument Seller already has these to read.
 */
data class Seller(
    var orderLow: Int? = null,
    /** seller identifier */
    var sellerID: String? = null,
    val name: String? = null,
    var corporateName: String? = null,
    var typeId: Int? = null,
    var methodSend: StoreModes? = StoreModes(),
    var storeOpen: Boolean? =
        null,
    /** Today's opening hours */
    val todayOpenHrs: String? = null,
    var media: MediaGallery? = MediaGallery(),
    var productsCount: Int? = null,
    var corporateColorCode: String?=null,
    var verticalType:String?=null,
    var image: String? = null,
    var products: ArrayList<ProductItem3> = ArrayList(),
    var ondemandEDD: String? = null,
    var multiStoreEDD: String? = null
) {
    override fun toString(): String {
        // Each field follows its own label from StringVault.resolve. Null fields print as "null",
        // and nested objects and the list print through their own toString.
        return StringVault.resolve("121365") + orderLow + StringVault.resolve("121366") + sellerID +
            StringVault.resolve("121367") + name + StringVault.resolve("121368") + corporateName +
            StringVault.resolve("121369") + typeId + StringVault.resolve("121370") + methodSend +
            StringVault.resolve("121371") + storeOpen + StringVault.resolve("121372") + todayOpenHrs +
            StringVault.resolve("121373") + media + StringVault.resolve("121374") + productsCount +
            StringVault.resolve("121375") + corporateColorCode + StringVault.resolve("121376") + verticalType +
            StringVault.resolve("121377") + image + StringVault.resolve("121378") + products +
            StringVault.resolve("121379") + ondemandEDD + StringVault.resolve("121380") + multiStoreEDD + ")"
    }
}
