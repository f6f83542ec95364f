/*
 * Describes one product through its text, images, price, stock, brand and nested promotion data,
 * with every property nullable and defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

/**
 * Both stock and id are held as Strings, so any numeric use needs parsing first.
 */
data class ProductsItem(
        val summary: String? = null,
        val images: List<GalleryImage?>? = null,
        val msi: Msi? = null,
        val idCategory: String? = null,
        val description: String? = null,
        val title: String? = null,
        val multimedia: Multimedia? = null,
        val price: Price? = null,
        val id: String? = null,
        val sku: String? = null,
        val stock: String? = null,
        val totalplay: Totalplay? = null,
        val brand: String? = null,
        val promotion: Promotion? = null
)
