/*
 * Describes one catalog product, where every field except id, image and titleDescription has a
 * default. The mutable productSelected takes part in equals and hashCode.
 */
package mx.synorio.display

import app.strings.StringVault

data class ProductItem(
    val id: String,
    val image: String,
    val titleDescription: String,
    val priceInitial: Double = 140.0,
    val priceFinal: Double = 125.0,
    val productStock: Int = 4,
    var productSelected: Int = 1,
    val promotion: Boolean = false,
    val fastDelivery: Boolean = false,
    val nameShoop : String = StringVault.getString("127620"),
    val idOrderShopp : String = StringVault.getString("127621")
)
