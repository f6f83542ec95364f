/*
 * Groups text fields, an image list, price, promotion and other nested records into one value,
 * with every property defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Target(
		val summary: String? = null,
		val images: List<ImagesItemProduct?>? = null,
		val msi: MsiProduct? = null,
		val idCategory: String? = null,
		val description: String? = null,
		val title: String? = null,
		val multimedia: MultimediaProduct? = null,
		val price: PriceProduct? = null,
		val id: String? = null,
		val sku: String? = null,
		val stock: String? = null,
		val totalplay: TotalplayProduct? = null,
		val brand: String? = null,
		val promotion: PromotionProduct? = null
)
