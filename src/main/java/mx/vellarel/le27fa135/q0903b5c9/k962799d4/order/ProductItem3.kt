/*
 * Holds a product's identifier, name, link and image data. Unlike the other two records here, it
 * carries no SerializedName annotations.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * media starts as a new MediaGallery, and toString prints it through that object's own toString.
 */
data class ProductItem3(
    var productId: String? = null,
    var productName: String? = null,
    var link: String? = null,
    var linkType: String? = null,
    var image: String? = null,
    var media: MediaGallery? = MediaGallery()
) {
    override fun toString(): String {
        return StringVault.getString("121411") +
                "$productId${StringVault.getString("121412")}$productName${StringVault.getString("121413")}$link${StringVault.getString("121414")}$linkType${StringVault.getString("121415")}$image${StringVault.getString("121416")}$media)"
    }
}
