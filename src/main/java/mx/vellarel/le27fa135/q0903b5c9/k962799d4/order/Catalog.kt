/*
 * Bundles Seller, OrderEntry and CartProduct lists, each mutable and empty by default.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class Catalog (
    var stores: ArrayList<Seller> = arrayListOf(),
    var categories: ArrayList<OrderEntry> = arrayListOf(),
    var products: ArrayList<CartProduct> = arrayListOf()
)
